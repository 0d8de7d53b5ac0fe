/*
 * Guard hook for GuiDankNull.setMode: sends the new mode as the "mode" setting, then lets setMode
 * run.
 */
package com.bean.beanutils.compat.danknull;

import p455w0rd.danknull.client.gui.GuiDankNull;

public final class DankControls {
    /** Never skips the setter. */
    public static boolean sendMode(GuiDankNull screen, int mode) {
        screen.sendSetting("mode", mode);
        return false;
    }
}
