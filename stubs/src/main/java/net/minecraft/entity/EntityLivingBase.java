/* Stand-in for Minecraft's living entity: only the entity that last attacked it. */
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public EntityLivingBase attackingEntity;

    public EntityLivingBase(World world) {
        super(world);
    }

    public EntityLivingBase func_94060_bK() {
        return attackingEntity;
    }
}
