/*
 * In the feral flare lantern's canPlaceLight, sends the one World.func_72800_K call to
 * FFDWorldHeight.getMaxHeight, with the world as its argument.
 */
package dev.pridavex.memory;

public final class FeralFlarePatcher {
    public static final String TARGET = "lumien/randomthings/tileentity/TileEntityFeralFlareLantern";
    public static final String HOOK = "xy177/farmersfuturedelight/common/world/FFDWorldHeight";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patchIfNeeded(byte[] bytes, ClassLoader loader) {
        // Without the hook class on the loader, the lantern is left unpatched rather than linked
        // to a class that cannot load.
        if (loader.getResource(HOOK + ".class") == null) return bytes;
        return Patches.redirect(bytes, TARGET, HOOK, "canPlaceLight", "net/minecraft/world/World", "func_72800_K", "getMaxHeight");
    }
}
