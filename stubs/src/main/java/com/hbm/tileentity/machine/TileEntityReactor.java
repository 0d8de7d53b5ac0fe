/* Stand-in for an HBM reactor: its GUI packet sends y as an unsigned byte; its meltdown destroys
 * claimed blocks too. */
package com.hbm.tileentity.machine;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntityReactor {
    public int y;
    public int destroyed;

    public void writeGui(DataOutput out) throws IOException {
        out.writeByte(y);
    }

    public void readGui(DataInput in) throws IOException {
        y = in.readUnsignedByte();
    }

    public void destroyBlock(World world, BlockPos pos, IBlockState state) {
        destroyed++;
    }
}
