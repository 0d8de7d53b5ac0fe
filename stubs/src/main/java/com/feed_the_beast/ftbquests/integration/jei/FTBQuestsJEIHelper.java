/* Stand-in for FTB Quests' JEI/HEI helper: an edit rebuilds every quest's JEI entry. */
package com.feed_the_beast.ftbquests.integration.jei;

import java.util.HashMap;
import java.util.Map;

public class FTBQuestsJEIHelper {
    public static final Map<String, String> TITLES = new HashMap<>();
    public static final Map<String, String> ENTRIES = new HashMap<>();

    public static void refresh(String quest) {
        ENTRIES.putAll(TITLES);
    }
}
