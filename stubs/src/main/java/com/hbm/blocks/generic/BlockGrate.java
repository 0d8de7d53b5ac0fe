/* Stand-in for HBM's grate: placed by hand, its level is the height clicked. */
package com.hbm.blocks.generic;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockGrate extends Block {
    public BlockGrate() {
        super("low", "high");
    }

    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY,
            float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(hitY < 0.5F ? 0 : 1);
    }
}
