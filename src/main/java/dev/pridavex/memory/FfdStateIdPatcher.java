package dev.pridavex.memory;

// PLACEHOLDER until written
public final class FfdStateIdPatcher {
    public static byte[] patchFfd(byte[] bytes) {
        return bytes;
    }

    public static byte[] patchReid(byte[] bytes) {
        return bytes;
    }
}
