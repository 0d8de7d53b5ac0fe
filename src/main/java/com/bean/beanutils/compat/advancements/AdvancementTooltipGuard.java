package com.bean.beanutils.compat.advancements;

import net.minecraft.advancements.Advancement;

public final class AdvancementTooltipGuard {
    /** True when the second wrapped line has no word for the widening to take. */
    public static boolean keepWrappedLines(String line, Advancement advancement) {
        // Zero parts only for a line of one or more spaces, because split drops trailing empty
        // strings.
        return line.split(" ").length == 0;
    }
}
