/*
 * Guards ScrollingList.setEntries(List) with ScrollBounds.setEntries, which clamps scrollOffset to
 * the incoming list before the setter itself runs.
 */
package dev.pridavex.memory;

import org.objectweb.asm.tree.MethodNode;

public final class InfuserScrollPatcher {
    public static final String TARGET = "com/fuzs/enchantinginfuser/client/gui/screens/inventory/GuiInfuser$ScrollingList";
    public static final String HOOK = "com/bean/beanutils/compat/enchantinginfuser/ScrollBounds";

    public static byte[] patch(byte[] bytes) {
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            MethodNode setter = Patches.method(owner, "setEntries", "(Ljava/util/List;)V");
            // Returning false would pass the class through unchanged; throwing makes a missing
            // setter an error.
            if (setter == null) throw new IllegalStateException("No setEntries(List) in " + TARGET);
            Patches.guard(setter, TARGET, HOOK, "setEntries");
            return true;
        });
    }
}
