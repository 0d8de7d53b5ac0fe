/*
 * Redirects the base64 calls in AE2's appeng/me/GridStorage from javax.xml.bind.DatatypeConverter
 * to the static encode and decode methods on Ae2GridStorageCodec. A first pass only collects and
 * classifies every static DatatypeConverter call. The owner and name are rewritten only after the
 * class proves to hold one printBase64Binary in getValue, one parseBase64Binary in a constructor,
 * and nothing else. Any other shape leaves the bytes unchanged.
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

public final class Ae2GridStoragePatcher implements Opcodes {

    public static final String TARGET = "appeng/me/GridStorage";
    public static final String HOOK = "com/bean/beanutils/compat/ae2/Ae2GridStorageCodec";

    public static byte[] patch(byte[] bytes) {
        ClassReader reader = new ClassReader(bytes);
        ClassNode node = new ClassNode();
        reader.accept(node, 0);
        if (!TARGET.equals(node.name)) return bytes;

        List<MethodInsnNode> calls = new ArrayList<MethodInsnNode>();
        int reads = 0;
        int writes = 0;
        for (MethodNode method : node.methods) {
            for (Iterator<AbstractInsnNode> iterator = method.instructions.iterator(); iterator.hasNext();) {
                AbstractInsnNode instruction = iterator.next();
                if (!(instruction instanceof MethodInsnNode)) continue;
                MethodInsnNode call = (MethodInsnNode) instruction;
                if (call.getOpcode() != INVOKESTATIC
                        || !call.owner.equals("javax/xml/bind/DatatypeConverter")) {
                    continue;
                }

                // Only the expected encode in getValue and decode in the constructor are redirected
                if (method.name.equals("getValue")
                        && call.name.equals("printBase64Binary")
                        && call.desc.equals("([B)Ljava/lang/String;")) {
                    writes++;
                } else if (method.name.equals("<init>")
                        && call.name.equals("parseBase64Binary")
                        && call.desc.equals("(Ljava/lang/String;)[B")) {
                    reads++;
                } else {
                    // Any other static DatatypeConverter call anywhere in the class aborts the
                    // whole patch.
                    return bytes;
                }
                calls.add(call);
            }
        }

        // For example, two constructors that each decode give reads of 2, so nothing changes. An
        // already redirected class has no DatatypeConverter calls, so it gives 0 and is also left
        // alone.
        if (reads != 1 || writes != 1) return bytes;

        for (MethodInsnNode call : calls) {
            // Descriptors are kept, so the hook's encode must take byte[] and return String, and
            // decode the reverse.
            call.owner = HOOK;
            call.name = call.name.equals("printBase64Binary") ? "encode" : "decode";
        }
        // Only owners and names change, so the stack use and frames stay valid with flags 0.
        ClassWriter writer = new ClassWriter(reader, 0);
        node.accept(writer);
        return writer.toByteArray();
    }
}
