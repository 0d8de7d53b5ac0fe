/*
 * Sends the one Map.get in BlockConversions.convert to DeviantDeepslateOres.get, which retries a
 * missing key as a minecraft one: mod:deepslate_iron_ore looks up minecraft:iron_ore.
 */
package dev.pridavex.memory;

public final class DeviantOrePatcher {
    public static final String TARGET = "com/deviant/projectile/BlockConversions";
    public static final String HOOK = "com/bean/beanutils/compat/deviant/DeviantDeepslateOres";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.redirect(bytes, TARGET, HOOK, "convert", "java/util/Map", "get", "get");
    }
}
