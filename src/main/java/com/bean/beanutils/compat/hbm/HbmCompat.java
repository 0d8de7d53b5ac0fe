package com.bean.beanutils.compat.hbm;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import com.hbm.entity.projectile.EntityRailwaySpike;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

public final class HbmCompat {
    /** Runs first in the spike's special impact; false lets that impact go on. */
    public static boolean specialImpact(EntityRailwaySpike spike, Entity hit) {
        spike.directHit(hit);
        return false;
    }

    public static boolean kineticBlastAttack(Entity entity, DamageSource source, float damage) {
        String multiplier = System.getProperty("beanutils.kineticBlastDamageMultiplier", "1.0");
        // Read on every hit: unset means 1.0, a non-number throws, and "2.5" turns 8 damage into
        // 20.
        return entity.func_70097_a(source, damage * Float.parseFloat(multiplier));
    }

    /** The GUI packet's y as a whole int rather than an unsigned byte. */
    public static void writeByte(DataOutput out, int y) throws IOException {
        // Writer and reader must change together; four bytes carry a y of -1 or 300 intact.
        out.writeInt(y);
    }

    public static int readUnsignedByte(DataInput in) throws IOException {
        // Reads the four bytes writeByte wrote, so both ends stay aligned.
        return in.readInt();
    }
}
