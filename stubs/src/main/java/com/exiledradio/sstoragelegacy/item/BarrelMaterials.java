/* Stand-in for the barrel materials: names a barrel item's material by its metadata. */
package com.exiledradio.sstoragelegacy.item;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public final class BarrelMaterials {
    private static final Block MATERIALS = new Block("oak", "spruce", "iron");

    public static String getMaterialName(ItemStack stack) {
        return MATERIALS.func_176203_a(stack.func_77960_j()).toString();
    }
}
