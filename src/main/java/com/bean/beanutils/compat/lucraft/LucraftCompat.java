/*
 * Hooks for Lucraft: a hitbox setter that halves both sizes when func_70631_g_ is true, and a
 * 100000 energy cap.
 */
package com.bean.beanutils.compat.lucraft;

import net.minecraft.entity.EntityLivingBase;

public final class LucraftCompat {
    /** Vanilla halves a baby animal's hitbox. */
    public static void setSize(EntityLivingBase entity, float width, float height) {
        // E.g. 0.9 by 1.4 becomes 0.45 by 0.7.
        float age = entity.func_70631_g_() ? 0.5F : 1;
        entity.func_70105_a(width * age, height * age);
    }

    public static int capExtractorEnergy(int energy) {
        return Math.min(energy, 100000);
    }
}
