/* Stand-in for Twilight Forest's advancement triggers: the structure trigger records what it granted. */
package twilightforest.advancements;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class TFAdvancements {
    public static final StructureClearedTrigger STRUCTURE_CLEARED = new StructureClearedTrigger();

    public static class StructureClearedTrigger {
        public final List<String> granted = new ArrayList<>();

        public void trigger(EntityPlayerMP player, String structure) {
            granted.add(structure);
        }
    }
}
