package com.bean.beanutils.compat.vanilla;

public final class SnowItemTrace {
    /** Reports the snow item's method that called it. */
    public static void trace() {
        // Off unless the system property is "true".
        if (Boolean.getBoolean("beanutils.snowItemTrace")) {
            // Frame 0 is trace itself, so frame 1 is its caller.
            System.out.println("[BeanUtils] Snow item: " + new Throwable().getStackTrace()[1].getMethodName());
        }
    }
}
