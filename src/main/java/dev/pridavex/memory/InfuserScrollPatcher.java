package dev.pridavex.memory;

// PLACEHOLDER until written
public final class InfuserScrollPatcher {
    public static byte[] patch(byte[] bytes) {
        return bytes;
    }
}
