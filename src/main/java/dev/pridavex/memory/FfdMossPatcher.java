package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public final class FfdMossPatcher implements Opcodes {
    public static final String TARGET = "xy177/farmersfuturedelight/common/block/BlockMoss";
    public static final String HOOK = "com/bean/beanutils/compat/ffd/FfdCompat";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            MethodNode method = Patches.method(owner, "canSpreadOnto", null);
            MethodInsnNode call = method == null ? null : Patches.call(method, "java/util/List", "contains", null);
            if (call != null) Patches.redirect(call, HOOK, "spreadsOnto");
            return call != null;
        });
    }
}
