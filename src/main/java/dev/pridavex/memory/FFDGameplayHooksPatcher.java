package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.MethodNode;

public final class FFDGameplayHooksPatcher implements Opcodes {
    public static final String TARGET = "xy177/farmersfuturedelight/core/FFDGameplayHooks";
    public static final String HOOK = "com/bean/beanutils/compat/ffd/FfdCompat";

    public static byte[] patch(byte[] bytes) {
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            MethodNode method = Patches.method(owner, "onLiquidUpdate", "(Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;)V");
            if (method != null) Patches.guard(method, TARGET, HOOK, "cascading");
            return method != null;
        });
    }
}
