/*
 * Redirects the two Gui.drawModalRectWithCustomSizedTexture calls in
 * StorageScreenBase.drawStorageSlotsBackground to a static drawRows method on HOOK. Only the owner
 * and name change, so the hook must declare a static drawRows with the same (IIFFIIFF)V
 * descriptor, and the operand stack stays as it was.
 */
package dev.pridavex.memory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public final class StorageSlotBackgroundPatcher implements Opcodes {
    public static final String TARGET = "com/exiledradio/scorelegacy/client/gui/StorageScreenBase";
    public static final String HOOK = "com/bean/beanutils/compat/sophisticated/StorageSlotBackgrounds";

    public static byte[] patch(final byte[] original) {
        final ClassReader reader = new ClassReader(original);
        final ClassNode owner = new ClassNode();
        reader.accept(owner, 0);
        if (!TARGET.equals(owner.name)) return original;

        final List<MethodInsnNode> textureDraws = new ArrayList<>();
        for (final MethodNode method : owner.methods) {
            // Only the no-argument drawStorageSlotsBackground is searched. Calls are collected
            // from every method with that name and descriptor.
            if (!method.name.equals("drawStorageSlotsBackground") || !method.desc.equals("()V")) continue;
            for (final Iterator<AbstractInsnNode> iterator = method.instructions.iterator(); iterator.hasNext();) {
                final AbstractInsnNode instruction = iterator.next();
                if (!(instruction instanceof MethodInsnNode)) continue;
                final MethodInsnNode call = (MethodInsnNode) instruction;
                if (call.getOpcode() == INVOKESTATIC
                        && call.owner.equals("net/minecraft/client/gui/Gui")
                        && (call.name.equals("func_146110_a") || call.name.equals("drawModalRectWithCustomSizedTexture"))
                        && call.desc.equals("(IIFFIIFF)V")) {
                    textureDraws.add(call);
                }
            }
        }
        // Only the expected layout with exactly two texture draws is redirected.
        if (textureDraws.size() != 2) return original;

        // After rewriting, the calls name HOOK, so running the patch again finds zero matches and
        // returns the original array.
        for (final MethodInsnNode call : textureDraws) {
            call.owner = HOOK;
            call.name = "drawRows";
        }
        // No frame computation is requested: the changed calls take and leave the same stack
        // values, so the existing frames stay valid.
        final ClassWriter writer = new ClassWriter(reader, 0);
        owner.accept(writer);
        return writer.toByteArray();
    }
}
