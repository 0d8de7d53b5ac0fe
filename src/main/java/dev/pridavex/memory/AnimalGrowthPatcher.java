/*
 * Rewrites Lucraft's SizeChanging so the one func_70105_a call in updateHitbox goes to
 * LucraftCompat.setSize, with the entity passed first.
 */
package dev.pridavex.memory;

public final class AnimalGrowthPatcher {
    public static final String TARGET = "lucraft/mods/lucraftcore/sizechanging/SizeChanging";
    public static final String HOOK = "com/bean/beanutils/compat/lucraft/LucraftCompat";

    public static boolean isTarget(String name) {
        // Compares against the dotted class name a transformer sees, e.g.
        // lucraft.mods.lucraftcore.sizechanging.SizeChanging.
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.redirect(bytes, TARGET, HOOK, "updateHitbox", "net/minecraft/entity/EntityLivingBase", "func_70105_a", "setSize");
    }
}
