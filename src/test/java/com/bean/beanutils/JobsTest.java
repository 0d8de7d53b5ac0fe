/*
 * Checks that the core mod's patches change classes as the tests name. Launched loads this class
 * through Launch.classLoader, so each class it names is loaded through the transformers, and a
 * pass shows the class was rewritten wherever the stub's own code would fail the assertion. Four
 * tests build a member-less class with bareClass: three expect ResourcePathTransformer to throw
 * IllegalStateException, and one expects the bytes back unchanged while InfuserScrollPatcher
 * throws. Static state is shared across one run of the class: Gui.DRAWN, Block.REGISTERED, the
 * quest maps, counters, the Forge event bus and system properties.
 */
package com.bean.beanutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import appeng.me.GridStorage;
import com.deviant.projectile.BlockConversions;
import com.exiledradio.scorelegacy.client.gui.StorageScreenBase;
import com.exiledradio.sstoragelegacy.item.BarrelMaterials;
import com.feed_the_beast.ftbquests.integration.jei.FTBQuestsJEIHelper;
import com.fuzs.enchantinginfuser.client.gui.screens.inventory.GuiInfuser;
import com.github.alexthe666.iceandfire.entity.FrozenEntityProperties;
import com.hbm.blocks.generic.BlockGrate;
import com.hbm.entity.projectile.EntityRailwaySpike;
import com.hbm.explosion.BlastKinetic;
import com.hbm.tileentity.machine.TileEntityReactor;
import com.infinityraider.infinitylib.render.item.BakedInfItemSubModel;
import com.meteor.extrabotany.common.item.relic.ItemFirstFractal;
import com.paradox.snapshot.Snapshot;
import dev.pridavex.memory.InfuserScrollPatcher;
import dev.pridavex.memory.ResourcePathTransformer;
import hunternif.mc.atlas.ext.VillageWatcher;
import lucraft.mods.heroesexpansion.entities.EntityRadioactiveSpider;
import lucraft.mods.lucraftcore.extractor.ExtractorRecipe;
import lucraft.mods.lucraftcore.sizechanging.SizeChanging;
import lumien.randomthings.tileentity.TileEntityFeralFlareLantern;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.advancements.GuiAdvancement;
import net.minecraft.client.resources.AbstractResourcePack;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemSnow;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketChat;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.mx.eaddons.compat.IceAndFireCompat;
import org.dimdev.jeid.mixin.core.misc.MixinBlock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import p455w0rd.danknull.client.gui.GuiDankNull;
import portablejim.bbw.core.WandPlacer;
import twilightforest.advancements.TFAdvancements;
import twilightforest.entity.boss.EntityNaga;
import xy177.farmersfuturedelight.api.WaterloggedBlockApi;
import xy177.farmersfuturedelight.common.block.BlockFutureOre;
import xy177.farmersfuturedelight.common.block.BlockMoss;
import xy177.farmersfuturedelight.common.registry.FFDRawOreOreDictionaryCompat;
import xy177.farmersfuturedelight.core.FFDGameplayHooks;
import yalter.mousetweaks.handlers.GuiContainerHandler;

/**
 * Launched starts the game with the MemoryLoadingPlugin core mod before loading this class;
 * JUnit's own classes are excluded from that loader and shared with the outer runner.
 */
@RunWith(Launched.class)
public class JobsTest {
    // The first commit's patchers and the naga

    @Test
    public void gridStorageRoundTripsWithoutJaxb() {
        // The stub reads and prints through javax.xml.bind; the same result is needed without it,
        // and the CRLF inside the input must not come back out.
        assertEquals("AQID/w==", new GridStorage("AQID\r\n/w==").getValue());
    }

