/*
 * Passes the name "Village", the given position and false to the world's func_190528_a and returns
 * the position it gives back.
 */
package com.bean.beanutils.compat.antiqueatlas;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class VillageSearch {
    public static BlockPos nearestVillage(World world, BlockPos near) {
        return world.func_190528_a("Village", near, false);
    }
}
