/* Stand-in for Minecraft's Entity. */
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public boolean field_70128_L;
    public float field_70131_O;
    public float damageTaken;

    public Entity(World world) {
        field_70170_p = world;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    /** setSize */
    public void func_70105_a(float width, float height) {
        // Width is ignored here, while Minecraft's setSize also sets the width and the bounding
        // box.
        field_70131_O = height;
    }

    /** attackEntityFrom */
    public boolean func_70097_a(DamageSource source, float amount) {
        damageTaken += amount;
        return true;
    }
}
