/* Stand-in for FFD's ore block: it drops lapis dye metadata and has a silk-touch drop, but no
 * pick-block of its own. */
package xy177.farmersfuturedelight.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;

public class BlockFutureOre extends Block {
    @Override
    public int func_180651_a(IBlockState state) {
        return 4;
    }

    @Override
    protected ItemStack func_180643_i(IBlockState state) {
        return new ItemStack(this, 1, 0);
    }
}
