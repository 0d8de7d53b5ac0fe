/* Stand-in for Twilight Forest's naga boss, registered as twilightforest:naga. */
package twilightforest.entity.boss;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Twilight Forest's naga extends EntityMob, not EntityLivingBase directly.
 */
public class EntityNaga extends EntityLivingBase {
    static {
        EntityList.KEYS.put(EntityNaga.class, new ResourceLocation("twilightforest", "naga"));
    }

    public EntityNaga(World world) {
        super(world);
    }
}
