/* Stand-in for HBM's railway spike: its special impact runs in place of the direct hit. */
package com.hbm.entity.projectile;

import net.minecraft.entity.Entity;

public class EntityRailwaySpike {
    public void onImpact(Entity hit) {
        specialImpact(hit);
    }

    public void directHit(Entity hit) {
        hit.func_70097_a(null, 6);
    }

    public void specialImpact(Entity hit) {}
}
