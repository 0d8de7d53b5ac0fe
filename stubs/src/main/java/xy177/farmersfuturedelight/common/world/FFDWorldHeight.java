/* Stand-in for FFD's world height: its worlds build up to 320. */
package xy177.farmersfuturedelight.common.world;

import net.minecraft.world.World;

public class FFDWorldHeight {
    public static int getMaxHeight(World world) {
        return 320;
    }
}
