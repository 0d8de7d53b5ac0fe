/* Stand-in for Minecraft's item stack: what it holds and its metadata. */
package net.minecraft.item;

public class ItemStack {
    public final Object item;
    private final int meta;

    /**
     * The count is dropped here, unlike Minecraft's ItemStack, which keeps it.
     */
    public ItemStack(Object item, int count, int meta) {
        this.item = item;
        this.meta = meta;
    }

    public int func_77960_j() {
        return meta;
    }
}
