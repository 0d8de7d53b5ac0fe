package dev.pridavex.memory;

// PLACEHOLDER until written
public final class MouseTweaksDragPatcher {
    public static byte[] patch(byte[] bytes) {
        return bytes;
    }
}
