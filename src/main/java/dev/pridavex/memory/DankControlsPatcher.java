/*
 * Puts a guard calling DankControls.sendMode(this, mode) at the start of GuiDankNull.setMode(int);
 * the hook returns false, so setMode then runs in full.
 */
package dev.pridavex.memory;

public final class DankControlsPatcher {
    public static final String TARGET = "p455w0rd/danknull/client/gui/GuiDankNull";
    public static final String HOOK = "com/bean/beanutils/compat/danknull/DankControls";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.guard(bytes, TARGET, HOOK, "setMode",
                "(I)V", "sendMode");
    }
}
