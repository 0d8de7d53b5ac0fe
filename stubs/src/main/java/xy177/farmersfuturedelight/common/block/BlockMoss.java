/* Stand-in for FFD's moss block: bonemeal spreads moss onto the blocks listed. */
package xy177.farmersfuturedelight.common.block;

import java.util.Arrays;

public class BlockMoss {
    public static boolean canSpreadOnto(String block) {
        return Arrays.asList("minecraft:stone", "minecraft:dirt").contains(block);
    }
}
