/* Stand-in for Forge's block events: a player's block break, which a handler can cancel. */
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
    public static class BreakEvent extends BlockEvent {
        /**
         * The arguments are dropped here, while Forge's BreakEvent keeps them for its getters.
         */
        public BreakEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player) {}
    }
}
