package com.bean.beanutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import dev.pridavex.memory.ResourcePathTransformer;
import lumien.randomthings.tileentity.TileEntityFeralFlareLantern;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.world.World;
import org.dimdev.jeid.mixin.core.misc.MixinBlock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.objectweb.asm.ClassWriter;
import xy177.farmersfuturedelight.api.WaterloggedBlockApi;
import xy177.farmersfuturedelight.common.block.BlockMoss;
import xy177.farmersfuturedelight.common.registry.FFDRawOreOreDictionaryCompat;
import xy177.farmersfuturedelight.core.FFDGameplayHooks;

@RunWith(Launched.class)
public class FfdTest {
    @Test
    public void rawOreFallsBackToTheRegisteredBlock() {
        Block ore = new Block();
        Block.REGISTERED.put("thermal:ore", ore);
        assertEquals(ore, FFDRawOreOreDictionaryCompat.sourceBlock(Collections.emptyList(), "thermal:ore"));
    }

    @Test
    public void feralFlareLightsUpToFfdWorldHeight() {
        assertTrue(TileEntityFeralFlareLantern.canPlaceLight(new World(false), 300));
    }

    @Test
    public void mossSpreadsOntoGravel() {
        assertTrue(BlockMoss.canSpreadOnto("minecraft:gravel"));
    }

    @Test
    public void waterloggedStateKeepsItsStateId() {
        IBlockState dry = new IBlockState() {};
        WaterloggedBlockApi.STATES.add(dry);
        MixinBlock.STATES.add(dry);
        IBlockState wet = WaterloggedBlockApi.waterlog(dry);
        assertTrue(WaterloggedBlockApi.isWaterlogged(WaterloggedBlockApi.getStateById(WaterloggedBlockApi.getStateId(wet))));
        assertTrue(WaterloggedBlockApi.isWaterlogged(MixinBlock.getStateById(MixinBlock.getStateId(wet))));
    }

    @Test(expected = IllegalStateException.class)
    public void unreadableWaterloggedApiIsFatal() {
        String name = WaterloggedBlockApi.class.getName();
        ClassWriter writer = new ClassWriter(0);
        // Java 9's class version, which ASM 5.2 cannot read.
        writer.visit(53, 0, name.replace('.', '/'), null, "java/lang/Object", null);
        new ResourcePathTransformer().transform(name, name, writer.toByteArray());
    }

    @Test
    public void liquidUpdateDoesNotCascade() {
        // Unguarded, the update comes back without end and overflows the stack.
        FFDGameplayHooks.onLiquidUpdate(null, null);
    }
}
