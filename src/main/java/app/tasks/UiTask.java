package app.tasks;

import app.sales.screens.WebAppBridge;

/**
 * Work a mini app's page asks for, posted to the main looper by WebAppBridge. Kind 6 is close():
 * it runs the bridge's onClose, which leaves the mini app.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final WebAppBridge bridge;

    public UiTask(int kind, WebAppBridge bridge) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        this.bridge.onClose.invoke();
    }
}
