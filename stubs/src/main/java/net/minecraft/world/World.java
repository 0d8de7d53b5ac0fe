/* Stand-in for Minecraft's World: which side it runs on and its height. */
package net.minecraft.world;

public class World {
    public final boolean field_72995_K;

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    /** getHeight */
    public int func_72800_K() {
        return 256;
    }
}
