/*
 * Guards EntityRailwaySpike.specialImpact(Entity) with HbmCompat.specialImpact, which applies the
 * spike's directHit to the entity and returns false, so the original impact still follows.
 */
package dev.pridavex.memory;

public final class HbmRailwaySpikePatcher {
    public static final String TARGET = "com/hbm/entity/projectile/EntityRailwaySpike";
    public static final String HOOK = "com/bean/beanutils/compat/hbm/HbmCompat";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.guard(bytes, TARGET, HOOK, "specialImpact",
                "(Lnet/minecraft/entity/Entity;)V", "specialImpact");
    }
}
