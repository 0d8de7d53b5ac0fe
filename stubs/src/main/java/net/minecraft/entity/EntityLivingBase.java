/* Stand-in for Minecraft's living entity: the entity that last attacked it and whether it is a baby. */
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public EntityLivingBase attackingEntity;
    public boolean child;

    public EntityLivingBase(World world) {
        super(world);
    }

    public EntityLivingBase func_94060_bK() {
        return attackingEntity;
    }

    /** isChild */
    public boolean func_70631_g_() {
        return child;
    }
}
