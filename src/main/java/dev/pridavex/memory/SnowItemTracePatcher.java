/*
 * Puts a static call to SnowItemTrace.trace() first in every ItemSnow method that has
 * instructions; the callback reports success even when it changes nothing.
 */
package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public final class SnowItemTracePatcher implements Opcodes {
    public static final String TARGET = "net/minecraft/item/ItemSnow";
    public static final String HOOK = "com/bean/beanutils/compat/vanilla/SnowItemTrace";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            for (MethodNode method : owner.methods) {
                // insert with a single node adds it at the head of the list, ahead of any label.
                if (method.instructions.size() > 0) method.instructions.insert(new MethodInsnNode(INVOKESTATIC, HOOK, "trace", "()V", false));
            }
            return true;
        });
    }
}
