package com.bean.beanutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import appeng.me.GridStorage;
import com.exiledradio.scorelegacy.client.gui.StorageScreenBase;
import com.exiledradio.sstoragelegacy.item.BarrelMaterials;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.advancements.GuiAdvancement;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import twilightforest.advancements.TFAdvancements;
import twilightforest.entity.boss.EntityNaga;
import xy177.farmersfuturedelight.common.block.BlockFutureOre;

@RunWith(Launched.class)
public class FirstCommitJobsTest {
    @Test
    public void gridStorageRoundTripsWithoutJaxb() {
        assertEquals("AQID/w==", new GridStorage("AQID\r\n/w==").getValue());
    }

    @Test
    public void slotStripsAreDrawnInBandsOfOneRow() {
        new StorageScreenBase().drawStorageSlotsBackground();
        float[] heights = new float[Gui.DRAWN.size()];
        for (int i = 0; i < heights.length; i++) heights[i] = Gui.DRAWN.get(i)[5];
        assertTrue(Arrays.equals(new float[] {18, 18, 4, 18, 18, 4}, heights));
        assertEquals(18, Gui.DRAWN.get(1)[1], 0);
    }

    @Test
    public void orePickBlockGivesTheSilkTouchItem() {
        assertEquals(0, new BlockFutureOre().func_185473_a(null, null, null).func_77960_j());
    }

    @Test
    public void badBarrelMetadataHasNoName() {
        assertEquals("spruce", BarrelMaterials.getMaterialName(new ItemStack(null, 1, 1)));
        assertNull(BarrelMaterials.getMaterialName(new ItemStack(null, 1, 7)));
    }

    @Test
    public void spaceOnlySecondTooltipLineKeepsTheWrap() {
        GuiAdvancement gui = new GuiAdvancement(new Advancement());
        assertEquals(Arrays.asList("abcd", "    "), gui.func_192995_a("abcd    ", 4));
        assertEquals(Arrays.asList("abcd ", "efgh"), gui.func_192995_a("abcd efgh", 4));
    }

    @Test
    public void nagaKilledByAPlayerClearsTheCourtyard() {
        World server = new World(false);
        kill(new EntityPlayerMP(server));
        assertEquals(Collections.singletonList("naga_courtyard"), TFAdvancements.STRUCTURE_CLEARED.granted);
        kill(new FakePlayer(server));
        MinecraftForge.EVENT_BUS.register(new Object() {
            @SubscribeEvent
            public void revive(LivingDeathEvent event) {
                event.setCanceled(true);
            }
        });
        kill(new EntityPlayerMP(server));
        assertEquals(1, TFAdvancements.STRUCTURE_CLEARED.granted.size());
    }

    private static void kill(EntityPlayerMP player) {
        EntityNaga naga = new EntityNaga(player.field_70170_p);
        if (!MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(naga, new DamageSource(player)))) naga.field_70128_L = true;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
