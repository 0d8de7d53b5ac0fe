/* Stand-in for Heroes Expansion's radioactive spider: it may despawn. */
package lucraft.mods.heroesexpansion.entities;

public class EntityRadioactiveSpider {
    /** canDespawn */
    public boolean func_70692_ba() {
        return true;
    }
}
