package com.bean.beanutils.compat.chat;

public final class ChatItemPreviews {
    /** Half the 32767 characters a packet string may have; the rest is the line's. */
    private static final int LIMIT = 16384;


    public static String preview(Object item) {
        String preview = item.toString();
        // A null item throws, as the replaced toString call would; longer text keeps its first
        // 16384 chars, so 20000 chars become 16384.
        return preview.length() <= LIMIT ? preview : preview.substring(0, LIMIT);
    }
}
