/*
 * Adds a public pick-block method, (World, BlockPos, IBlockState) → ItemStack, to BlockFutureOre
 * whose body returns this.<silk touch drop>(state). The class's own silk method, func_180643_i or
 * getSilkTouchDrop, decides whether the new method is named func_185473_a or getItem. If the class
 * already declares the pick method under either name, or has neither silk method, the bytes come
 * back unchanged.
 */
package dev.pridavex.memory;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public final class FfdOrePickPatcher implements Opcodes {

    public static final String TARGET = "xy177/farmersfuturedelight/common/block/BlockFutureOre";

    private static final String PICK =
            "(Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;"
                    + "Lnet/minecraft/block/state/IBlockState;)Lnet/minecraft/item/ItemStack;";

    public static byte[] patch(byte[] bytes) {
        ClassReader reader = new ClassReader(bytes);
        ClassNode node = new ClassNode();
        reader.accept(node, 0);
        if (!TARGET.equals(node.name)) return bytes;

        String silk = null;
        String pick = null;
        // If both silk names are declared, the one later in the method list sets both silk and
        // pick.
        for (MethodNode method : node.methods) {
            if (PICK.equals(method.desc)
                    && (method.name.equals("func_185473_a") || method.name.equals("getItem"))) {
                return bytes;
            }
            if (method.desc.equals("(Lnet/minecraft/block/state/IBlockState;)Lnet/minecraft/item/ItemStack;")) {
                if (method.name.equals("func_180643_i")) {
                    silk = method.name;
                    pick = "func_185473_a";
                }
                if (method.name.equals("getSilkTouchDrop")) {
                    silk = method.name;
                    pick = "getItem";
                }
            }
        }
        if (silk == null) return bytes;

        // Pick-block returns the silk touch drop: return this.silk(state);
        MethodNode method = new MethodNode(ACC_PUBLIC, pick, PICK, null, null);
        method.instructions.add(new VarInsnNode(ALOAD, 0));
        // Slot 0 is this and slots 1 to 3 are world, pos and state, so 3 is the state.
        method.instructions.add(new VarInsnNode(ALOAD, 3));
        // INVOKEVIRTUAL dispatches to a subclass override of the silk method.
        method.instructions.add(new MethodInsnNode(INVOKEVIRTUAL, node.name, silk,
                "(Lnet/minecraft/block/state/IBlockState;)Lnet/minecraft/item/ItemStack;", false));
        method.instructions.add(new InsnNode(ARETURN));
        // These are set by hand because the writer computes nothing: two stack entries (this,
        // state) and four locals. No frames are needed since there are no branches.
        method.maxStack = 2;
        method.maxLocals = 4;
        node.methods.add(method);

        ClassWriter writer = new ClassWriter(reader, 0);
        node.accept(writer);
        return writer.toByteArray();
    }
}
