/*
 * Exposes five methods to page JavaScript through a WebView interface. close, haptic, setTitle and
 * toast post their work to the main thread, while info runs the supplier directly on the calling
 * thread and returns its string.
 */
package app.sales.screens;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import app.feedback.TextSink;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.UiTask;

public final class WebAppBridge {
    public final Handler handler;
    public final TextSink hapticSink;
    public final TaskAction infoSupplier;
    public final Function0 onClose;
    public final SaleFieldSetter title;
    public final TextSink toastSink;

    public WebAppBridge(TaskAction infoSupplier, SaleFieldSetter title, Function0 onClose, TextSink toastSink, TextSink hapticSink) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        this.infoSupplier = infoSupplier;
        this.title = title;
        this.onClose = onClose;
        this.toastSink = toastSink;
        this.hapticSink = hapticSink;
        // Bound to the main looper, so every posted callback runs on the UI thread rather than on
        // the thread where the page call arrives.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @JavascriptInterface
    public final void close() {
        this.handler.post(new UiTask(6, this));
    }

    @JavascriptInterface
    public final void haptic(String str) {
        this.handler.post(new JsCallbackRunnable(this, str, 0));
    }

    @JavascriptInterface
    public final String info() {
        // The cast to String holds only when the supplier was built as kind 2.
        return (String) this.infoSupplier.invoke();
    }

    @JavascriptInterface
    public final void setTitle(String str) {
        this.handler.post(new JsCallbackRunnable(this, str, 1));
    }

    @JavascriptInterface
    public final void toast(String str) {
        this.handler.post(new JsCallbackRunnable(this, str, 2));
    }
}
