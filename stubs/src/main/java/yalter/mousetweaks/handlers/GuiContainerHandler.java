/* Stand-in for Mouse Tweaks' container handler: cancels vanilla's right-drag splitting anew on
 * every mouse event. */
package yalter.mousetweaks.handlers;

public class GuiContainerHandler {
    public boolean dragSplitting;
    public boolean ignoreMouseUp;

    public void disableRMBDraggingFunctionality() {
        dragSplitting = false;
        ignoreMouseUp = true;
    }
}
