/*
 * One patch entry for two classes: on BakedInfItemSubModel it replaces the one
 * TessellatorBakedQuad.getInstance() call in getQuads with a fresh instance, and on
 * TessellatorBakedQuad it makes the private no-argument constructor public.
 */
package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;

/** The item model draws on a new tessellator, not the shared one; the constructor is opened for it. */
public final class InfinityItemPatcher implements Opcodes {
    public static final String MODEL = "com/infinityraider/infinitylib/render/item/BakedInfItemSubModel";
    public static final String TESSELLATOR = "com/infinityraider/infinitylib/render/tessellation/TessellatorBakedQuad";

    public static byte[] patch(byte[] bytes) {
        // A null hook never matches patch's already-patched check; a repeated run instead finds no
        // getInstance call and returns false.
        byte[] model = Patches.patch(bytes, MODEL, null, owner -> {
            MethodNode quads = Patches.method(owner, "getQuads", null);
            MethodInsnNode shared = quads == null ? null : Patches.call(quads, TESSELLATOR, "getInstance");
            if (shared == null) return false;
            // NEW, DUP and the constructor call leave one new instance on the stack where the
            // call's result used to be.
            InsnList own = new InsnList();
            own.add(new TypeInsnNode(NEW, TESSELLATOR));
            own.add(new InsnNode(DUP));
            own.add(new MethodInsnNode(INVOKESPECIAL, TESSELLATOR, "<init>", "()V", false));
            // The new code is inserted after the old call and only then is the call removed, so
            // the new code keeps the call's place.
            quads.instructions.insert(shared, own);
            quads.instructions.remove(shared);
            return true;
        });
        // An unchanged array means the model edit did not apply, so the same bytes are tried as
        // the tessellator.
        return model != bytes ? model : Patches.patch(bytes, TESSELLATOR, null, owner -> {
            MethodNode init = Patches.method(owner, "<init>", "()V");
            if (init == null || (init.access & ACC_PRIVATE) == 0) return false;
            // The private bit is known to be set, so adding 1 and subtracting 2 swaps it for
            // public: 0x0002 becomes 0x0001.
            init.access += ACC_PUBLIC - ACC_PRIVATE;
            return true;
        });
    }
}
