/*
 * Guards IceAndFireCompat.freeze with a call to FrozenEntityProperties.freeze, but only when the
 * class loader finds FrozenEntityProperties and not props.FrozenProperties.
 */
package dev.pridavex.memory;

import org.objectweb.asm.tree.MethodNode;

public final class EAddonsFrostPatcher {
    public static final String TARGET = "net/mx/eaddons/compat/IceAndFireCompat";
    /** Ice and Fire's legacy freeze API, called without a hook. */
    public static final String LEGACY = "com/github/alexthe666/iceandfire/entity/FrozenEntityProperties";

    public static byte[] patchIfNeeded(byte[] bytes, ClassLoader loader) {
        // Either the newer class is present or the legacy one is missing, and in both cases the
        // bytes pass through untouched.
        if (loader.getResource("com/github/alexthe666/iceandfire/entity/props/FrozenProperties.class") != null
                || loader.getResource(LEGACY + ".class") == null) {
            return bytes;
        }
        // The legacy class doubles as the hook, so a class that already calls into it is left
        // alone.
        return Patches.patch(bytes, TARGET, LEGACY, owner -> {
            MethodNode freeze = Patches.method(owner, "freeze", "(Lnet/minecraft/entity/EntityLivingBase;I)V");
            // Unchanged would be reported as already compatible.
            if (freeze == null) throw new IllegalStateException("No freeze in " + TARGET);
            Patches.guard(freeze, TARGET, LEGACY, "freeze");
            return true;
        });
    }
}
