package dev.pridavex.memory;

import java.util.Iterator;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FrameNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

/** What the patchers that call one hook class share. */
final class Patches implements Opcodes {
    interface Edit {
        /** Changes the class; false when it is not of the expected shape. */
        boolean apply(ClassNode owner);
    }

    private Patches() {}

    /**
     * Applies the edit to the target class and writes it back; the very same array comes back for
     * any other class, a class that already calls the hook, or an edit that finds the wrong shape.
     */
    static byte[] patch(byte[] bytes, String target, String hook, Edit edit) {
        ClassReader reader = new ClassReader(bytes);
        ClassNode owner = new ClassNode();
        reader.accept(owner, 0);
        if (!target.equals(owner.name)) return bytes;
        for (MethodNode method : owner.methods) {
            if (call(method, hook, null, null) != null) return bytes;
        }
        if (!edit.apply(owner)) return bytes;
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        owner.accept(writer);
        return writer.toByteArray();
    }

    /** The method with this name (and descriptor, unless null), or null. */
    static MethodNode method(ClassNode owner, String name, String desc) {
        for (MethodNode method : owner.methods) {
            if (method.name.equals(name) && (desc == null || method.desc.equals(desc))) return method;
        }
        return null;
    }

    /** The only call in the method to owner (and name and descriptor, unless null); null when none or several. */
    static MethodInsnNode call(MethodNode method, String owner, String name, String desc) {
        MethodInsnNode found = null;
        for (Iterator<AbstractInsnNode> it = method.instructions.iterator(); it.hasNext();) {
            AbstractInsnNode insn = it.next();
            if (!(insn instanceof MethodInsnNode)) continue;
            MethodInsnNode call = (MethodInsnNode) insn;
            if (call.owner.equals(owner) && (name == null || call.name.equals(name))
                    && (desc == null || call.desc.equals(desc))) {
                if (found != null) return null;
                found = call;
            }
        }
        return found;
    }

    /** Sends the call to the hook's static method of that name; an instance call passes its receiver first. */
    static void redirect(MethodInsnNode call, String hook, String name) {
        if (call.getOpcode() != INVOKESTATIC) call.desc = "(L" + call.owner + ";" + call.desc.substring(1);
        call.setOpcode(INVOKESTATIC);
        call.owner = hook;
        call.name = name;
        call.itf = false;
    }

    /**
     * Starts the void method with {@code if (hook.name(this?, args...)) return;}, the hook taking
     * the method's receiver (unless static) and arguments and returning a boolean.
     */
    static void guard(MethodNode method, String owner, String hook, String name) {
        boolean instance = (method.access & ACC_STATIC) == 0;
        InsnList guard = new InsnList();
        if (instance) guard.add(new VarInsnNode(ALOAD, 0));
        int slot = instance ? 1 : 0;
        for (Type arg : Type.getArgumentTypes(method.desc)) {
            guard.add(new VarInsnNode(arg.getOpcode(ILOAD), slot));
            slot += arg.getSize();
        }
        LabelNode body = new LabelNode();
        guard.add(new MethodInsnNode(INVOKESTATIC, hook, name, (instance ? "(L" + owner + ";" : "(")
                + method.desc.substring(1, method.desc.indexOf(')')) + ")Z", false));
        guard.add(new JumpInsnNode(IFEQ, body));
        guard.add(new InsnNode(RETURN));
        guard.add(body);
        guard.add(new FrameNode(F_SAME, 0, null, 0, null));
        method.instructions.insert(guard);
    }
}
