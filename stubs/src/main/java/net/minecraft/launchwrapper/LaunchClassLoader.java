/* Stand-in for launchwrapper's class loader: it loads game and mod classes itself, passing each
 * through the registered transformers; excluded packages come from the parent. */
package net.minecraft.launchwrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LaunchClassLoader extends ClassLoader {
    private final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
    private final List<String> exclusions = new ArrayList<String>(Arrays.asList("java.", "javax.", "sun.",
            "jdk.", "org.apache.logging.", "org.objectweb.asm.", "net.minecraft.launchwrapper.",
            "net.minecraftforge.fml."));

    public LaunchClassLoader(ClassLoader parent) {
        super(parent);
    }

    public void addClassLoaderExclusion(String prefix) {
        exclusions.add(prefix);
    }

    public void registerTransformer(String name) throws ReflectiveOperationException {
        transformers.add((IClassTransformer) Class.forName(name, true, getParent()).newInstance());
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : exclusions) {
            if (name.startsWith(prefix)) return super.loadClass(name, resolve);
        }
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class");
        if (in == null) throw new ClassNotFoundException(name);
        byte[] bytes;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0;) out.write(buffer, 0, n);
            in.close();
            bytes = out.toByteArray();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
        for (IClassTransformer transformer : transformers) bytes = transformer.transform(name, name, bytes);
        return defineClass(name, bytes, 0, bytes.length);
    }
}
