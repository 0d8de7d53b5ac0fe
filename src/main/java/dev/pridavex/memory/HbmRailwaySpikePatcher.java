package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.MethodNode;

public final class HbmRailwaySpikePatcher implements Opcodes {
    public static final String TARGET = "com/hbm/entity/projectile/EntityRailwaySpike";
    public static final String HOOK = "com/bean/beanutils/compat/hbm/HbmCompat";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            MethodNode special = Patches.method(owner, "specialImpact", "(Lnet/minecraft/entity/Entity;)V");
            if (special == null) return false;
            Patches.guard(special, TARGET, HOOK, "specialImpact");
            return true;
        });
    }
}
