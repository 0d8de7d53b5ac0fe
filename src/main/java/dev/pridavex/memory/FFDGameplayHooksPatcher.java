package dev.pridavex.memory;

// PLACEHOLDER until written
public final class FFDGameplayHooksPatcher {
    public static byte[] patch(byte[] bytes) {
        return bytes;
    }
}
