/*
 * Rewrites SPacketChat's constructor so its one Object.toString call goes through
 * ChatItemPreviews.preview, which cuts the text to 16384 characters.
 */
package dev.pridavex.memory;

public final class ChatPacketPatcher {
    public static final String TARGET = "net/minecraft/network/play/server/SPacketChat";
    public static final String HOOK = "com/bean/beanutils/compat/chat/ChatItemPreviews";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        // Only the first constructor listed in the class is searched.
        return Patches.redirect(bytes, TARGET, HOOK, "<init>", "java/lang/Object", "toString", "preview");
    }
}
