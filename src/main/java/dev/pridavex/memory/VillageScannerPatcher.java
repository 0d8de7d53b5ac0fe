package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public final class VillageScannerPatcher implements Opcodes {
    public static final String TARGET = "hunternif/mc/atlas/ext/VillageWatcher";
    public static final String HOOK = "com/bean/beanutils/compat/antiqueatlas/VillageSearch";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            MethodNode find = Patches.method(owner, "findVillage", null);
            MethodInsnNode grid = find == null ? null : Patches.call(find, TARGET, "onVanillaGrid", null);
            if (grid != null) Patches.redirect(grid, HOOK, "nearestVillage");
            return grid != null;
        });
    }
}
