package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public final class ChatPacketPatcher implements Opcodes {
    public static final String TARGET = "net/minecraft/network/play/server/SPacketChat";
    public static final String HOOK = "com/bean/beanutils/compat/chat/ChatItemPreviews";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            MethodNode init = Patches.method(owner, "<init>", null);
            MethodInsnNode preview = init == null ? null : Patches.call(init, "java/lang/Object", "toString", null);
            if (preview != null) Patches.redirect(preview, HOOK, "preview");
            return preview != null;
        });
    }
}
