package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.MethodNode;

public final class MouseTweaksDragPatcher implements Opcodes {
    public static final String TARGET = "yalter/mousetweaks/handlers/GuiContainerHandler";
    public static final String HOOK = "com/bean/beanutils/compat/mousetweaks/RightDragCancellation";

    public static byte[] patch(byte[] bytes) {
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            MethodNode cancel = Patches.method(owner, "disableRMBDraggingFunctionality", "()V");
            if (cancel != null) Patches.guard(cancel, TARGET, HOOK, "alreadyCancelled");
            return cancel != null;
        });
    }
}
