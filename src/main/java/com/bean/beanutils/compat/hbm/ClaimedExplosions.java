package com.bean.beanutils.compat.hbm;

import com.hbm.tileentity.machine.TileEntityReactor;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.world.BlockEvent;

/**
 * Apart from HbmCompat: the GUI patch sees the same class after this one, and would take a call
 * into its own hook class as already patched.
 */
public final class ClaimedExplosions {
    private ClaimedExplosions() {}

    /** True (the block stays) when a claim cancels a fake player breaking it. */
    public static boolean destroyBlock(TileEntityReactor reactor, World world, BlockPos pos, IBlockState state) {
        return MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, state, new FakePlayer(world)));
    }
}