    @Test
    public void slotStripsAreDrawnInBandsOfOneRow() {
        new StorageScreenBase().drawStorageSlotsBackground();
        String bands = "";
        // Each entry is {x, y, u, v, width, height, textureWidth, textureHeight}, so index 1 is y
        // and index 5 the height; the list is static, so this expects no earlier draws in the run.
        for (float[] draw : Gui.DRAWN) bands += (int) draw[1] + "+" + (int) draw[5] + " ";
        // With rows = 3 each stub strip is 3 * 18 - 14 = 40 pixels tall; split into 18-pixel rows
        // that gives 18, 18 and a 4-pixel rest, once for the strip at x 0 and once for the one at
        // x 162.
        assertEquals("0+18 18+18 36+4 0+18 18+18 36+4 ", bands);
    }

    @Test
    public void orePickBlockGivesTheSilkTouchItem() {
        // Null world, position and state; metadata 0 is what Block's silk-touch drop uses.
        assertEquals(0, new BlockFutureOre().func_185473_a(null, null, null).func_77960_j());
    }

    @Test
    public void badBarrelMetadataHasNoName() {
        assertEquals("spruce", BarrelMaterials.getMaterialName(new ItemStack(null, 1, 1)));
        // Metadata 7 has no variant among the three, so the stub's func_176203_a would throw
        // IllegalArgumentException; null is wanted instead.
        assertNull(BarrelMaterials.getMaterialName(new ItemStack(null, 1, 7)));
    }

    @Test
    public void spaceOnlySecondTooltipLineKeepsTheWrap() {
        GuiAdvancement gui = new GuiAdvancement();
        // "abcd    " wraps at 4 into "abcd" and four spaces; String.split drops trailing empty
        // strings, so the spaces give an empty array and the stub's [0] would throw.
        assertEquals("[abcd,     ]", gui.func_192995_a("abcd    ", 4).toString());
        // "abcd efgh" wraps into "abcd", " efg", "h"; the second line's first word is empty, so
        // the new width is 4 + 1 + 0 = 5, giving "abcd " and "efgh".
        assertEquals("[abcd , efgh]", gui.func_192995_a("abcd efgh", 4).toString());
    }

    @Test
    public void nagaKilledByAPlayerClearsTheCourtyard() {
        World server = new World(false);
        // A real player's kill grants the courtyard; the FakePlayer's kill and the cancelled death
        // below must add nothing, so one entry remains.
        kill(new EntityPlayerMP(server));
        assertEquals("[naga_courtyard]", TFAdvancements.STRUCTURE_CLEARED.granted.toString());
        kill(new FakePlayer(server));
        // From here on the naga's death is cancelled, so kill leaves it alive.
        MinecraftForge.EVENT_BUS.register(new Object() {
            @SubscribeEvent
            public void revive(LivingDeathEvent event) {
                event.setCanceled(true);
            }
        });
        kill(new EntityPlayerMP(server));
        assertEquals("[naga_courtyard]", TFAdvancements.STRUCTURE_CLEARED.granted.toString());
    }

    // Farmer's Future Delight and REID

    @Test
    public void rawOreFallsBackToTheRegisteredBlock() {
        Block ore = new Block();
        // Block.func_149684_b looks names up in REGISTERED, so this entry is what lets
        // "thermal:ore" resolve.
        Block.REGISTERED.put("thermal:ore", ore);
        assertEquals(ore, FFDRawOreOreDictionaryCompat.sourceBlock("thermal:ore"));
    }

    @Test
    public void feralFlareLightsUpToFfdWorldHeight() {
        // The stub compares y with world.func_72800_K(); 300 lies above vanilla's 256.
        assertTrue(TileEntityFeralFlareLantern.canPlaceLight(new World(false), 300));
    }

    @Test
    public void mossSpreadsOntoGravel() {
        assertTrue(BlockMoss.canSpreadOnto("minecraft:gravel"));
    }

    @Test
    public void waterloggedStateKeepsItsStateId() {
        // Registering dry in both lists gives each id table a known state; the round trip through
        // either must keep wet waterlogged.
        IBlockState dry = new IBlockState() {};
        WaterloggedBlockApi.STATES.add(dry);
        MixinBlock.STATES.add(dry);
        IBlockState wet = WaterloggedBlockApi.waterlog(dry);
        assertTrue(WaterloggedBlockApi.isWaterlogged(WaterloggedBlockApi.getStateById(WaterloggedBlockApi.getStateId(wet))));
        assertTrue(WaterloggedBlockApi.isWaterlogged(MixinBlock.getStateById(MixinBlock.getStateId(wet))));
    }

