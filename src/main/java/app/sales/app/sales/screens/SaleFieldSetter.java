package app.sales.screens;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import mx.lanvinix.ventas.domain.Ticket;

/**
 * kind picks what f does with the incoming value. Most kinds store it into state as a String. Kind
 * 2 answers a file chooser, kind 3 returns a disposer, and kind 5 stores a Ticket.
 */
public final class SaleFieldSetter implements q2.c_2 {
    public final int kind;
    public final F.d0_2 state;

    public SaleFieldSetter(F.d0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object f(Object value) {
        switch (kind) {
            case 0:
                {
                    String text = (String) value;
                    this.state.setValue(text);
                    return d2.z_2.a;
                }
            case 1:
                {
                    String text = (String) value;
                    this.state.setValue(text);
                    return d2.z_2.a;
                }
            case 2:
                {
                    // Hands the picked files to the pending file chooser callback, then clears it
                    e.b_2 result = (e.b_2) value;
                    F.d0_2 callbackState = this.state;
                    ValueCallback valueCallback = (ValueCallback) callbackState.getValue();
                    // A callback that is already null is skipped, but state is set to null in
                    // every case. A later result can never reach a callback that was already
                    // answered.
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.d, result.e));
                    }
                    callbackState.setValue(null);
                    return d2.z_2.a;
                }
            case 3:
                // The value is ignored here. Every call builds a new WebViewDisposer over the same
                // state.
                return new WebViewDisposer(this.state, 0);
            case 4:
                {
                    String text = (String) value;
                    // Blank input leaves the value unchanged
                    if (!z2.h_2.P0(text)) {
                        this.state.setValue(text);
                    }
                    return d2.z_2.a;
                }
            case 5:
                {
                    Ticket ticket = (Ticket) value;
                    this.state.setValue(ticket);
                    return d2.z_2.a;
                }
            case 6:
                {
                    String text = (String) value;
                    this.state.setValue(text);
                    return d2.z_2.a;
                }
            case 7:
                {
                    String text = (String) value;
                    this.state.setValue(text);
                    return d2.z_2.a;
                }
            case 8:
                {
                    String text = (String) value;
                    this.state.setValue(text);
                    return d2.z_2.a;
                }
            case 9:
                {
                    String text = (String) value;
                    this.state.setValue(text);
                    return d2.z_2.a;
                }
            case 10:
                {
                    String text = (String) value;
                    this.state.setValue(text);
                    return d2.z_2.a;
                }
            case 11:
                {
                    String text = (String) value;
                    this.state.setValue(text);
                    return d2.z_2.a;
                }
            default:
                {
                    // Every kind above 11 lands here and must receive a String.
                    String text = (String) value;
                    this.state.setValue(text);
                    return d2.z_2.a;
                }
        }
    }
}
