/* Stand-in for FFD's waterlogged-block API: a waterlogged state equals its dry one, so shares its id. */
package xy177.farmersfuturedelight.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;

public class WaterloggedBlockApi {
    public static final List<IBlockState> STATES = new ArrayList<>();

    public static IBlockState waterlog(IBlockState dry) {
        return new Waterlogged(dry);
    }

    public static boolean isWaterlogged(IBlockState state) {
        return state instanceof Waterlogged;
    }

    public static int getStateId(IBlockState state) {
        return STATES.indexOf(state);
    }

    public static IBlockState getStateById(int id) {
        return STATES.get(id);
    }

    private static final class Waterlogged implements IBlockState {
        private final IBlockState dry;

        Waterlogged(IBlockState dry) {
            this.dry = dry;
        }

        @Override
        public boolean equals(Object other) {
            return dry.equals(other);
        }
    }
}
