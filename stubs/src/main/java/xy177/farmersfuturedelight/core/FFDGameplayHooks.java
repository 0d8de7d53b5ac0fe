/* Stand-in for FFD's gameplay hooks: a liquid update sets off the next one, which comes back here. */
package xy177.farmersfuturedelight.core;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FFDGameplayHooks {
    public static void onLiquidUpdate(World world, BlockPos pos) {
        onLiquidUpdate(world, pos);
    }
}
