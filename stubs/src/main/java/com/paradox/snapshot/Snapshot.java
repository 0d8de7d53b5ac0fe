/* Stand-in for Paradox's snapshot: counts the blocks it takes, none. */
package com.paradox.snapshot;

import net.minecraft.tileentity.TileEntity;

public class Snapshot {
    public int blocks;

    public void take(TileEntity tile) {
        if (canTake(tile)) blocks++;
    }

    protected static boolean canTake(TileEntity tile) {
        return false;
    }
}
