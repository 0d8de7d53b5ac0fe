/*
 * Wraps the single Block.getStateFromMeta call inside BarrelMaterials.getMaterialName in a handler
 * that turns an IllegalArgumentException into a null return. patch parses the class, finds the
 * static method and the call, and adds the try/catch. It then recomputes frames for that one
 * method on its own and splices it back before writing the whole class. A mismatch in class name,
 * method, call count or existing handlers returns the input array unchanged.
 */
package dev.pridavex.memory;

import java.util.Iterator;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TryCatchBlockNode;

public final class StorageMaterialPatcher implements Opcodes {
    public static final String TARGET = "com/exiledradio/sstoragelegacy/item/BarrelMaterials";

    public static byte[] patch(final byte[] original) {
        final ClassReader reader = new ClassReader(original);
        final ClassNode owner = new ClassNode();
        reader.accept(owner, 0);
        // The parsed internal name is checked again, so bytes for any other class come back as
        // they were given.
        if (!TARGET.equals(owner.name)) return original;

        MethodNode method = null;
        for (final MethodNode candidate : owner.methods) {
            if (candidate.name.equals("getMaterialName")
                    && candidate.desc.equals("(Lnet/minecraft/item/ItemStack;)Ljava/lang/String;")
                    && (candidate.access & ACC_STATIC) != 0) {
                method = candidate;
            }
        }
        // A method that already has any exception handler, including one added by an earlier run
        // of this patch, is left alone. Patching twice therefore never stacks a second handler.
        if (method == null || !method.tryCatchBlocks.isEmpty()) return original;

        MethodInsnNode selected = null;
        for (final Iterator<AbstractInsnNode> iterator = method.instructions.iterator(); iterator.hasNext();) {
            final AbstractInsnNode instruction = iterator.next();
            if (!(instruction instanceof MethodInsnNode)) continue;
            final MethodInsnNode call = (MethodInsnNode) instruction;
            final boolean blockMetadata = call.getOpcode() == INVOKEVIRTUAL
                && call.owner.equals("net/minecraft/block/Block")
                && (call.name.equals("func_176203_a") || call.name.equals("getStateFromMeta"))
                && call.desc.equals("(I)Lnet/minecraft/block/state/IBlockState;");
            if (blockMetadata) {
                // A second match aborts the patch. The guard is placed only when exactly one
                // lookup exists, so two calls return the original array.
                if (selected != null) return original;
                selected = call;
            }
        }
        if (selected == null) return original;

        // Invalid metadata makes the lookup throw; the handler drops the exception and returns null instead.
        final LabelNode start = new LabelNode();
        final LabelNode end = new LabelNode();
        final LabelNode handler = new LabelNode();
        // start and end bracket only the invokevirtual, so the protected range covers just that
        // call.
        method.instructions.insertBefore(selected, start);
        method.instructions.insert(selected, end);
        // The handler is appended after the last instruction, so only a thrown exception reaches
        // it. On entry the exception is the only stack value; POP discards it, and then null is
        // pushed and returned.
        method.instructions.add(handler);
        method.instructions.add(new InsnNode(POP));
        method.instructions.add(new InsnNode(ACONST_NULL));
        method.instructions.add(new InsnNode(ARETURN));
        method.tryCatchBlocks.add(new TryCatchBlockNode(
            start,
            end,
            handler,
            "java/lang/IllegalArgumentException"
        ));

        // A bare class holding only this method lets frames be computed for it alone. The other
        // methods keep their original frames because the final writer computes nothing.
        final ClassNode methodOwner = new ClassNode();
        methodOwner.version = owner.version;
        methodOwner.access = owner.access;
        methodOwner.name = owner.name;
        methodOwner.superName = owner.superName;
        methodOwner.methods.add(method);
        final ClassWriter methodWriter = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES) {
            @Override
            protected String getCommonSuperClass(final String left, final String right) {
                // ASM's default getCommonSuperClass loads classes to find a shared supertype. This
                // override avoids loading anything by answering Object whenever the two types
                // differ.
                return left.equals(right) ? left : "java/lang/Object";
            }
        };
        methodOwner.accept(methodWriter);
        final ClassNode patchedMethod = new ClassNode();
        // Reading back with flags 0 keeps the computed frames as nodes. The method then replaces
        // the old one at the same index.
        new ClassReader(methodWriter.toByteArray()).accept(patchedMethod, 0);
        owner.methods.set(owner.methods.indexOf(method), patchedMethod.methods.get(0));

        // Passing reader lets the writer copy the constant pool and the unchanged methods directly
        // from the input.
        final ClassWriter writer = new ClassWriter(reader, 0);
        owner.accept(writer);
        return writer.toByteArray();
    }
}