    @Test(expected = IllegalStateException.class)
    public void unreadableWaterloggedApiIsFatal() {
        // Bytes the transformer cannot read must stop the load with IllegalStateException rather
        // than pass unpatched.
        String name = WaterloggedBlockApi.class.getName();
        // Java 9's class version, which ASM 5.2 cannot read.
        new ResourcePathTransformer().transform(name, name, bareClass(name, 53));
    }

    @Test
    public void liquidUpdateDoesNotCascade() {
        // Unguarded, the update comes back without end and overflows the stack.
        FFDGameplayHooks.onLiquidUpdate(null, null);
    }

    // HBM and the builder wand

    @Test
    public void railwaySpikeDealsDirectDamage() {
        Entity target = new Entity(null);
        // The stub's onImpact runs only the empty specialImpact; the 6 damage lives in directHit,
        // so a pass shows the impact now reaches it.
        new EntityRailwaySpike().onImpact(target);
        assertEquals(6, target.damageTaken, 0);
    }

    @Test
    public void kineticBlastDamageIsMultiplied() {
        Entity target = new Entity(null);
        new BlastKinetic().hurtEntity(target);
        System.setProperty("beanutils.kineticBlastDamageMultiplier", "2.5");
        // Without the property the blast deals its plain 20; with 2.5 it deals 20 * 2.5 = 50, so
        // the target totals 70.
        new BlastKinetic().hurtEntity(target);
        // Cleared before the assertion so the multiplier does not outlast this hit.
        System.clearProperty("beanutils.kineticBlastDamageMultiplier");
        assertEquals(20 + 50, target.damageTaken, 0);
    }

    @Test
    public void builderWandUsesTheHitPointAndKeepsGrateLevels() {
        WandPlacer wand = new WandPlacer();
        // Both blocks run BlockGrate's placement, where a hitY below 0.5 means "low"; the subclass
        // gets "low" from its 0.1 hit despite 1 as second argument, while BlockGrate itself must
        // get "low" from 0 despite a 0.9 hit, so the exact class is told apart from a subclass.
        assertEquals("low", wand.stateToPlace(new BlockGrate() {}, 1, 0, 0.1F, 0).toString());
        assertEquals("low", wand.stateToPlace(new BlockGrate(), 0, 0, 0.9F, 0).toString());
    }

    @Test
    public void meltdownSparesClaimedBlocks() {
        TileEntityReactor reactor = new TileEntityReactor();
        // The stub counts every call; this first one, with no listener, counts 1, and the
        // cancelled BreakEvent must keep the second from counting.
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
        // -40 goes out as the byte 0xD8; the stub's readUnsignedByte would bring back 216, so a
        // pass shows the sign survives.
        reactor.readGui(new DataInputStream(new ByteArrayInputStream(out.toByteArray())));
        assertEquals(-40, reactor.y);
    }

    @Test(expected = IllegalStateException.class)
    public void unknownGuiPacketLayoutIsFatal() {
        String name = "com.hbm.tileentity.machine.TileEntityReactor";
        // Readable, but with no members there is no packet layout to recognise, so the transformer
        // must throw.
        new ResourcePathTransformer().transform(name, name, bareClass(name, Opcodes.V1_8));
    }

    // Lucraft, Paradox and Deviant

    @Test
    public void babyHitboxIsScaledByItsAge() {
        EntityLivingBase baby = new EntityLivingBase(null);
        baby.child = true;
        SizeChanging.updateHitbox(baby, 1, 4);
        // The stub asks for height 4; for a child the wanted height is half of it, 2.
        assertEquals(2, baby.field_70131_O, 0);
    }

