/*
 * Sends the one List.contains call in BlockMoss.canSpreadOnto to FfdCompat.spreadsOnto, which also
 * accepts the deepslate, tuff and gravel names besides the list's entries.
 */
package dev.pridavex.memory;

public final class FfdMossPatcher {
    public static final String TARGET = "xy177/farmersfuturedelight/common/block/BlockMoss";
    public static final String HOOK = "com/bean/beanutils/compat/ffd/FfdCompat";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.redirect(bytes, TARGET, HOOK, "canSpreadOnto", "java/util/List", "contains", "spreadsOnto");
    }
}
