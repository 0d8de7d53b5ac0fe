/*
 * Rewards a real player for killing the twilightforest:naga entity by firing Twilight Forest's
 * structure-cleared advancement trigger. onDeath records the event and the killer in PENDING, and
 * onServerTick drains the list at the END phase of a server tick. It awards only kills whose event
 * is still uncancelled and whose victim is no longer alive by func_70089_S. The trigger object and
 * its method are looked up by reflection once and cached. After any lookup or call failure, every
 * later award is skipped.
 */
package com.bean.beanutils.compat.twilight;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.apache.logging.log4j.LogManager;

public final class NagaSlayerCompat {

    public static final NagaSlayerCompat INSTANCE = new NagaSlayerCompat();

    private static final ResourceLocation NAGA = new ResourceLocation("twilightforest", "naga");
    /**
     * This list is the only state the two handlers share: onDeath appends to it and onServerTick
     * empties it.
     */
    private static final List<PendingKill> PENDING = new ArrayList<PendingKill>();

    private static Object nativeTrigger;
    private static Method triggerMethod;
    /**
     * Set after the first reflective failure and never reset, so the warning is logged once and
     * every later award returns at once.
     */
    private static boolean unavailable;

    private NagaSlayerCompat() {}

    /**
     * Lowest priority lets handlers at higher priority cancel first, so isCanceled sees their
     * decision.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onDeath(LivingDeathEvent event) {
        EntityLivingBase victim = event.getEntityLiving();
        if (event.isCanceled() || victim.field_70170_p.field_72995_K || !NAGA.equals(EntityList.func_191301_a(victim))) {
            return;
        }

        // Fall back to the last attacking player when the direct source is not a player
        Entity killer = event.getSource().func_76346_g();
        if (!(killer instanceof EntityPlayerMP)) {
            killer = victim.func_94060_bK();
        }
        // FakePlayer extends EntityPlayerMP, so it needs its own exclusion here.
        if (killer instanceof EntityPlayerMP && !(killer instanceof FakePlayer)) {
            PENDING.add(new PendingKill(event, (EntityPlayerMP) killer));
        }
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || PENDING.isEmpty()) {
            return;
        }

        // Award only once the death has actually gone through
        List<PendingKill> kills = new ArrayList<PendingKill>(PENDING);
        PENDING.clear();
        for (PendingKill kill : kills) {
            if (!kill.event.isCanceled() && !kill.event.getEntityLiving().func_70089_S()) {
                award(kill.player);
            }
        }
    }

    private static void award(EntityPlayerMP player) {
        if (unavailable) {
            return;
        }
        try {
            // The first award does the lookup; later awards reuse nativeTrigger and triggerMethod.
            if (triggerMethod == null) {
                Class<?> advancements = Class.forName("twilightforest.advancements.TFAdvancements");
                nativeTrigger = advancements.getField("STRUCTURE_CLEARED").get(null);
                triggerMethod = nativeTrigger.getClass().getMethod(
                        "trigger", EntityPlayerMP.class, String.class);
            }
            triggerMethod.invoke(nativeTrigger, player, "naga_courtyard");
        } catch (ReflectiveOperationException | LinkageError failure) {
            unavailable = true;
            LogManager.getLogger("BeanUtilsTwilight").warn(
                    "Could not apply Naga killer advancement fallback", failure);
        }
    }

    /**
     * Holds the event object itself so its cancel state can be read again at tick time.
     */
    private static final class PendingKill {
        final LivingDeathEvent event;
        final EntityPlayerMP player;

        PendingKill(LivingDeathEvent event, EntityPlayerMP player) {
            this.event = event;
            this.player = player;
        }
    }
}
