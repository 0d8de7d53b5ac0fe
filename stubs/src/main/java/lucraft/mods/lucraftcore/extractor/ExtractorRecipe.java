/* Stand-in for Lucraft's (and its addon's) extractor recipe: any energy. */
package lucraft.mods.lucraftcore.extractor;

public class ExtractorRecipe {
    private final int energy;

    public ExtractorRecipe(int energy) {
        this.energy = energy;
    }

    public int getRequiredEnergy() {
        return energy;
    }
}
