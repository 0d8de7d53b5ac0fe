package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.MethodNode;

public final class FtbQuestEditPatcher implements Opcodes {
    public static final String TARGET = "com/feed_the_beast/ftbquests/integration/jei/FTBQuestsJEIHelper";
    public static final String HOOK = "com/bean/beanutils/compat/ftbquests/FtbQuestRecipes";

    public static byte[] patch(byte[] bytes) {
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            MethodNode refresh = Patches.method(owner, "refresh", "(Ljava/lang/String;)V");
            if (refresh != null) Patches.guard(refresh, TARGET, HOOK, "refresh");
            return refresh != null;
        });
    }
}
