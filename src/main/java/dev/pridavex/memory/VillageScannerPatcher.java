/*
 * Passes VillageWatcher to Patches.redirect, naming findVillage, the class's own onVanillaGrid and
 * VillageSearch.nearestVillage; the test expects findVillage to stop returning null.
 */
package dev.pridavex.memory;

public final class VillageScannerPatcher {
    public static final String TARGET = "hunternif/mc/atlas/ext/VillageWatcher";
    public static final String HOOK = "com/bean/beanutils/compat/antiqueatlas/VillageSearch";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patch(byte[] bytes) {
        return Patches.redirect(bytes, TARGET, HOOK, "findVillage", TARGET, "onVanillaGrid", "nearestVillage");
    }
}
