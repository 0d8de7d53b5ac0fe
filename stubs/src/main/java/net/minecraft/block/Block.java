/* Stand-in for Minecraft's Block: its states are its variant names, by metadata. */
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
    public static final Map<String, Block> REGISTERED = new HashMap<>();

    private final String[] variants;

    public Block(String... variants) {
        this.variants = variants;
    }

    /** getStateFromMeta: metadata with no variant throws, as a property given a value it lacks does. */
    public IBlockState func_176203_a(int meta) {
        if (meta < 0 || meta >= variants.length) throw new IllegalArgumentException("No variant for metadata " + meta);
        final String variant = variants[meta];
        return new IBlockState() {
            @Override
            public String toString() {
                return variant;
            }
        };
    }

    /** getBlockFromName */
    public static Block func_149684_b(String name) {
        return REGISTERED.get(name);
    }

    /** damageDropped */
    public int func_180651_a(IBlockState state) {
        return 0;
    }

    /** getSilkTouchDrop */
    protected ItemStack func_180643_i(IBlockState state) {
        return new ItemStack(this, 1, 0);
    }

    /** getItem, the pick-block stack */
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        return new ItemStack(this, 1, func_180651_a(state));
    }

    /** getStateForPlacement */
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY,
            float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(meta);
    }
}
