/* Stand-in for Minecraft's World: which side it runs on, its height and its structures. */
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K;

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    /** getHeight */
    public int func_72800_K() {
        return 256;
    }

    /** findNearestStructure: a village everywhere. */
    public BlockPos func_190528_a(String name, BlockPos near, boolean findUnexplored) {
        // The position and search flag are ignored here, while Minecraft searches from them.
        return "Village".equals(name) ? new BlockPos() : null;
    }
}
