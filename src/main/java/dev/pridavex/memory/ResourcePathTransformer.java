/*
 * Sends each class the launch wrapper loads to at most one bytecode patcher, chosen by class name,
 * and returns either that patcher's output or the bytes it was given. Every branch checks both the
 * raw name and the transformed name. It decides whether to log by comparing the returned array by
 * identity. Branches run top to bottom and the first match returns, except the HBM claim branch:
 * it stores its result and keeps going, so later branches see the claim-patched bytes. A class
 * that matches nothing reaches the resource-pack check at the end and is returned as given.
 */
package dev.pridavex.memory;

import net.minecraft.launchwrapper.IClassTransformer;

/**
 * The class has no fields, so each call depends only on its arguments and on the class loader that
 * loaded this class.
 */
public final class ResourcePathTransformer implements IClassTransformer {
    /**
     * The result is either a new array from a patcher or the same array that was passed in, so an
     * unchanged class comes back as the identical reference.
     */
    @Override
    public byte[] transform(final String name, final String transformedName, byte[] bytes) {
        // Null bytes mean there is no class file to rewrite. Returning null passes that on instead
        // of handing null to a patcher that would parse it.
        if (bytes == null) {
            return null;
        }
        // TARGET is an internal name with slashes, while the names passed here use dots, so a/b/C
        // is compared as a.b.C. The replacement is recomputed on every call.
        if (Ae2GridStoragePatcher.TARGET.replace('/', '.').equals(name)
            || Ae2GridStoragePatcher.TARGET.replace('/', '.').equals(transformedName)) {
            final byte[] patched = Ae2GridStoragePatcher.patch(bytes);
            // This compares identity, not content. A patcher that finds nothing to change gives
            // back the array it received, so only a real rewrite is logged.
            if (patched != bytes) {
                System.out.println("[BeanUtils] Replaced AE2 grid storage JAXB Base64 calls for modern Java.");
            }
            // Returning here means no later branch runs for this class, even when its patcher
            // changed nothing.
            return patched;
        }
        if (StorageSlotBackgroundPatcher.TARGET.replace('/', '.').equals(name)
            || StorageSlotBackgroundPatcher.TARGET.replace('/', '.').equals(transformedName)) {
            final byte[] patched = StorageSlotBackgroundPatcher.patch(bytes);
            if (patched != bytes) {
                System.out.println("[BeanUtils] Tiled Sophisticated inventory slot backgrounds for large chests.");
            }
            return patched;
        }
        if (FfdOrePickPatcher.TARGET.replace('/', '.').equals(name)
            || FfdOrePickPatcher.TARGET.replace('/', '.').equals(transformedName)) {
            final byte[] patched = FfdOrePickPatcher.patch(bytes);
            if (patched != bytes) {
                System.out.println("[BeanUtils] Separated FFD ore pick-block metadata from lapis dye drops.");
            }
            return patched;
        }
        if (StorageMaterialPatcher.TARGET.replace('/', '.').equals(name)
            || StorageMaterialPatcher.TARGET.replace('/', '.').equals(transformedName)) {
            final byte[] patched = StorageMaterialPatcher.patch(bytes);
            if (patched != bytes) {
                System.out.println("[BeanUtils] Guarded invalid Sophisticated Storage barrel-material metadata.");
            }
            return patched;
        }
        if (MouseTweaksDragPatcher.TARGET.replace('/', '.').equals(name)
            || MouseTweaksDragPatcher.TARGET.replace('/', '.').equals(transformedName)) {
            final byte[] patched = MouseTweaksDragPatcher.patch(bytes);
            if (patched != bytes) {
                System.out.println("[BeanUtils] Restored Mouse Tweaks' one-shot right-drag cancellation.");
            }
            return patched;
        }
        if (AdvancementTooltipPatcher.TARGET.replace('/', '.').equals(name)
            || AdvancementTooltipPatcher.TARGET.replace('/', '.').equals(transformedName)) {
            final byte[] patched = AdvancementTooltipPatcher.patch(bytes);
            if (patched != bytes) {
                System.out.println("[BeanUtils] Guarded space-only advancement tooltip lines.");
            }
            return patched;
        }
        if (FtbQuestEditPatcher.TARGET.replace('/', '.').equals(name)
            || FtbQuestEditPatcher.TARGET.replace('/', '.').equals(transformedName)) {
            final byte[] patched = FtbQuestEditPatcher.patch(bytes);
            if (patched != bytes) {
                System.out.println("[BeanUtils] Installed per-quest JEI/HEI recipe refresh for FTB Quests edits.");
            }
            return patched;
        }
        if (FfdOreSourcePatcher.TARGET.replace('/', '.').equals(name)
            || FfdOreSourcePatcher.TARGET.replace('/', '.').equals(transformedName)) {
            final byte[] patched = FfdOreSourcePatcher.patch(bytes);
            if (patched != bytes) {
                System.out.println("[BeanUtils] Added registered-block fallback for FFD raw ores from late ore-dictionary providers.");
            }
            return patched;
        }
        // From here on, several patchers decide the match themselves through isTarget, which is
        // called once with each name form. This one also receives the loader that loaded this
        // transformer.
        if (FeralFlarePatcher.isTarget(name) || FeralFlarePatcher.isTarget(transformedName)) {
            final byte[] patched = FeralFlarePatcher.patchIfNeeded(bytes, ResourcePathTransformer.class.getClassLoader());
            if (patched != bytes) {
                System.out.println("[BeanUtils] Aligned Feral Flare light placement with FFD world height.");
            }
            return patched;
        }
        // A RuntimeException from this patcher, or from any branch without a catch, leaves
        // transform uncaught.
        if (ChatPacketPatcher.isTarget(name) || ChatPacketPatcher.isTarget(transformedName)) {
            final byte[] patched = ChatPacketPatcher.patch(bytes);
            if (patched != bytes) {
                System.out.println("[BeanUtils] Bounded oversized item previews in outgoing chat packets.");
            }
            return patched;
        }
        if (FirstFractalSidePatcher.isTarget(name) || FirstFractalSidePatcher.isTarget(transformedName)) {
            final byte[] patched = FirstFractalSidePatcher.patch(bytes);
            if (patched != bytes) {
                System.out.println("[BeanUtils] Restricted First Fractal attack requests to the client side.");
            }
            return patched;
        }
        if (AnimalGrowthPatcher.isTarget(name) || AnimalGrowthPatcher.isTarget(transformedName)) {
            final byte[] patched = AnimalGrowthPatcher.patch(bytes);
            if (patched != bytes) {
                System.out.println("[BeanUtils] Linked Lucraft size-changing hitboxes to animal growth.");
            }
            return patched;
        }
        if (ParadoxBlockPatcher.isTarget(name) || ParadoxBlockPatcher.isTarget(transformedName)) {
            final byte[] patched = ParadoxBlockPatcher.patch(bytes);
            if (patched != bytes) {
                System.out.println("[BeanUtils] Enabled Paradox snapshots of blocks while excluding item containers.");
            }
            return patched;
        }
        if (ExtractorEnergyPatcher.isTarget(name) || ExtractorEnergyPatcher.isTarget(transformedName)) {
            final byte[] patched = ExtractorEnergyPatcher.patch(bytes);
            if (patched != bytes) {
                System.out.println("[BeanUtils] Capped Lucraft/addon extractor recipes at 100000 FE.");
            }
            return patched;
        }
        if (SnowItemTracePatcher.isTarget(name) || SnowItemTracePatcher.isTarget(transformedName)) {
            final byte[] patched = SnowItemTracePatcher.patch(bytes);
            if (patched != bytes) {
                // This message, like several below, appends transformedName so the log shows which
                // class was rewritten.
                System.out.println("[BeanUtils] Installed dormant snow-item diagnostic hooks: " + transformedName);
            }
            return patched;
        }
        if (RadioactiveSpiderPatcher.isTarget(name) || RadioactiveSpiderPatcher.isTarget(transformedName)) {
            final byte[] patched = RadioactiveSpiderPatcher.patch(bytes);
            if (patched != bytes) {
                System.out.println("[BeanUtils] Installed radioactive spider persistence: " + transformedName);
            }
            return patched;
        }
        if (DeviantOrePatcher.isTarget(name) || DeviantOrePatcher.isTarget(transformedName)) {
            final byte[] patched = DeviantOrePatcher.patch(bytes);
            if (patched != bytes) {
                System.out.println("[BeanUtils] Added deepslate ores to Deviant projectile conversions: " + transformedName);
            }
            return patched;
        }
        if (HbmRailwaySpikePatcher.isTarget(name) || HbmRailwaySpikePatcher.isTarget(transformedName)) {
            final byte[] patched = HbmRailwaySpikePatcher.patch(bytes);
            if (patched != bytes) System.out.println("[BeanUtils] Restored HBM railway spike direct damage before special impacts.");
            return patched;
        }
        if (KineticBlastPatcher.isTarget(name) || KineticBlastPatcher.isTarget(transformedName)) {
            final byte[] patched = KineticBlastPatcher.patch(bytes);
            if (patched != bytes) System.out.println("[BeanUtils] Installed configurable kinetic blast damage multiplier.");
            return patched;
        }
        if (BuilderWandPatcher.isTarget(name) || BuilderWandPatcher.isTarget(transformedName)) {
            final byte[] patched = BuilderWandPatcher.patch(bytes);
            if (patched != bytes) System.out.println("[BeanUtils] Installed builder wand hit-coordinate and HBM grate-state compatibility.");
            return patched;
        }
        if (FfdMossPatcher.isTarget(name) || FfdMossPatcher.isTarget(transformedName)) {
            final byte[] patched = FfdMossPatcher.patch(bytes);
            if (patched != bytes) System.out.println("[BeanUtils] Added deepslate, tuff and gravel to FFD bonemeal moss spread.");
            return patched;
        }
        if (VillageScannerPatcher.isTarget(name) || VillageScannerPatcher.isTarget(transformedName)) {
            final byte[] patched = VillageScannerPatcher.patch(bytes);
            if (patched != bytes) System.out.println("[BeanUtils] Installed village search compatibility: " + transformedName);
            return patched;
        }
        if (DankControlsPatcher.isTarget(name) || DankControlsPatcher.isTarget(transformedName)) {
            final byte[] patched = DankControlsPatcher.patch(bytes);
            if (patched != bytes) System.out.println("[BeanUtils] Installed Dank control synchronization: " + transformedName);
            return patched;
        }
        // The claim protection is applied in place; the remaining patchers still see the class afterwards.
        if (HbmClaimPatcher.isTarget(name) || HbmClaimPatcher.isTarget(transformedName)) {
            final byte[] patched = HbmClaimPatcher.patch(bytes);
            if (patched != bytes) System.out.println("[BeanUtils] Installed HBM claim explosion protection: " + transformedName);
            // Reassigning the parameter carries the claim patch into every later check. There is
            // no return here, so a class matched only by this branch still reaches the final
            // resource-pack check and is returned as the claim-patched bytes.
            bytes = patched;
        }
        // When HbmClaimPatcher also matched, bytes here already holds its output, and that is what
        // this patcher receives.
        if (HbmNegativeGuiPatcher.isTarget(name) || HbmNegativeGuiPatcher.isTarget(transformedName)) {
            final byte[] patched;
            try {
                patched = HbmNegativeGuiPatcher.patch(bytes);
            } catch (final RuntimeException error) {
                // Any RuntimeException from this patcher becomes an IllegalStateException carrying
                // the cause and leaves transform. The class is not returned unpatched.
                throw new IllegalStateException("Cannot safely install HBM extended-height GUI routing", error);
            }
            if (patched != bytes) System.out.println("[BeanUtils] Installed HBM extended-height GUI routing: " + transformedName);
            return patched;
        }
        if (InfuserScrollPatcher.TARGET.replace('/', '.').equals(name)
            || InfuserScrollPatcher.TARGET.replace('/', '.').equals(transformedName)) {
            final byte[] patched;
            try {
                patched = InfuserScrollPatcher.patch(bytes);
            } catch (final RuntimeException error) {
                // Here failure is tolerated: the error goes to standard error and the bytes
                // received are returned, which may already include the claim patch.
                System.err.println("[BeanUtils] Unsupported Enchanting Infuser scrolling layout; leaving original class: " + error);
                return bytes;
            }
            if (patched != bytes) System.out.println("[BeanUtils] Installed Enchanting Infuser scroll-bounds guard.");
            return patched;
        }
        // Two separate classes, the model and the tessellator, share one patcher, which receives
        // whichever of them matched.
        if (InfinityItemPatcher.MODEL.replace('/', '.').equals(name)
            || InfinityItemPatcher.MODEL.replace('/', '.').equals(transformedName)
            || InfinityItemPatcher.TESSELLATOR.replace('/', '.').equals(name)
            || InfinityItemPatcher.TESSELLATOR.replace('/', '.').equals(transformedName)) {
            final byte[] patched = InfinityItemPatcher.patch(bytes);
            if (patched != bytes) {
                System.out.println("[BeanUtils] Installed isolated InfinityLib item tessellation: "
                    + transformedName);
            }
            return patched;
        }
        if ("net.mx.eaddons.compat.IceAndFireCompat".equals(name)
            || "net.mx.eaddons.compat.IceAndFireCompat".equals(transformedName)) {
            final byte[] patched;
            try {
                patched = EAddonsFrostPatcher.patchIfNeeded(bytes, ResourcePathTransformer.class.getClassLoader());
            } catch (final RuntimeException error) {
                throw new IllegalStateException("Cannot install Enigmatic Addons frost compatibility fix", error);
            }
            // Both outcomes are logged here, unlike the earlier branches, which stay silent when
            // nothing changed.
            System.out.println(patched == bytes
                ? "[BeanUtils] Enigmatic Addons frost integration already compatible; unchanged."
                : "[BeanUtils] Installed Enigmatic Addons legacy Ice and Fire freeze compatibility.");
            return patched;
        }
        // ffd marks the FFD waterlogged API class itself, and reid marks the REID block mixin.
        final boolean ffd = "xy177.farmersfuturedelight.api.WaterloggedBlockApi".equals(name)
            || "xy177.farmersfuturedelight.api.WaterloggedBlockApi".equals(transformedName);
        final boolean reid = "org.dimdev.jeid.mixin.core.misc.MixinBlock".equals(name)
            || "org.dimdev.jeid.mixin.core.misc.MixinBlock".equals(transformedName);
        // The REID mixin is patched only when the FFD API class file is found as a resource
        // through this transformer's loader. getResource takes the slash path ending in .class,
        // not the dotted name. Without that resource the mixin falls through to the final check
        // and is returned as given.
        if (ffd || (reid && ResourcePathTransformer.class.getClassLoader()
                .getResource("xy177/farmersfuturedelight/api/WaterloggedBlockApi.class") != null)) {
            try {
                // ffd takes precedence: a match on the FFD API goes to patchFfd, and otherwise the
                // REID case goes to patchReid.
                final byte[] patched = ffd ? FfdStateIdPatcher.patchFfd(bytes) : FfdStateIdPatcher.patchReid(bytes);
                if (patched != bytes) System.out.println("[BeanUtils] Installed "
                    + (ffd ? "FFD/REID break-event alias codec." : "REID waterlogged break-event preservation."));
                return patched;
            } catch (final RuntimeException error) {
                throw new IllegalStateException("Cannot safely install FFD/REID break-event fix", error);
            }
        }
        if ("xy177.farmersfuturedelight.core.FFDGameplayHooks".equals(name)
            || "xy177.farmersfuturedelight.core.FFDGameplayHooks".equals(transformedName)) {
            final byte[] patched;
            try {
                patched = FFDGameplayHooksPatcher.patch(bytes);
            } catch (final RuntimeException exception) {
                // A failure here only prints the error and keeps the class as received.
                System.err.println("[BeanUtils] Could not patch FFD gameplay hook; leaving original class: " + exception);
                return bytes;
            }
            System.out.println(patched == bytes
                ? "[BeanUtils] FFD gameplay hook was already patched or not recognized; unchanged."
                : "[BeanUtils] Installed early FFD liquid-cascade guard.");
            return patched;
        }
        // Every class that got this far without matching is returned exactly as it arrived.
        if (!"net.minecraft.client.resources.AbstractResourcePack".equals(name)
            && !"net.minecraft.client.resources.AbstractResourcePack".equals(transformedName)) {
            return bytes;
        }
        try {
            // ResourcePathPatcher runs only for AbstractResourcePack. Both outcomes are logged,
            // and a RuntimeException is caught below so the bytes received are used instead.
            final byte[] patched = ResourcePathPatcher.patch(bytes);
            System.out.println(
                patched == bytes
                    ? "[PridaVex Memory] Asset-path formatter already optimized or not recognized; unchanged."
                    : "[PridaVex Memory] Replaced asset-path String.format with direct string construction."
            );
            return patched;
        } catch (final RuntimeException exception) {
            System.err.println("[PridaVex Memory] Could not patch asset path; leaving original class: " + exception);
            return bytes;
        }
    }
}
