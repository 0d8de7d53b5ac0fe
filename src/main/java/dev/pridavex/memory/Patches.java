package dev.pridavex.memory;

import java.util.Iterator;
import java.util.function.Predicate;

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

/** What the patchers share. */
final class Patches implements Opcodes {
    private Patches() {}

    /** The edited target; the very same array for another class, one calling the hook, or an edit that returns false. */
    static byte[] patch(byte[] bytes, String target, String hook, Predicate<ClassNode> edit) {
        ClassReader reader = new ClassReader(bytes);
        ClassNode owner = new ClassNode();
        // Flags 0 keep the stack map frames as FrameNodes, which guard looks for.
        reader.accept(owner, 0);
        // Every class is offered; any other name comes back as the same array.
        if (!target.equals(owner.name)) return bytes;
        // Any call to the hook marks the class as already patched, so a second pass never doubles
        // the edit.
        for (MethodNode method : owner.methods) {
            for (Iterator<AbstractInsnNode> it = method.instructions.iterator(); it.hasNext();) {
                AbstractInsnNode insn = it.next();
                if (insn instanceof MethodInsnNode && ((MethodInsnNode) insn).owner.equals(hook)) return bytes;
            }
        }
        // A false edit may have changed the tree, but the original bytes are returned.
        if (!edit.test(owner)) return bytes;
        // The reader's constant pool is reused; COMPUTE_MAXS recomputes stack and locals but not
        // frames, so each edit must keep its frames valid.
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        owner.accept(writer);
        return writer.toByteArray();
    }

    /** Sends the only call to owner.name in the target's method to the hook's static hookName. */
    static byte[] redirect(byte[] bytes, String target, String hook, String method, String owner, String name,
            String hookName) {
        return patch(bytes, target, hook, node -> {
            MethodNode found = method(node, method, null);
            // The method is matched by name alone, so the first overload is searched.
            MethodInsnNode call = found == null ? null : call(found, owner, name);
            if (call != null) redirect(call, hook, hookName);
            return call != null;
        });
    }

    /** Guards the start of the target's void method with the hook's hookName. */
    static byte[] guard(byte[] bytes, String target, String hook, String method, String desc, String hookName) {
        return patch(bytes, target, hook, node -> {
            MethodNode found = method(node, method, desc);
            if (found != null) guard(found, target, hook, hookName);
            return found != null;
        });
    }

    /** The method with this name (and descriptor, unless null), or null. */
    static MethodNode method(ClassNode owner, String name, String desc) {
        for (MethodNode method : owner.methods) {
            // The first match wins; with desc null, overloads resolve to whichever comes first.
            if (method.name.equals(name) && (desc == null || method.desc.equals(desc))) return method;
        }
        return null;
    }

    /** The only call in the method to owner.name; null when none or several. */
    static MethodInsnNode call(MethodNode method, String owner, String name) {
        MethodInsnNode found = null;
        for (Iterator<AbstractInsnNode> it = method.instructions.iterator(); it.hasNext();) {
            AbstractInsnNode insn = it.next();
            if (!(insn instanceof MethodInsnNode)) continue;
            MethodInsnNode call = (MethodInsnNode) insn;
            if (call.owner.equals(owner) && call.name.equals(name)) {
                // A second match makes the call ambiguous, so none is returned.
                if (found != null) return null;
                found = call;
            }
        }
        return found;
    }

    /** Makes the call a static call to hook.name, an instance call's receiver first. */
    static void redirect(MethodInsnNode call, String hook, String name) {
        // The receiver becomes the first parameter: (I)V on owner a/B becomes (La/B;I)V. Static
        // calls keep their descriptor.
        if (call.getOpcode() != INVOKESTATIC) call.desc = "(L" + call.owner + ";" + call.desc.substring(1);
        call.setOpcode(INVOKESTATIC);
        call.owner = hook;
        call.name = name;
        // Hooks are class methods, so an interface call's flag is cleared.
        call.itf = false;
    }

    /** Starts the void method with if (hook.name(this, args...)) return; (no this when static). */
    static void guard(MethodNode method, String owner, String hook, String name) {
        boolean instance = (method.access & ACC_STATIC) == 0;
        InsnList guard = new InsnList();
        // Slot 0 holds this only in an instance method.
        if (instance) guard.add(new VarInsnNode(ALOAD, 0));
        int slot = instance ? 1 : 0;
        for (Type arg : Type.getArgumentTypes(method.desc)) {
            // Each argument loads with its typed instruction; long and double take two slots, so
            // (JI)V puts the int in slot 3.
            guard.add(new VarInsnNode(arg.getOpcode(ILOAD), slot));
            slot += arg.getSize();
        }
        LabelNode body = new LabelNode();
        // The hook takes the same parameters, the receiver typed as owner first, and returns
        // boolean.
        guard.add(new MethodInsnNode(INVOKESTATIC, hook, name, (instance ? "(L" + owner + ";" : "(")
                + method.desc.substring(1, method.desc.indexOf(')')) + ")Z", false));
        // Zero continues into the body; anything else returns at once, which fits only void
        // methods.
        guard.add(new JumpInsnNode(IFEQ, body));
        guard.add(new InsnNode(RETURN));
        guard.add(body);
        // Labels and line numbers have negative opcodes and are skipped, to see whether the body
        // opens with a frame.
        AbstractInsnNode first = method.instructions.getFirst();
        while (first != null && first.getOpcode() < 0 && !(first instanceof FrameNode)) first = first.getNext();
        // The method's own first frame, where it has one, serves the jump too.
        if (!(first instanceof FrameNode)) guard.add(new FrameNode(F_SAME, 0, null, 0, null));
        // insert puts the guard before everything, labels and line numbers included.
        method.instructions.insert(guard);
    }
}
