/*
 * String.format with a concatenation shortcut for the exact pattern "%s/%s/%s" with three
 * arguments, so a, b, c gives a/b/c.
 */
package com.bean.beanutils.compat.resources;

public final class AssetPaths {
    public static String format(String pattern, Object... args) {
        if (!"%s/%s/%s".equals(pattern) || args.length != 3) return String.format(pattern, args);
        return args[0] + "/" + args[1] + "/" + args[2];
    }
}
