/*
 * In Snapshot.take, sends the one call to Snapshot's own canTake to ParadoxBlockFilter.canTake,
 * which refuses any tile entity that is an IInventory.
 */
package dev.pridavex.memory;

public final class ParadoxBlockPatcher {
    public static final String TARGET = "com/paradox/snapshot/Snapshot";
    public static final String HOOK = "com/bean/beanutils/compat/paradox/ParadoxBlockFilter";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.redirect(bytes, TARGET, HOOK, "take", TARGET, "canTake", "canTake");
    }
}
