/* Stand-in for REID's Block mixin: a state's id is its place in the list of states. */
package org.dimdev.jeid.mixin.core.misc;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;

public class MixinBlock {
    public static final List<IBlockState> STATES = new ArrayList<>();

    public static int getStateId(IBlockState state) {
        return STATES.indexOf(state);
    }

    public static IBlockState getStateById(int id) {
        return STATES.get(id);
    }
}
