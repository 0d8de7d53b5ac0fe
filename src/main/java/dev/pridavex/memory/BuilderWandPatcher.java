/*
 * Rewrites WandPlacer.stateToPlace so its constant hit coordinates become its own float arguments
 * and its one func_180642_a call goes to WandPlacement.stateForPlacement, with the block first.
 */
package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public final class BuilderWandPatcher implements Opcodes {
    public static final String TARGET = "portablejim/bbw/core/WandPlacer";
    public static final String HOOK = "com/bean/beanutils/compat/bbw/WandPlacement";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            MethodNode place = Patches.method(owner, "stateToPlace", "(Lnet/minecraft/block/Block;IFFF)Lnet/minecraft/block/state/IBlockState;");
            MethodInsnNode call = place == null ? null : Patches.call(place, "net/minecraft/block/Block", "func_180642_a");
            // Without exactly one such call the class is left as it was.
            if (call == null) return false;
            // The three fixed hit coordinates, in order, become the arguments hitX to hitZ (slots 3 to 5).
            int slot = 3;
            for (AbstractInsnNode insn : place.instructions.toArray()) {
                if (insn.getOpcode() == LDC) place.instructions.set(insn, new VarInsnNode(FLOAD, slot++));
            }
            // Every LDC was replaced, so anything other than three constants rejects the edit; the
            // instruction changes already made are then dropped, because patch returns the
            // original bytes.
            if (slot != 6) return false;
            Patches.redirect(call, HOOK, "stateForPlacement");
            return true;
        });
    }
}
