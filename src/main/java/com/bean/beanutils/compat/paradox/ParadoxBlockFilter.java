package com.bean.beanutils.compat.paradox;

import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;

public final class ParadoxBlockFilter {
    /** A rewound container would give back the items taken since. */
    public static boolean canTake(TileEntity tile) {
        // Any tile implementing IInventory is refused, whatever it holds.
        return !(tile instanceof IInventory);
    }
}
