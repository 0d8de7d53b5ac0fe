/*
 * Applies one edit to two classes: getStateId's List.indexOf becomes FfdCompat.aliasId and
 * getStateById's List.get becomes FfdCompat.unalias, so a waterlogged state's index carries bit
 * 30.
 */
package dev.pridavex.memory;

import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public final class FfdStateIdPatcher {
    public static final String HOOK = "com/bean/beanutils/compat/ffd/FfdCompat";

    public static byte[] patchFfd(byte[] bytes) {
        return patch(bytes, "xy177/farmersfuturedelight/api/WaterloggedBlockApi");
    }

    public static byte[] patchReid(byte[] bytes) {
        return patch(bytes, "org/dimdev/jeid/mixin/core/misc/MixinBlock");
    }

    /** Both number states by their place in a list; the two lookups go through the alias codec. */
    private static byte[] patch(byte[] bytes, String target) {
        return Patches.patch(bytes, target, HOOK, owner -> {
            MethodNode id = Patches.method(owner, "getStateId", null);
            MethodNode state = Patches.method(owner, "getStateById", null);
            MethodInsnNode indexOf = id == null ? null : Patches.call(id, "java/util/List", "indexOf");
            MethodInsnNode get = state == null ? null : Patches.call(state, "java/util/List", "get");
            // Both calls must be found before either is redirected, so a class never gets only one
            // side of the codec.
            if (indexOf == null || get == null) return false;
            // E.g. index 5 for a waterlogged state gives 5 | 1 << 30 = 1073741829, and unalias
            // masks that back to 5 before waterlogging the state.
            Patches.redirect(indexOf, HOOK, "aliasId");
            Patches.redirect(get, HOOK, "unalias");
            return true;
        });
    }
}
