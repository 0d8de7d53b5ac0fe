/* Stand-in for HBM's kinetic blast: it hurts each entity by a fixed amount. */
package com.hbm.explosion;

import net.minecraft.entity.Entity;

public class BlastKinetic {
    public void hurtEntity(Entity entity) {
        entity.func_70097_a(null, 20);
    }
}
