/* Stand-in for the storage screen: draws the slot background as two strips taller than one
 * 18-pixel slot row. */
package com.exiledradio.scorelegacy.client.gui;

import net.minecraft.client.gui.Gui;

public class StorageScreenBase {
    public int rows = 3;

    public void drawStorageSlotsBackground() {
        Gui.func_146110_a(0, 0, 0, 0, 162, rows * 18 - 14, 256, 256);
        Gui.func_146110_a(162, 0, 0, 0, 162, rows * 18 - 14, 256, 256);
    }
}
