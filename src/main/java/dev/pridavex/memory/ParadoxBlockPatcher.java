package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;

public final class ParadoxBlockPatcher implements Opcodes {
    public static final String TARGET = "com/paradox/snapshot/Snapshot";
    public static final String HOOK = "com/bean/beanutils/compat/paradox/ParadoxBlockFilter";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return AnimalGrowthPatcher.redirect(bytes, TARGET, HOOK, "take", TARGET, "canTake", "canTake");
    }
}
