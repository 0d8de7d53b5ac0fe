/*
 * Caps ExtractorRecipe.getRequiredEnergy by running each returned int through
 * LucraftCompat.capExtractorEnergy.
 */
package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public final class ExtractorEnergyPatcher implements Opcodes {
    public static final String TARGET = "lucraft/mods/lucraftcore/extractor/ExtractorRecipe";
    public static final String HOOK = "com/bean/beanutils/compat/lucraft/LucraftCompat";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            // Takes the first method of that name, whatever its descriptor.
            MethodNode method = Patches.method(owner, "getRequiredEnergy", null);
            if (method == null) return false;
            for (AbstractInsnNode insn : method.instructions.toArray()) {
                if (insn.getOpcode() != IRETURN) continue;
                method.instructions.insertBefore(insn, new MethodInsnNode(INVOKESTATIC, HOOK, "capExtractorEnergy", "(I)I", false));
            }
            // Because patch skips a class that already calls the hook, a second pass adds no
            // second cap.
            return true;
        });
    }
}
