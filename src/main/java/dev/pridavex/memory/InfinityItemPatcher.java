package dev.pridavex.memory;

// PLACEHOLDER until written
public final class InfinityItemPatcher {
    public static byte[] patch(byte[] bytes) {
        return bytes;
    }
}
