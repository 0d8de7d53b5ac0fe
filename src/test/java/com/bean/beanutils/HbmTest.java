package com.bean.beanutils;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import com.hbm.blocks.generic.BlockGrate;
import com.hbm.entity.projectile.EntityRailwaySpike;
import com.hbm.explosion.BlastKinetic;
import com.hbm.tileentity.machine.TileEntityReactor;
import dev.pridavex.memory.ResourcePathTransformer;
import net.minecraft.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import portablejim.bbw.core.WandPlacer;

@RunWith(Launched.class)
public class HbmTest {
    @Test
    public void railwaySpikeDealsDirectDamage() {
        Entity target = new Entity(null);
        new EntityRailwaySpike().onImpact(target);
        assertEquals(6, target.damageTaken, 0);
    }

    @Test
    public void kineticBlastDamageIsMultiplied() {
        Entity target = new Entity(null);
        new BlastKinetic().hurtEntity(target);
        System.setProperty("beanutils.kineticBlastDamageMultiplier", "2.5");
        new BlastKinetic().hurtEntity(target);
        System.clearProperty("beanutils.kineticBlastDamageMultiplier");
        assertEquals(20 + 50, target.damageTaken, 0);
    }

    @Test
    public void builderWandUsesTheHitPointAndKeepsGrateLevels() {
        WandPlacer wand = new WandPlacer();
        // A block placed by hit height like the grate, but not HBM's grate.
        assertEquals("low", wand.stateToPlace(new BlockGrate() {}, 1, 0, 0.1F, 0).toString());
        assertEquals("low", wand.stateToPlace(new BlockGrate(), 0, 0, 0.9F, 0).toString());
    }

    @Test
    public void meltdownSparesClaimedBlocks() {
        TileEntityReactor reactor = new TileEntityReactor();
        reactor.destroyBlock(null, null, null);
        MinecraftForge.EVENT_BUS.register(new Object() {
            @SubscribeEvent
            public void claimEverything(BlockEvent.BreakEvent event) {
                event.setCanceled(true);
            }
        });
        reactor.destroyBlock(null, null, null);
        assertEquals(1, reactor.destroyed);
    }

    @Test
    public void reactorGuiKeepsNegativeHeight() throws Exception {
        TileEntityReactor reactor = new TileEntityReactor();
        reactor.y = -40;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        reactor.writeGui(new DataOutputStream(out));
        reactor.readGui(new DataInputStream(new ByteArrayInputStream(out.toByteArray())));
        assertEquals(-40, reactor.y);
    }

    @Test(expected = IllegalStateException.class)
    public void unknownGuiPacketLayoutIsFatal() {
        String name = "com.hbm.tileentity.machine.TileEntityReactor";
        ClassWriter writer = new ClassWriter(0);
        writer.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC, name.replace('.', '/'), null, "java/lang/Object", null);
        new ResourcePathTransformer().transform(name, name, writer.toByteArray());
    }
}