    @Test
    public void extractorRecipesAskForAtMost100000Fe() {
        // 250000 is capped at 100000; 5000, already below, is left alone.
        assertEquals(100000, new ExtractorRecipe(250000).getRequiredEnergy());
        assertEquals(5000, new ExtractorRecipe(5000).getRequiredEnergy());
    }

    @Test
    public void radioactiveSpiderDoesNotDespawn() {
        // False only if RadioactiveSpiderPatcher rewrote the leading ICONST_1.
        assertFalse(new EntityRadioactiveSpider().func_70692_ba());
    }

    @Test
    public void snapshotsTakeBlocksButNotItemContainers() {
        Snapshot snapshot = new Snapshot();
        // The stub's canTake refuses everything; here the null tile must count and the Chest, an
        // inventory, must not, leaving 1.
        snapshot.take(null);
        snapshot.take(new Chest());
        assertEquals(1, snapshot.blocks);
    }

    @Test
    public void deepslateOresConvertLikeTheirOres() {
        BlockConversions.CONVERSIONS.put("minecraft:iron_ore", "minecraft:gravel");
        // Only the plain ore has an entry, so the stub's lookup of the deepslate name would give
        // null; it must map through "minecraft:iron_ore" to gravel.
        assertEquals("minecraft:gravel", BlockConversions.convert("futuremc:deepslate_iron_ore"));
    }

    /**
     * A tile entity that is also an IInventory, the kind snapshots must skip.
     */
    static class Chest extends TileEntity implements IInventory {}

    // Client screens, chat and the asset path

    @Test
    public void rightDragIsCancelledOnce() {
        GuiContainerHandler handler = new GuiContainerHandler();
        handler.dragSplitting = true;
        handler.disableRMBDraggingFunctionality();
        // The first call cancels the drag in progress; with ignoreMouseUp reset by hand, the
        // second call, finding no drag, must not set it again.
        handler.ignoreMouseUp = false;
        handler.disableRMBDraggingFunctionality();
        assertFalse(handler.dragSplitting || handler.ignoreMouseUp);
    }

    @Test
    public void shrunkInfuserListScrollsWithinIt() {
        GuiInfuser.ScrollingList list = new GuiInfuser.ScrollingList();
        list.rows = 2;
        list.scrollOffset = 5;
        // Five rows down in a list of three, the stub's subList(5, 3) would throw; the offset must
        // be pulled back to 3 - 2 = 1, showing "b" and "c".
        list.setEntries(Arrays.asList("a", "b", "c"));
        assertEquals(Arrays.asList("b", "c"), list.visibleRows());
    }

    @Test(expected = IllegalStateException.class)
    public void unsupportedInfuserListLoadsUnchangedAndThrows() {
        String name = "com.fuzs.enchantinginfuser.client.gui.screens.inventory.GuiInfuser$ScrollingList";
        byte[] bytes = bareClass(name, Opcodes.V1_8);
        // Unlike the fatal cases, the transformer hands these bytes back untouched; the error
        // comes only from calling the patcher directly.
        assertSame(bytes, new ResourcePathTransformer().transform(name, name, bytes));
        InfuserScrollPatcher.patch(bytes);
    }

    @Test
    public void itemTintDoesNotLeakIntoTheNextItem() {
        assertEquals(0xFF0000, new BakedInfItemSubModel(0xFF0000).getQuads());
        // The tessellator is one shared instance; the first call leaves it red, and an untinted
        // model (-1) must draw white, 0xFFFFFF, not keep that red as the stub would.
        assertEquals(0xFFFFFF, new BakedInfItemSubModel(-1).getQuads());
    }

    @Test
    public void dankModeIsSentToTheServer() {
        GuiDankNull screen = new GuiDankNull();
        screen.setMode(2);
        // setMode must record exactly one message, "mode=2", as sent to the server.
        assertEquals(Arrays.asList("mode=2"), screen.sent);
    }

    @Test
    public void oversizedItemFitsInTheChatPacket() {
        // 40000 NUL characters must be cut to fit 32767, Short.MAX_VALUE.
        assertTrue(new SPacketChat("<Steve> look", new String(new char[40000])).func_148840_b().length() <= 32767);
    }

