package com.bean.beanutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.deviant.projectile.BlockConversions;
import com.paradox.snapshot.Snapshot;
import lucraft.mods.heroesexpansion.entities.EntityRadioactiveSpider;
import lucraft.mods.lucraftcore.extractor.ExtractorRecipe;
import lucraft.mods.lucraftcore.sizechanging.SizeChanging;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(Launched.class)
public class LucraftTest {
    @Test
    public void babyHitboxIsScaledByItsAge() {
        EntityLivingBase baby = new EntityLivingBase(null);
        baby.child = true;
        SizeChanging.updateHitbox(baby, 1, 4);
        assertEquals(2, baby.field_70131_O, 0);
    }

    @Test
    public void extractorRecipesAskForAtMost100000Fe() {
        assertEquals(100000, new ExtractorRecipe(250000).getRequiredEnergy());
        assertEquals(5000, new ExtractorRecipe(5000).getRequiredEnergy());
    }

    @Test
    public void radioactiveSpiderDoesNotDespawn() {
        assertFalse(new EntityRadioactiveSpider().func_70692_ba());
    }

    @Test
    public void snapshotsTakeBlocksButNotItemContainers() {
        Snapshot snapshot = new Snapshot();
        snapshot.take(null);
        snapshot.take(new Chest());
        assertEquals(1, snapshot.blocks);
    }

    @Test
    public void deepslateOresConvertLikeTheirOres() {
        BlockConversions.CONVERSIONS.put("minecraft:iron_ore", "minecraft:gravel");
        assertEquals("minecraft:gravel", BlockConversions.convert("futuremc:deepslate_iron_ore"));
    }

    static class Chest extends TileEntity implements IInventory {}
}
