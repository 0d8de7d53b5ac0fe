package dev.pridavex.memory;

// PLACEHOLDER until written
public final class HbmClaimPatcher {
    public static boolean isTarget(String name) {
        return false;
    }

    public static byte[] patch(byte[] bytes) {
        return bytes;
    }
}
