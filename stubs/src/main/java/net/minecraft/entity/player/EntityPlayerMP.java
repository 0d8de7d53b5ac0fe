/* Stand-in for Minecraft's server-side player. */
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityLivingBase {
    public EntityPlayerMP(World world) {
        super(world);
    }
}
