package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.MethodNode;

public final class HbmClaimPatcher implements Opcodes {
    public static final String TARGET = "com/hbm/tileentity/machine/TileEntityReactor";
    public static final String HOOK = "com/bean/beanutils/compat/hbm/ClaimedExplosions";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            MethodNode destroy = Patches.method(owner, "destroyBlock",
                    "(Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/state/IBlockState;)V");
            if (destroy == null) return false;
            Patches.guard(destroy, TARGET, HOOK, "destroyBlock");
            return true;
        });
    }
}
