/*
 * Rewrites GuiAdvancement bytecode so that the method func_192995_a/findOptimalLines (String, int)
 * → List can return early. It finds the single place where element 1 of a local list is cast to
 * String and stored. It also requires that exactly one String.split(String) call splits that
 * stored local on " " and takes element 0. It then inserts a keepWrappedLines(line,
 * this.<Advancement field>) call on AdvancementTooltipGuard, which returns the list when the call
 * yields true. Any check that fails returns the input bytes unchanged. Frames are recomputed only
 * for the patched method, inside a one-method class, and that method is spliced back before the
 * whole class is written.
 */
package dev.pridavex.memory;

import java.util.Iterator;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

public final class AdvancementTooltipPatcher implements Opcodes {

    public static final String TARGET = "net/minecraft/client/gui/advancements/GuiAdvancement";
    public static final String HOOK = "com/bean/beanutils/compat/advancements/AdvancementTooltipGuard";

    /**
     * The descriptor used to find the class's single instance field of type Advancement.
     */
    static final String ADV = "Lnet/minecraft/advancements/Advancement;";

    private AdvancementTooltipPatcher() {}

    public static byte[] patch(byte[] bytes) {
        ClassNode node = new ClassNode();
        // Frames are kept: the other methods are written from this tree, and the patched one is
        // given new frames below.
        new ClassReader(bytes).accept(node, 0);
        if (!TARGET.equals(node.name)) return bytes;

        MethodNode method = null;
        // If both names match, the one later in the method list is used.
        for (MethodNode m : node.methods) {
            if ((m.name.equals("func_192995_a") || m.name.equals("findOptimalLines"))
                    && m.desc.equals("(Ljava/lang/String;I)Ljava/util/List;")) {
                method = m;
            }
        }
        if (method == null) return bytes;

        // Already patched
        for (Iterator<AbstractInsnNode> iterator = method.instructions.iterator(); iterator.hasNext();) {
            AbstractInsnNode candidate = iterator.next();
            if (candidate instanceof MethodInsnNode
                    && ((MethodInsnNode) candidate).owner.equals(HOOK)) {
                return bytes;
            }
        }

        FieldNode advancement = null;
        // Exactly one non-static Advancement field is required; a second one makes the target
        // ambiguous, and the bytes come back unchanged.
        for (FieldNode field : node.fields) {
            if (field.desc.equals(ADV) && (field.access & ACC_STATIC) == 0) {
                if (advancement != null) return bytes;
                advancement = field;
            }
        }
        if (advancement == null) return bytes;

        VarInsnNode secondLine = null;
        int listSlot = -1;
        int splitCount = 0;
        MethodInsnNode wordSplit = null;

        // The scan counts every String.split(String) call; after the check below, wordSplit is the
        // only one.
        for (AbstractInsnNode candidate : method.instructions.toArray()) {
            if (!(candidate instanceof MethodInsnNode)) continue;

            MethodInsnNode call = (MethodInsnNode) candidate;
            if (call.owner.equals("java/lang/String")
                    && call.name.equals("split")
                    && call.desc.equals("(Ljava/lang/String;)[Ljava/lang/String;")) {
                splitCount++;
                wordSplit = call;
            }

            if (!call.owner.equals("java/util/List")
                    || !call.name.equals("get")
                    || !call.desc.equals("(I)Ljava/lang/Object;")) {
                continue;
            }

            // Looking for: String line = (String) list.get(1);
            AbstractInsnNode slot = previous(call);
            AbstractInsnNode list = slot == null ? null : previous(slot);
            AbstractInsnNode cast = next(call);
            AbstractInsnNode store = cast == null ? null : next(cast);
            // The neighbour helpers skip labels, line numbers and frames, so the match tolerates
            // them between these instructions.
            if (slot != null
                    && slot.getOpcode() == ICONST_1
                    && list instanceof VarInsnNode
                    && list.getOpcode() == ALOAD
                    && cast instanceof TypeInsnNode
                    && cast.getOpcode() == CHECKCAST
                    && ((TypeInsnNode) cast).desc.equals("java/lang/String")
                    && store instanceof VarInsnNode
                    && store.getOpcode() == ASTORE) {
                // A second matching store is ambiguous, so nothing is patched.
                if (secondLine != null) return bytes;
                secondLine = (VarInsnNode) store;
                listSlot = ((VarInsnNode) list).var;
            }
        }

        // Requiring exactly one split also guarantees that wordSplit is non-null for the checks
        // below.
        if (secondLine == null || splitCount != 1) return bytes;

        // Expect the second line to be split on spaces and its first word taken
        AbstractInsnNode delimiter = previous(wordSplit);
        AbstractInsnNode input = delimiter == null ? null : previous(delimiter);
        AbstractInsnNode first = next(wordSplit);
        AbstractInsnNode access = first == null ? null : next(first);
        // The split must read the same local that received the second line, with the delimiter "
        // ", followed by ICONST_0 and AALOAD.
        if (!(delimiter instanceof LdcInsnNode)
                || !" ".equals(((LdcInsnNode) delimiter).cst)
                || !(input instanceof VarInsnNode)
                || input.getOpcode() != ALOAD
                || ((VarInsnNode) input).var != secondLine.var
                || first == null
                || first.getOpcode() != ICONST_0
                || access == null
                || access.getOpcode() != AALOAD) {
            return bytes;
        }

        // if (keepWrappedLines(line, this.advancement)) return list;
        LabelNode normal = new LabelNode();
        InsnList guard = new InsnList();
        guard.add(new VarInsnNode(ALOAD, secondLine.var));
        guard.add(new VarInsnNode(ALOAD, 0));
        guard.add(new FieldInsnNode(GETFIELD, node.name, advancement.name, advancement.desc));
        guard.add(new MethodInsnNode(INVOKESTATIC, HOOK, "keepWrappedLines",
                "(Ljava/lang/String;Lnet/minecraft/advancements/Advancement;)Z", false));
        guard.add(new JumpInsnNode(IFEQ, normal));
        guard.add(new VarInsnNode(ALOAD, listSlot));
        guard.add(new InsnNode(ARETURN));
        guard.add(normal);
        // Inserting right after the ASTORE means the line local is already assigned when the guard
        // reads it.
        method.instructions.insert(secondLine, guard);

        // Recompute frames for the patched method alone, then splice it back
        ClassNode slim = new ClassNode();
        slim.version = node.version;
        slim.access = node.access;
        slim.name = node.name;
        slim.superName = node.superName;
        slim.methods.add(method);
        ClassWriter framedWriter = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES) {
            @Override
            protected String getCommonSuperClass(String type1, String type2) {
                // Two different reference types merge to java/lang/Object instead of going through
                // the default, which loads classes.
                return type1.equals(type2) ? type1 : "java/lang/Object";
            }
        };
        slim.accept(framedWriter);

        ClassNode framed = new ClassNode();
        // Reading back with flags 0 keeps the computed frames and maxs in the method node that
        // gets spliced in.
        new ClassReader(framedWriter.toByteArray()).accept(framed, 0);
        node.methods.set(node.methods.indexOf(method), framed.methods.get(0));
        // With flags 0 nothing is recomputed, so every other method keeps the frames and maxs read
        // into the tree. The reader lets the writer reuse the original constant pool.
        ClassWriter writer = new ClassWriter(new ClassReader(bytes), 0);
        node.accept(writer);
        return writer.toByteArray();
    }

    /**
     * Opcode −1 marks labels, line numbers and frames. null means the list ended.
     */
    static AbstractInsnNode next(AbstractInsnNode n) {
        do {
            n = n.getNext();
        } while (n != null && n.getOpcode() < 0);
        return n;
    }

    static AbstractInsnNode previous(AbstractInsnNode n) {
        do {
            n = n.getPrevious();
        } while (n != null && n.getOpcode() < 0);
        return n;
    }
}
