/*
 * Guards ItemFirstFractal.sendAttackRequest(EntityLivingBase) with FirstFractalSide.onServer(this,
 * player), returning early whenever that hook returns true.
 */
package dev.pridavex.memory;

public final class FirstFractalSidePatcher {
    public static final String TARGET = "com/meteor/extrabotany/common/item/relic/ItemFirstFractal";
    public static final String HOOK = "com/bean/beanutils/compat/extrabotany/FirstFractalSide";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.guard(bytes, TARGET, HOOK, "sendAttackRequest",
                "(Lnet/minecraft/entity/EntityLivingBase;)V", "onServer");
    }
}
