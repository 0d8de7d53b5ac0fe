package dev.pridavex.memory;

// PLACEHOLDER until written
public final class ResourcePathPatcher {
    public static byte[] patch(byte[] bytes) {
        return bytes;
    }
}
