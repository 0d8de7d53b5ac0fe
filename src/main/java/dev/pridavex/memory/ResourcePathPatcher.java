package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public final class ResourcePathPatcher implements Opcodes {
    public static final String TARGET = "net/minecraft/client/resources/AbstractResourcePack";
    public static final String HOOK = "com/bean/beanutils/compat/resources/AssetPaths";

    public static byte[] patch(byte[] bytes) {
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            MethodNode name = Patches.method(owner, "func_110592_c", null);
            MethodInsnNode format = name == null ? null : Patches.call(name, "java/lang/String", "format",
                    "(Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/String;");
            if (format != null) Patches.redirect(format, HOOK, "format");
            return format != null;
        });
    }
}
