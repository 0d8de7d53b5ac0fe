/* Stand-in for FFD's raw-ore compat: a raw ore's source block comes from the ore dictionary alone. */
package xy177.farmersfuturedelight.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class FFDRawOreOreDictionaryCompat {
    public static final Map<String, Block> ORE_DICTIONARY = new HashMap<>();

    public static Block sourceBlock(String name) {
        return ORE_DICTIONARY.get(name);
    }
}
