/*
 * Makes the radioactive spider's func_70692_ba return false rather than true. patch gives the
 * class bytes to Patches.patch with a callback that edits the parsed class and says whether the
 * body matched.
 */
package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodNode;

public final class RadioactiveSpiderPatcher implements Opcodes {
    public static final String TARGET = "lucraft/mods/heroesexpansion/entities/EntityRadioactiveSpider";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        // No hook: a canDespawn that no longer returns true counts as patched.
        return Patches.patch(bytes, TARGET, null, owner -> {
            MethodNode method = Patches.method(owner, "func_70692_ba", "()Z");
            AbstractInsnNode value = method == null ? null : method.instructions.getFirst();
            // ASM gives labels and line numbers opcode -1, so a leading one is skipped.
            if (value != null && value.getOpcode() < 0) value = AdvancementTooltipPatcher.next(value);
            if (value == null || value.getOpcode() != ICONST_1 || AdvancementTooltipPatcher.next(value).getOpcode() != IRETURN) return false;
            // Bytecode returns boolean true as the int 1; ICONST_0 turns it into false.
            method.instructions.set(value, new InsnNode(ICONST_0));
            return true;
        });
    }
}
