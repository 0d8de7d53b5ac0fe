/* Stand-in for Minecraft's item stack: what it holds, how many and its metadata. */
package net.minecraft.item;

public class ItemStack {
    public final Object item;
    public final int count;
    private final int meta;

    public ItemStack(Object item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.meta = meta;
    }

    public int func_77960_j() {
        return meta;
    }
}
