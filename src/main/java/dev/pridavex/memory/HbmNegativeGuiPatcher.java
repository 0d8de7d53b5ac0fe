/*
 * Widens the reactor GUI packet's y: writeGui's one writeByte and readGui's one readUnsignedByte
 * go to HbmCompat, which write and read a full int.
 */
package dev.pridavex.memory;

import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public final class HbmNegativeGuiPatcher {
    public static final String TARGET = "com/hbm/tileentity/machine/TileEntityReactor";
    public static final String HOOK = "com/bean/beanutils/compat/hbm/HbmCompat";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            MethodNode write = Patches.method(owner, "writeGui", null);
            MethodNode read = Patches.method(owner, "readGui", null);
            MethodInsnNode out = write == null ? null : Patches.call(write, "java/io/DataOutput", "writeByte");
            MethodInsnNode in = read == null ? null : Patches.call(read, "java/io/DataInput", "readUnsignedByte");
            // Both sides must change together, since a four-byte write read back as one byte would
            // misalign the stream, so an unknown layout throws.
            if (out == null || in == null) throw new IllegalArgumentException("Unknown HBM GUI packet layout");
            Patches.redirect(out, HOOK, "writeByte");
            // E.g. y = -3 read back as an unsigned byte gives 253, but read as an int it stays -3.
            Patches.redirect(in, HOOK, "readUnsignedByte");
            return true;
        });
    }
}
