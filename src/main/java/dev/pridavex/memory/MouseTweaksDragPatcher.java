/*
 * Guards GuiContainerHandler.disableRMBDraggingFunctionality with
 * RightDragCancellation.alreadyCancelled, returning early when the handler's dragSplitting is
 * false.
 */
package dev.pridavex.memory;

public final class MouseTweaksDragPatcher {
    public static final String TARGET = "yalter/mousetweaks/handlers/GuiContainerHandler";
    public static final String HOOK = "com/bean/beanutils/compat/mousetweaks/RightDragCancellation";

    public static byte[] patch(byte[] bytes) {
        return Patches.guard(bytes, TARGET, HOOK, "disableRMBDraggingFunctionality",
                "()V", "alreadyCancelled");
    }
}
