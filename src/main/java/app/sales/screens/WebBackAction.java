package app.sales.screens;

import android.webkit.WebView;
import core.UnitValue;
import functions.Action0;
import runtime.CallbackHolder;

/**
 * Kind 0 handles a back press. It goes back in WebView history when possible, otherwise it runs
 * the fallback, which also covers the case where no view is held.
 */
public final class WebBackAction implements Action0 {
    public final int kind;
    public final Action0 fallback;
    public final CallbackHolder viewRef;

    public WebBackAction(Action0 fallback, CallbackHolder viewRef, int i) {
        this.kind = i;
        this.fallback = fallback;
        this.viewRef = viewRef;
    }

    @Override // functions.Action0
    public final Object run() {
        switch (this.kind) {
            case 0:
                WebView it = (WebView) this.viewRef.getValue();
                if (it == null || !it.canGoBack()) {
                    this.fallback.run();
                } else {
                    it.goBack();
                }
                return UnitValue.INSTANCE;
            // Other kinds drop the view reference before the fallback, so later back presses no
            // longer reach that view.
            case 1:
                this.viewRef.setValue(null);
                this.fallback.run();
                return UnitValue.INSTANCE;
            default:
                this.viewRef.setValue(null);
                this.fallback.run();
                return UnitValue.INSTANCE;
        }
    }
}
