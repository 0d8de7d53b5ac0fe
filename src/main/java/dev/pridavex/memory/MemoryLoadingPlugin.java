/*
 * FML coremod entry point that names ResourcePathTransformer as its only class transformer and
 * supplies no mod container, setup class or access transformer.
 */
package dev.pridavex.memory;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

/** The coremod's loading plugin, named by the jar manifest's FMLCorePlugin. */
public final class MemoryLoadingPlugin implements IFMLLoadingPlugin {
    @Override
    public String[] getASMTransformerClass() {
        // FML loads transformers by name, so this must be the class's binary name.
        return new String[] {ResourcePathTransformer.class.getName()};
    }

    @Override
    public String getModContainerClass() {
        return null;
    }

    @Override
    public String getSetupClass() {
        return null;
    }

    /**
     * The data FML passes in is ignored.
     */
    @Override
    public void injectData(Map<String, Object> data) {}

    @Override
    public String getAccessTransformerClass() {
        return null;
    }
}
