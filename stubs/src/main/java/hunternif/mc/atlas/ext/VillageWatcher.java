/* Stand-in for Antique Atlas' village watcher: looks on vanilla's village grid alone. */
package hunternif.mc.atlas.ext;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class VillageWatcher {
    public BlockPos findVillage(World world, BlockPos near) {
        return onVanillaGrid(world, near);
    }

    static BlockPos onVanillaGrid(World world, BlockPos near) {
        return null;
    }
}
