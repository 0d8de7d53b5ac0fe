package com.bean.beanutils.compat.hbm;

import com.hbm.tileentity.machine.TileEntityReactor;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.world.BlockEvent;

/** Apart from HbmCompat, which the GUI patch of the same class takes as its own, already there. */
public final class ClaimedExplosions {
    /** True (the block stays) when a claim cancels a fake player breaking it. */
    public static boolean destroyBlock(TileEntityReactor reactor, World world, BlockPos pos, IBlockState state) {
        // A FakePlayer in that world lets claim handlers check a player; post is true when one
        // cancels, and the guard then skips the original destroyBlock.
        return MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, state, new FakePlayer(world)));
    }
}
