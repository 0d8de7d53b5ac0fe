/*
 * Forge mod whose init handler subscribes NagaSlayerCompat's single instance to the Forge event
 * bus.
 */
package com.bean.beanutils;

import com.bean.beanutils.compat.twilight.NagaSlayerCompat;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@Mod(modid = "beanutils")
public final class BeanUtils {
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Listeners registered here receive only events posted after initialization.
        MinecraftForge.EVENT_BUS.register(NagaSlayerCompat.INSTANCE);
    }
}
