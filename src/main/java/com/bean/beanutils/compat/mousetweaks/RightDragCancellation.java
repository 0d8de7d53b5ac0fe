package com.bean.beanutils.compat.mousetweaks;

import yalter.mousetweaks.handlers.GuiContainerHandler;

public final class RightDragCancellation {
    /** Cancelling again would make vanilla skip a later release. */
    public static boolean alreadyCancelled(GuiContainerHandler handler) {
        // True skips the cancel when drag splitting is already off.
        return !handler.dragSplitting;
    }
}
