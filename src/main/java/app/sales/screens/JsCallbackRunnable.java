/*
 * Carries one text value from the web page to one of the bridge's sinks. run picks the sink by
 * kind (0 haptic, 1 title setter, anything else toast) and replaces a null value before passing it
 * on.
 */
package app.sales.screens;

import app.feedback.TextSink;

public final class JsCallbackRunnable implements Runnable {
    public final int kind;
    public final WebAppBridge bridge;
    public final String value;

    public JsCallbackRunnable(WebAppBridge bridge, String value, int kind) {
        this.kind = kind;
        this.bridge = bridge;
        this.value = value;
    }

    @Override
    public final void run() {
        String text = this.value;
        switch (this.kind) {
            case 0:
                TextSink textSink = this.bridge.hapticSink;
                // A null here becomes "light", whereas the title and toast paths fall back to an
                // empty string.
                if (text == null) {
                    text = "light";
                }
                textSink.invoke(text);
                return;
            case 1:
                SaleFieldSetter stringSetter = this.bridge.title;
                if (text == null) {
                    text = "";
                }
                stringSetter.invoke(text);
                return;
            default:
                TextSink textSink2 = this.bridge.toastSink;
                if (text == null) {
                    text = "";
                }
                textSink2.invoke(text);
                return;
        }
    }
}
