/* Stand-in for launchwrapper's launcher: registers the transformers of the plugin named by
 * fml.coreMods.load, loads the named classes through them and, as FML would, starts @Mod classes. */
package net.minecraft.launchwrapper;

import java.lang.reflect.Method;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

public final class Launch {
    public static LaunchClassLoader classLoader;

    public static void main(String[] args) throws ReflectiveOperationException {
        classLoader = new LaunchClassLoader(Launch.class.getClassLoader());
        String plugin = System.getProperty("fml.coreMods.load");
        classLoader.addClassLoaderExclusion(plugin.substring(0, plugin.lastIndexOf('.') + 1));
        for (String transformer : ((IFMLLoadingPlugin) Class.forName(plugin).newInstance()).getASMTransformerClass()) {
            classLoader.registerTransformer(transformer);
        }
        for (String name : args) {
            Class<?> loaded = classLoader.loadClass(name);
            if (!loaded.isAnnotationPresent(Mod.class)) continue;
            Object mod = loaded.newInstance();
            for (Method method : loaded.getMethods()) {
                // Every handler gets an init event, while FML passes the event its parameter
                // names.
                if (method.isAnnotationPresent(Mod.EventHandler.class)) method.invoke(mod, new FMLInitializationEvent());
            }
        }
    }
}
