/* Stand-in for launchwrapper's class loader: loads game and mod classes through the transformers,
 * excluded packages from the parent. */
package net.minecraft.launchwrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LaunchClassLoader extends ClassLoader {
    private final List<IClassTransformer> transformers = new ArrayList<>();
    private final List<String> exclusions = new ArrayList<>(Arrays.asList("java.", "javax.", "sun.",
            "jdk.", "org.apache.logging.", "org.objectweb.asm.", "net.minecraft.launchwrapper.",
            "net.minecraftforge.fml."));

    public LaunchClassLoader(ClassLoader parent) {
        super(parent);
    }

    public void addClassLoaderExclusion(String prefix) {
        exclusions.add(prefix);
    }

    public void registerTransformer(String name) throws ReflectiveOperationException {
        // Errors propagate from here, while launchwrapper logs a transformer that fails to load
        // and goes on without it.
        transformers.add((IClassTransformer) Class.forName(name, true, getParent()).newInstance());
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : exclusions) {
            if (name.startsWith(prefix)) return super.loadClass(name, resolve);
        }
        Class<?> loaded = findLoadedClass(name);
        return loaded != null ? loaded : findClass(name);
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0;) out.write(buffer, 0, n);
            byte[] bytes = out.toByteArray();
            // Both arguments get the same name, while launchwrapper passes its rename
            // transformer's result as transformedName.
            for (IClassTransformer transformer : transformers) bytes = transformer.transform(name, name, bytes);
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
