package dev.pridavex.memory;

// PLACEHOLDER until written
public final class FtbQuestEditPatcher {
    public static byte[] patch(byte[] bytes) {
        return bytes;
    }
}
