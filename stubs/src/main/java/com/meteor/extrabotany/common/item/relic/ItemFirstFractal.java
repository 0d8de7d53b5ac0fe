/* Stand-in for ExtraBotany's First Fractal: sends an attack request from either side. */
package com.meteor.extrabotany.common.item.relic;

import net.minecraft.entity.EntityLivingBase;

public class ItemFirstFractal {
    public static int requests;

    public void sendAttackRequest(EntityLivingBase player) {
        requests++;
    }
}
