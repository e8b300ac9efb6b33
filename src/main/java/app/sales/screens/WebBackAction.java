/*
 * Back-press and close handler for an embedded web view held in a state. Kind 0 steps back through
 * the page history when there is one, and every other kind clears the held view before running the
 * fallback.
 */
package app.sales.screens;

import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebBackAction implements Function0 {
    public final int kind;
    public final Function0 fallback;
    public final MutableState viewRef;

    public WebBackAction(Function0 fallback, MutableState viewRef, int kind) {
        this.kind = kind;
        this.fallback = fallback;
        this.viewRef = viewRef;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WebView it = (WebView) this.viewRef.getValue();
                // With no view held yet, or with the view at its first page, the press goes to the
                // fallback instead.
                if (it == null || !it.canGoBack()) {
                    this.fallback.invoke();
                } else {
                    it.goBack();
                }
                return Unit.INSTANCE;
            case 1:
                this.viewRef.setValue(null);
                this.fallback.invoke();
                return Unit.INSTANCE;
            default:
                this.viewRef.setValue(null);
                this.fallback.invoke();
                return Unit.INSTANCE;
        }
    }
}
