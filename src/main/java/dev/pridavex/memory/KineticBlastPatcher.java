package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public final class KineticBlastPatcher implements Opcodes {
    public static final String TARGET = "com/hbm/explosion/BlastKinetic";
    public static final String HOOK = "com/bean/beanutils/compat/hbm/HbmCompat";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            MethodNode hurt = Patches.method(owner, "hurtEntity", null);
            MethodInsnNode attack = hurt == null ? null : Patches.call(hurt, "net/minecraft/entity/Entity", "func_70097_a", null);
            if (attack == null) return false;
            Patches.redirect(attack, HOOK, "kineticBlastAttack");
            return true;
        });
    }
}
