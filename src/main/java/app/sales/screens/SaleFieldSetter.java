/*
 * Routes one callback shape to several behaviours chosen by kind, all acting on the shared state
 * passed in at construction. Most kinds store the incoming value in that state and return Unit.
 * Kind 2 delivers a file chooser result to the ValueCallback held in the state, kind 3 returns a
 * WebViewDisposer, and kind 4 skips blank text.
 */
package app.sales.screens;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import mx.lanvinix.ventas.domain.Ticket;

public final class SaleFieldSetter implements Function1 {
    /**
     * Fixed per instance; any value other than 0 to 11 falls through to the default branch, which
     * stores the argument as a String.
     */
    public final int kind;
    public final MutableState state;

    public SaleFieldSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // Each branch casts the argument to the type its kind expects, so a mismatched argument
        // fails with ClassCastException before the state changes.
        switch (kind) {
            case 0:
                {
                    String text = (String) value;
                    this.state.setValue(text);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String text = (String) value;
                    this.state.setValue(text);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Hands the picked files to the pending file chooser callback, then clears it
                    ActivityResult result = (ActivityResult) value;
                    MutableState callbackState = this.state;
                    ValueCallback valueCallback = (ValueCallback) callbackState.getValue();
                    if (valueCallback != null) {
                        // parseResult turns the result code and returned intent into the Uri array
                        // the callback expects, or null when the pick was not successful.
                        valueCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.getResultCode(), result.getData()));
                    }
                    // Cleared even when no callback was waiting, so a later result can never reach
                    // a callback that already received one.
                    callbackState.setValue(null);
                    return Unit.INSTANCE;
                }
            case 3:
                // The argument is ignored; the result is a WebViewDisposer of kind 0 over the same
                // state rather than Unit.
                return new WebViewDisposer(this.state, 0);
            case 4:
                {
                    String text = (String) value;
                    // Blank input leaves the value unchanged
                    if (!StringsKt.isBlank(text)) {
                        this.state.setValue(text);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Ticket ticket = (Ticket) value;
                    this.state.setValue(ticket);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    String text = (String) value;
                    this.state.setValue(text);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    String text = (String) value;
                    this.state.setValue(text);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    String text = (String) value;
                    this.state.setValue(text);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    String text = (String) value;
                    this.state.setValue(text);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    String text = (String) value;
                    this.state.setValue(text);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    String text = (String) value;
                    this.state.setValue(text);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Handles kind 12 and any other unlisted kind the same way as the plain text
                    // setters.
                    String text = (String) value;
                    this.state.setValue(text);
                    return Unit.INSTANCE;
                }
        }
    }
}
