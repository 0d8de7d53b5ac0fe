/*
 * Guard hook run before ScrollingList.setEntries that clamps scrollOffset to the new list: offset
 * 10 with 12 entries and 5 rows gives 7, and fewer entries than rows gives 0.
 */
package com.bean.beanutils.compat.enchantinginfuser;

import java.util.List;

import com.fuzs.enchantinginfuser.client.gui.screens.inventory.GuiInfuser;

public final class ScrollBounds {
    /** Never skips the setter. */
    public static boolean setEntries(GuiInfuser.ScrollingList list, List<String> entries) {
        list.scrollOffset = Math.max(0, Math.min(list.scrollOffset, entries.size() - list.rows));
        return false;
    }
}
