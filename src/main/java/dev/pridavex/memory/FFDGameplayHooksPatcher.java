/*
 * Guards FFDGameplayHooks.onLiquidUpdate with FfdCompat.cascading, so a call made while another
 * FFDGameplayHooks frame is on the stack returns at once.
 */
package dev.pridavex.memory;

public final class FFDGameplayHooksPatcher {
    public static final String TARGET = "xy177/farmersfuturedelight/core/FFDGameplayHooks";
    public static final String HOOK = "com/bean/beanutils/compat/ffd/FfdCompat";

    public static byte[] patch(byte[] bytes) {
        return Patches.guard(bytes, TARGET, HOOK, "onLiquidUpdate",
                "(Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;)V", "cascading");
    }
}
