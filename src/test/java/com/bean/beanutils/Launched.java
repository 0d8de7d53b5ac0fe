package com.bean.beanutils;

import net.minecraft.launchwrapper.Launch;

import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;

/** Starts a fresh game through the launcher stand-in for each test class and loads the test through it. */
public final class Launched extends BlockJUnit4ClassRunner {
    public Launched(Class<?> test) throws InitializationError, ReflectiveOperationException {
        super(start(test));
    }

    private static Class<?> start(Class<?> test) throws ReflectiveOperationException {
        // Set before Launch.main so the coremod is named when the game starts.
        System.setProperty("fml.coreMods.load", "dev.pridavex.memory.MemoryLoadingPlugin");
        Launch.main(new String[] {BeanUtils.class.getName()});
        // JUnit comes from the parent loader, so the runner and the test share one copy of its
        // classes.
        Launch.classLoader.addClassLoaderExclusion("org.junit.");
        return Launch.classLoader.loadClass(test.getName());
    }
}
