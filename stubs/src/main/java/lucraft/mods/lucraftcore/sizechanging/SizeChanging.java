/* Stand-in for Lucraft's size changing: sets an entity's hitbox to its changed size. */
package lucraft.mods.lucraftcore.sizechanging;

import net.minecraft.entity.EntityLivingBase;

public class SizeChanging {
    public static void updateHitbox(EntityLivingBase entity, float width, float height) {
        entity.func_70105_a(width, height);
    }
}
