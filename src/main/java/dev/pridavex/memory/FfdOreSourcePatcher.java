package dev.pridavex.memory;

// PLACEHOLDER until written
public final class FfdOreSourcePatcher {
    public static byte[] patch(byte[] bytes) {
        return bytes;
    }
}
