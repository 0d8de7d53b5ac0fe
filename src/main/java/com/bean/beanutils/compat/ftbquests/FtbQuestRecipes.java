/*
 * Stands in for FTBQuestsJEIHelper.refresh: copies the quest's TITLES value into ENTRIES, and
 * returning true skips the original body.
 */
package com.bean.beanutils.compat.ftbquests;

import com.feed_the_beast.ftbquests.integration.jei.FTBQuestsJEIHelper;

public final class FtbQuestRecipes {
    public static boolean refresh(String quest) {
        FTBQuestsJEIHelper.ENTRIES.put(quest, FTBQuestsJEIHelper.TITLES.get(quest));
        return true;
    }
}
