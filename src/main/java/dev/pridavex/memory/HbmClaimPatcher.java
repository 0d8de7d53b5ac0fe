/*
 * Guards TileEntityReactor.destroyBlock with ClaimedExplosions.destroyBlock, which posts a fake
 * player's block-break event and keeps the block when that event is cancelled.
 */
package dev.pridavex.memory;

public final class HbmClaimPatcher {
    public static final String TARGET = "com/hbm/tileentity/machine/TileEntityReactor";
    /**
     * This hook is kept apart from HbmCompat because patch skips a class that already calls its
     * hook, which would block whichever reactor patch ran second.
     */
    public static final String HOOK = "com/bean/beanutils/compat/hbm/ClaimedExplosions";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.guard(bytes, TARGET, HOOK, "destroyBlock",
                "(Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/state/IBlockState;)V", "destroyBlock");
    }
}
