package com.bean.beanutils;

import net.minecraft.launchwrapper.Launch;

import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;

/**
 * Runs a test class as the game would load it: the coremod and the mod are started through the
 * launcher stand-in, whose class loader then loads the test, so each game class it names comes
 * through ResourcePathTransformer. Each test class gets a fresh game.
 */
public final class Launched extends BlockJUnit4ClassRunner {
    public Launched(Class<?> test) throws InitializationError, ReflectiveOperationException {
        super(start(test));
    }

    private static Class<?> start(Class<?> test) throws ReflectiveOperationException {
        System.setProperty("fml.coreMods.load", "dev.pridavex.memory.MemoryLoadingPlugin");
        Launch.main(new String[] {BeanUtils.class.getName()});
        Launch.classLoader.addClassLoaderExclusion("org.junit.");
        return Launch.classLoader.loadClass(test.getName());
    }
}
