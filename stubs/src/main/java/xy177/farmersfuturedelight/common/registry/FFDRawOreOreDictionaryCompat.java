/* Stand-in for FFD's raw-ore compat: takes a raw ore's source block from the ore dictionary's
 * ores, none yet where their provider registers late. */
package xy177.farmersfuturedelight.common.registry;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public class FFDRawOreOreDictionaryCompat {
    public static Block sourceBlock(List<ItemStack> ores, String blockName) {
        if (ores.isEmpty()) return null;
        return (Block) ores.get(0).item;
    }
}
