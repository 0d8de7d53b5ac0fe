/*
 * Passes AbstractResourcePack to Patches.redirect with the AssetPaths hook, naming func_110592_c
 * and String.format, with hook method format.
 */
package dev.pridavex.memory;

public final class ResourcePathPatcher {
    public static final String TARGET = "net/minecraft/client/resources/AbstractResourcePack";
    public static final String HOOK = "com/bean/beanutils/compat/resources/AssetPaths";

    public static byte[] patch(byte[] bytes) {
        return Patches.redirect(bytes, TARGET, HOOK, "func_110592_c", "java/lang/String", "format", "format");
    }
}
