/*
 * Sends sourceBlock's one Map.get to FfdCompat.sourceBlock, which falls back to
 * Block.func_149684_b on the name when the map has no entry.
 */
package dev.pridavex.memory;

public final class FfdOreSourcePatcher {
    public static final String TARGET = "xy177/farmersfuturedelight/common/registry/FFDRawOreOreDictionaryCompat";
    public static final String HOOK = "com/bean/beanutils/compat/ffd/FfdCompat";

    public static byte[] patch(byte[] bytes) {
        return Patches.redirect(bytes, TARGET, HOOK, "sourceBlock", "java/util/Map", "get", "sourceBlock");
    }
}
