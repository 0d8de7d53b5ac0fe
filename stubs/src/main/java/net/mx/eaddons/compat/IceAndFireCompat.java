/* Stand-in for Enigmatic Addons' Ice and Fire compat: it freezes through the current API only. */
package net.mx.eaddons.compat;

import net.minecraft.entity.EntityLivingBase;

public class IceAndFireCompat {
    public static void freeze(EntityLivingBase entity, int ticks) {
    }
}
