package app.feedback;

import android.view.HapticFeedbackConstants;
import android.webkit.WebView;

import app.cache.ToastMessage;
import app.cache.ToastState;
import app.cache.ToastType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives one text from a mini app's page, picked by kind: 4 shows it as an info toast on the
 * ToastState in target, any other kind plays a haptic on the WebView in target ("heavy" a long
 * press, "medium" a key press, anything else a light tap).
 */
public final class TextSink implements Function1 {
    public final int kind;
    public final Object target;

    public TextSink(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        switch (this.kind) {
            case 4:
                ((ToastState) this.target).toast.setValue(new ToastMessage(System.nanoTime(), ToastType.Info, text, 3500L));
                break;
            default:
                int feedback = text.equals("heavy") ? HapticFeedbackConstants.LONG_PRESS
                        : text.equals("medium") ? HapticFeedbackConstants.VIRTUAL_KEY
                        : HapticFeedbackConstants.KEYBOARD_TAP;
                ((WebView) this.target).performHapticFeedback(feedback);
                break;
        }
        return Unit.INSTANCE;
    }
}
