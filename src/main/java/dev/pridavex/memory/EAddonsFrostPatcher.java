package dev.pridavex.memory;

// PLACEHOLDER until written
public final class EAddonsFrostPatcher {
    public static byte[] patchIfNeeded(byte[] bytes, ClassLoader loader) {
        return bytes;
    }
}
