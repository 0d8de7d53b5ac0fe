/* Stand-in for Minecraft's advancement widget: findOptimalLines fails on a space-only second line. */
package net.minecraft.client.gui.advancements;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.Advancement;

public class GuiAdvancement {
    private Advancement advancement;

    public List<String> func_192995_a(String text, int width) {
        List<String> list = wrap(text, width);
        if (list.size() < 2) return list;
        String line = (String) list.get(1);
        return wrap(text, list.get(0).length() + 1 + line.split(" ")[0].length());
    }

    /**
     * Splits by character count, where Minecraft measures pixel width with its font renderer.
     */
    private static List<String> wrap(String text, int width) {
        List<String> lines = new ArrayList<>();
        for (int start = 0; start < text.length(); start += width) {
            lines.add(text.substring(start, Math.min(text.length(), start + width)));
        }
        return lines;
    }
}
