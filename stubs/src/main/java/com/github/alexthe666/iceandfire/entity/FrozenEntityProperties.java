/* Stand-in for Ice and Fire's legacy freeze API: the ticks each entity stays frozen. */
package com.github.alexthe666.iceandfire.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;

public class FrozenEntityProperties {
    public static final Map<EntityLivingBase, Integer> TICKS = new HashMap<>();

    public static boolean freeze(EntityLivingBase entity, int ticks) {
        TICKS.put(entity, ticks);
        return true;
    }
}
