package com.bean.beanutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import com.feed_the_beast.ftbquests.integration.jei.FTBQuestsJEIHelper;
import com.github.alexthe666.iceandfire.entity.FrozenEntityProperties;
import com.meteor.extrabotany.common.item.relic.ItemFirstFractal;
import dev.pridavex.memory.ResourcePathTransformer;
import hunternif.mc.atlas.ext.VillageWatcher;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemSnow;
import net.minecraft.world.World;
import net.mx.eaddons.compat.IceAndFireCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;

@RunWith(Launched.class)
public class MiscTest {
    @Test
    public void questEditRefreshesThatQuestAlone() {
        FTBQuestsJEIHelper.TITLES.put("edited", "new");
        FTBQuestsJEIHelper.TITLES.put("other", "new");
        FTBQuestsJEIHelper.refresh("edited");
        assertEquals("{edited=new}", FTBQuestsJEIHelper.ENTRIES.toString());
    }

    @Test
    public void firstFractalSendsFromTheClientOnly() {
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
        System.setOut(new PrintStream(report));
        snow.func_77647_b(1);
        System.setProperty("beanutils.snowItemTrace", "true");
        snow.func_77647_b(2);
        System.setOut(out);
        assertEquals("[BeanUtils] Snow item: func_77647_b", report.toString().trim());
    }

    @Test
    public void villageSearchAsksTheWorldsGenerator() {
        assertNotNull(new VillageWatcher().findVillage(new World(false), null));
    }

    @Test
    public void frostFreezesThroughLegacyIceAndFire() {
        EntityLivingBase target = new EntityLivingBase(null);
        IceAndFireCompat.freeze(target, 40);
        assertEquals(Integer.valueOf(40), FrozenEntityProperties.TICKS.get(target));
    }

    @Test(expected = IllegalStateException.class)
    public void unknownFrostCompatShapeIsFatal() {
        String name = "net.mx.eaddons.compat.IceAndFireCompat";
        ClassWriter writer = new ClassWriter(0);
        writer.visit(Opcodes.V1_8, 0, name.replace('.', '/'), null, "java/lang/Object", null);
        new ResourcePathTransformer().transform(name, name, writer.toByteArray());
    }
}
