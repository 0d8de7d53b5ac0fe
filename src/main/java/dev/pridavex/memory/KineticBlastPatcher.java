/*
 * Sends BlastKinetic.hurtEntity's one func_70097_a call to HbmCompat.kineticBlastAttack, which
 * scales the damage by the beanutils.kineticBlastDamageMultiplier system property, e.g. 0.5 turns
 * 20 into 10.
 */
package dev.pridavex.memory;

public final class KineticBlastPatcher {
    public static final String TARGET = "com/hbm/explosion/BlastKinetic";
    public static final String HOOK = "com/bean/beanutils/compat/hbm/HbmCompat";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.redirect(bytes, TARGET, HOOK, "hurtEntity", "net/minecraft/entity/Entity", "func_70097_a", "kineticBlastAttack");
    }
}
