package com.bean.beanutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import com.fuzs.enchantinginfuser.client.gui.screens.inventory.GuiInfuser;
import dev.pridavex.memory.InfuserScrollPatcher;
import dev.pridavex.memory.ResourcePathTransformer;
import net.minecraft.client.resources.AbstractResourcePack;
import net.minecraft.network.play.server.SPacketChat;
import net.minecraft.util.ResourceLocation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import p455w0rd.danknull.client.gui.GuiDankNull;
import yalter.mousetweaks.handlers.GuiContainerHandler;

@RunWith(Launched.class)
public class ClientScreensTest {
    @Test
    public void rightDragIsCancelledOnce() {
        GuiContainerHandler handler = new GuiContainerHandler();
        handler.dragSplitting = true;
        handler.disableRMBDraggingFunctionality();
        handler.ignoreMouseUp = false;
        handler.disableRMBDraggingFunctionality();
        assertFalse(handler.dragSplitting || handler.ignoreMouseUp);
    }

    @Test
    public void shrunkInfuserListScrollsWithinIt() {
        GuiInfuser.ScrollingList list = new GuiInfuser.ScrollingList();
        list.rows = 2;
        list.scrollOffset = 5;
        list.setEntries(Arrays.asList("a", "b", "c"));
        assertEquals(Arrays.asList("b", "c"), list.visibleRows());
    }

    @Test(expected = IllegalStateException.class)
    public void unsupportedInfuserListLoadsUnchangedAndThrows() {
        String name = "com.fuzs.enchantinginfuser.client.gui.screens.inventory.GuiInfuser$ScrollingList";
        ClassWriter writer = new ClassWriter(0);
        writer.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC, name.replace('.', '/'), null, "java/lang/Object", null);
        byte[] bytes = writer.toByteArray();
        assertSame(bytes, new ResourcePathTransformer().transform(name, name, bytes));
        InfuserScrollPatcher.patch(bytes);
    }

    @Test
    public void dankModeIsSentToTheServer() {
        GuiDankNull screen = new GuiDankNull();
        screen.setMode(2);
        assertEquals(Arrays.asList("mode=2"), screen.sent);
    }

    @Test
    public void oversizedItemFitsInTheChatPacket() {
        char[] item = new char[40000];
        Arrays.fill(item, 'x');
        assertTrue(new SPacketChat("<Steve> look", new String(item)).func_148840_b().length() <= 32767);
    }

    @Test
    public void assetPathIsTheFormattedOne() {
        assertEquals("assets/minecraft/textures/stone.png",
                AbstractResourcePack.func_110592_c(new ResourceLocation("minecraft", "textures/stone.png")));
    }
}
