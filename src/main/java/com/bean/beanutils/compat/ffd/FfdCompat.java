package com.bean.beanutils.compat.ffd;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import xy177.farmersfuturedelight.api.WaterloggedBlockApi;

public final class FfdCompat {
    /** Marks a waterlogged state's id, which is its dry state's id otherwise. */
    private static final int ALIAS = 1 << 30;


    /** The ore dictionary's block, else (its provider registers late) the one registered under that name. */
    public static Object sourceBlock(Map<?, ?> oreDictionary, Object name) {
        Object block = oreDictionary.get(name);
        // The name must be a String here, or the cast throws.
        return block != null ? block : Block.func_149684_b((String) name);
    }

    public static boolean spreadsOnto(List<?> converted, Object block) {
        // Compares the block with these names by equals, so only an equal name matches.
        return converted.contains(block)
            || Arrays.asList("farmersfuturedelight:deepslate", "farmersfuturedelight:tuff", "minecraft:gravel").contains(block);
    }

    public static int aliasId(List<?> states, Object state) {
        // Bit 30 over the list index: waterlogged index 5 gives 1073741829. Indexes must stay
        // below 2^30, and a missing state's -1 stays -1 with or without the flag.
        return states.indexOf(state) | (WaterloggedBlockApi.isWaterlogged((IBlockState) state) ? ALIAS : 0);
    }

    public static Object unalias(List<?> states, int id) {
        IBlockState state = (IBlockState) states.get(id & ~ALIAS);
        // An id without the flag returns the listed state as is; a flagged one returns its
        // waterlogged form.
        return id == (id & ~ALIAS) ? state : WaterloggedBlockApi.waterlog(state);
    }

    /** True when FFD's liquid update runs inside another one, as in a cascade. */
    public static boolean cascading(World world, BlockPos pos) {
        int running = 0;
        // Every FFDGameplayHooks frame counts, the calling update included, so more than one means
        // it is nested; the guard then skips it.
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if (frame.getClassName().equals("xy177.farmersfuturedelight.core.FFDGameplayHooks")) running++;
        }
        return running > 1;
    }
}
