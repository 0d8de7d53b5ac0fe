/*
 * Guard hook for ItemFirstFractal.sendAttackRequest that returns the negated field_72995_K of the
 * player's field_70170_p; a true result skips the request.
 */
package com.bean.beanutils.compat.extrabotany;

import com.meteor.extrabotany.common.item.relic.ItemFirstFractal;

import net.minecraft.entity.EntityLivingBase;

public final class FirstFractalSide {
    public static boolean onServer(ItemFirstFractal fractal, EntityLivingBase player) {
        return !player.field_70170_p.field_72995_K;
    }
}
