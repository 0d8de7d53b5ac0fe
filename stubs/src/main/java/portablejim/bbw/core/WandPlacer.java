/* Stand-in for Better Builder's Wands' placement: copies are placed as if clicked at a fixed point. */
package portablejim.bbw.core;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;

public class WandPlacer {
    public IBlockState stateToPlace(Block block, int meta, float hitX, float hitY, float hitZ) {
        return block.func_180642_a(null, null, null, 0.5F, 0.5F, 0.5F, meta, null);
    }
}
