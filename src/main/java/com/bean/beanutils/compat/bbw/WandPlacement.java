package com.bean.beanutils.compat.bbw;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class WandPlacement {
    /** A grate's own placement takes its level from the hit point; a copy keeps the copied one's. */
    public static IBlockState stateForPlacement(Block block, World world, BlockPos pos, EnumFacing facing,
            float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // Matched by exact class name, so the grate's mod needn't be loaded and subclasses take
        // the normal placement.
        if ("com.hbm.blocks.generic.BlockGrate".equals(block.getClass().getName())) return block.func_176203_a(meta);
        return block.func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
    }
}
