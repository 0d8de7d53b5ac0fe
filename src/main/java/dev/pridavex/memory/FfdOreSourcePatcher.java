package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public final class FfdOreSourcePatcher implements Opcodes {
    public static final String TARGET = "xy177/farmersfuturedelight/common/registry/FFDRawOreOreDictionaryCompat";
    public static final String HOOK = "com/bean/beanutils/compat/ffd/FfdCompat";

    /** sourceBlock's return null, for no ores, becomes return FfdCompat.registeredBlock(blockName). */
    public static byte[] patch(byte[] bytes) {
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            MethodNode method = Patches.method(owner, "sourceBlock", "(Ljava/util/List;Ljava/lang/String;)Lnet/minecraft/block/Block;");
            for (AbstractInsnNode insn : method == null ? new AbstractInsnNode[0] : method.instructions.toArray()) {
                if (insn.getOpcode() == ACONST_NULL && AdvancementTooltipPatcher.next(insn).getOpcode() == ARETURN) {
                    method.instructions.insertBefore(insn, new VarInsnNode(ALOAD, 1));
                    method.instructions.set(insn, new MethodInsnNode(INVOKESTATIC, HOOK, "registeredBlock", "(Ljava/lang/String;)Lnet/minecraft/block/Block;", false));
                    return true;
                }
            }
            return false;
        });
    }
}
