/*
 * Repeats the same 18-pixel-tall texture strip down a column until the requested height is
 * covered.
 */
package com.bean.beanutils.compat.sophisticated;

import net.minecraft.client.gui.Gui;

public final class StorageSlotBackgrounds {

    private StorageSlotBackgrounds() {}

    public static void drawRows(int x, int y, float u, float v, int width, int height,
            float textureWidth, float textureHeight) {
        // Height 40 gives strips of 18, 18 and 4; Math.min clips the last one.
        for (int offset = 0; offset < height; offset += 18) {
            Gui.func_146110_a(x, y + offset, u, v, width, Math.min(18, height - offset),
                    textureWidth, textureHeight);
        }
    }
}
