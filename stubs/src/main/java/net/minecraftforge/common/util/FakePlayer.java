/* Stand-in for Forge's fake player, a server player that no one controls. */
package net.minecraftforge.common.util;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class FakePlayer extends EntityPlayerMP {
    public FakePlayer(World world) {
        super(world);
    }
}
