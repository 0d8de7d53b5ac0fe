package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public final class AnimalGrowthPatcher implements Opcodes {
    public static final String TARGET = "lucraft/mods/lucraftcore/sizechanging/SizeChanging";
    public static final String HOOK = "com/bean/beanutils/compat/lucraft/LucraftCompat";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return redirect(bytes, TARGET, HOOK, "updateHitbox", "net/minecraft/entity/EntityLivingBase", "func_70105_a",
                "setSize");
    }

    /** Sends the only call to owner.name in the target's method to the hook's static hookName. */
    static byte[] redirect(byte[] bytes, String target, String hook, String method, String owner, String name,
            String hookName) {
        return Patches.patch(bytes, target, hook, node -> {
            MethodNode found = Patches.method(node, method, null);
            MethodInsnNode call = found == null ? null : Patches.call(found, owner, name, null);
            if (call != null) Patches.redirect(call, hook, hookName);
            return call != null;
        });
    }
}
