/* Stand-in for Enchanting Infuser's screen: its list keeps its scroll offset when it shrinks. */
package com.fuzs.enchantinginfuser.client.gui.screens.inventory;

import java.util.List;

public class GuiInfuser {
    public static class ScrollingList {
        private List<String> entries;
        public int rows;
        public int scrollOffset;

        public void setEntries(List<String> entries) {
            this.entries = entries;
        }

        public List<String> visibleRows() {
            return entries.subList(scrollOffset, Math.min(scrollOffset + rows, entries.size()));
        }
    }
}
