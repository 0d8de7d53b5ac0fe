/*
 * Guards FTBQuestsJEIHelper.refresh(String) with FtbQuestRecipes.refresh, which always returns
 * true, so the hook's single map update replaces the original body.
 */
package dev.pridavex.memory;

public final class FtbQuestEditPatcher {
    public static final String TARGET = "com/feed_the_beast/ftbquests/integration/jei/FTBQuestsJEIHelper";
    public static final String HOOK = "com/bean/beanutils/compat/ftbquests/FtbQuestRecipes";

    public static byte[] patch(byte[] bytes) {
        return Patches.guard(bytes, TARGET, HOOK, "refresh",
                "(Ljava/lang/String;)V", "refresh");
    }
}
