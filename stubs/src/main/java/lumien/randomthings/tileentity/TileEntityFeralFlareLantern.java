/* Stand-in for Random Things' Feral Flare Lantern: lights only below the vanilla world height. */
package lumien.randomthings.tileentity;

import net.minecraft.world.World;

public class TileEntityFeralFlareLantern {
    public static boolean canPlaceLight(World world, int y) {
        return y < world.func_72800_K();
    }
}
