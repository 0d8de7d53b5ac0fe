package dev.pridavex.memory;

// PLACEHOLDER until written
public final class FeralFlarePatcher {
    public static boolean isTarget(String name) {
        return false;
    }

    public static byte[] patchIfNeeded(byte[] bytes, ClassLoader loader) {
        return bytes;
    }
}
