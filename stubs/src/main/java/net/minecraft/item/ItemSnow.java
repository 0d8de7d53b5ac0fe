/* Stand-in for Minecraft's snow layer item. */
package net.minecraft.item;

public class ItemSnow {
    /** getMetadata */
    public int func_77647_b(int damage) {
        return damage;
    }
}
