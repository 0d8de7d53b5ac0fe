package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.MethodNode;

public final class FirstFractalSidePatcher implements Opcodes {
    public static final String TARGET = "com/meteor/extrabotany/common/item/relic/ItemFirstFractal";
    public static final String HOOK = "com/bean/beanutils/compat/extrabotany/FirstFractalSide";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            MethodNode send = Patches.method(owner, "sendAttackRequest", "(Lnet/minecraft/entity/EntityLivingBase;)V");
            if (send != null) Patches.guard(send, TARGET, HOOK, "onServer");
            return send != null;
        });
    }
}
