package dev.pridavex.memory;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public final class FeralFlarePatcher implements Opcodes {
    public static final String TARGET = "lumien/randomthings/tileentity/TileEntityFeralFlareLantern";
    public static final String HOOK = "xy177/farmersfuturedelight/common/world/FFDWorldHeight";

    public static boolean isTarget(String name) {
        return TARGET.replace('/', '.').equals(name);
    }

    public static byte[] patchIfNeeded(byte[] bytes, ClassLoader loader) {
        if (loader.getResource(HOOK + ".class") == null) return bytes;
        return Patches.patch(bytes, TARGET, HOOK, owner -> {
            MethodNode method = Patches.method(owner, "canPlaceLight", null);
            MethodInsnNode call = method == null ? null : Patches.call(method, "net/minecraft/world/World", "func_72800_K", null);
            if (call != null) Patches.redirect(call, HOOK, "getMaxHeight");
            return call != null;
        });
    }
}
