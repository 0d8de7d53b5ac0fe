/* Stand-in for Minecraft's Gui: the textured-rectangle draw only records its arguments. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {
    public static final List<float[]> DRAWN = new ArrayList<float[]>();

    public static void func_146110_a(int x, int y, float u, float v, int width, int height,
            float textureWidth, float textureHeight) {
        DRAWN.add(new float[] {x, y, u, v, width, height, textureWidth, textureHeight});
    }
}
