package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.MethodNode;

public final class DankControlsPatcher implements Opcodes {
    public static final String TARGET = "p455w0rd/danknull/client/gui/GuiDankNull";
    public static final String HOOK = "com/bean/beanutils/compat/danknull/DankControls";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            MethodNode setter = Patches.method(owner, "setMode", "(I)V");
            if (setter != null) Patches.guard(setter, TARGET, HOOK, "sendMode");
            return setter != null;
        });
    }
}