    @Test
    public void assetPathIsTheFormattedOne() {
        // func_110592_c goes through ResourcePathPatcher's redirect of its String.format call and
        // must still give "assets/" + namespace + "/" + path.
        assertEquals("assets/minecraft/textures/stone.png",
                AbstractResourcePack.func_110592_c(new ResourceLocation("minecraft", "textures/stone.png")));
    }

    // FTB Quests, First Fractal, snow items, village search and Enigmatic Addons

    @Test
    public void questEditRefreshesThatQuestAlone() {
        FTBQuestsJEIHelper.TITLES.put("edited", "new");
        FTBQuestsJEIHelper.TITLES.put("other", "new");
        // The stub's refresh copies every title; only the edited quest may reach ENTRIES, which is
        // expected empty beforehand.
        FTBQuestsJEIHelper.refresh("edited");
        assertEquals("{edited=new}", FTBQuestsJEIHelper.ENTRIES.toString());
    }

    @Test
    public void firstFractalSendsFromTheClientOnly() {
        // World(false) is taken as the server and must send nothing; World(true) must send one
        // request. requests is static, so it must start at 0.
        new ItemFirstFractal().sendAttackRequest(new EntityLivingBase(new World(false)));
        assertEquals(0, ItemFirstFractal.requests);
        new ItemFirstFractal().sendAttackRequest(new EntityLivingBase(new World(true)));
        assertEquals(1, ItemFirstFractal.requests);
    }

    @Test
    public void snowItemReportsOnlyWhileTraced() {
        ItemSnow snow = new ItemSnow();
        PrintStream out = System.out;
        ByteArrayOutputStream report = new ByteArrayOutputStream();
        // System.out is swapped for a buffer so the trace can be read, and put back before the
        // assertion.
        System.setOut(new PrintStream(report));
        // The property is not set yet, so this call must print nothing; only the call after it
        // appears, once.
        snow.func_77647_b(1);
        System.setProperty("beanutils.snowItemTrace", "true");
        snow.func_77647_b(2);
        System.setOut(out);
        assertEquals("[BeanUtils] Snow item: func_77647_b", report.toString().trim());
    }

    @Test
    public void villageSearchAsksTheWorldsGenerator() {
        // The stub's onVanillaGrid returns null; through VillageScannerPatcher's redirect a
        // position must come back.
        assertNotNull(new VillageWatcher().findVillage(new World(false), null));
    }

    @Test
    public void frostFreezesThroughLegacyIceAndFire() {
        EntityLivingBase target = new EntityLivingBase(null);
        IceAndFireCompat.freeze(target, 40);
        // The 40 ticks must land in Ice and Fire's legacy freeze map under this entity.
        assertEquals(Integer.valueOf(40), FrozenEntityProperties.TICKS.get(target));
    }

    @Test(expected = IllegalStateException.class)
    public void unknownFrostCompatShapeIsFatal() {
        String name = "net.mx.eaddons.compat.IceAndFireCompat";
        // A member-less IceAndFireCompat offers nothing to match, so its load must fail.
        new ResourcePathTransformer().transform(name, name, bareClass(name, Opcodes.V1_8));
    }

    /** A class of that name with no members: a shape no patcher knows. */
    private static byte[] bareClass(String name, int version) {
        ClassWriter writer = new ClassWriter(0);
        // Internal names use slashes; with no fields or methods, ClassWriter(0) needs no computed
        // frames or maxima, and version goes straight into the class file.
        writer.visit(version, Opcodes.ACC_PUBLIC, name.replace('.', '/'), null, "java/lang/Object", null);
        return writer.toByteArray();
    }

    /**
     * Posts the naga's death in the player's world, sets field_70128_L only when post reports no
     * cancel, then posts the end of one server tick.
     */
    private static void kill(EntityPlayerMP player) {
        EntityNaga naga = new EntityNaga(player.field_70170_p);
        if (!MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(naga, new DamageSource(player)))) naga.field_70128_L = true;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
