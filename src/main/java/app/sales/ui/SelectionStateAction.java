package app.sales.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mx.lanvinix.ventas.Draft;

/**
 * Asks to confirm an action on one draft by putting it in the confirmation holder: kind 4 sends
 * the draft (SendDraft), any other kind deletes it (DeleteDraft).
 */
public final class SelectionStateAction implements Function0 {
    public final Draft draft;
    public final MutableState holder;
    public final int kind;

    public SelectionStateAction(Draft draft, MutableState holder, int kind) {
        this.draft = draft;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 4) {
            this.holder.setValue(new SendDraft(this.draft));
        } else {
            this.holder.setValue(new DeleteDraft(this.draft));
        }
        return Unit.INSTANCE;
    }
}
