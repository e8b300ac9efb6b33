package app.sales.ui;

import kotlin.jvm.internal.Intrinsics;

import mx.lanvinix.ventas.Draft;

/**
 * Cart action for sending one draft. Equality uses only the draft and the SendDraft type, so a
 * DeleteDraft for the same draft is never equal to it.
 */
public final class SendDraft extends CartAction {
    public final Draft draft;

    public SendDraft(Draft draft) {
        super();
        Intrinsics.checkNotNullParameter(draft, "draft");
        this.draft = draft;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendDraft)) {
            return false;
        }
        SendDraft other = (SendDraft) obj;
        if (!Intrinsics.areEqual(this.draft, other.draft)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.draft.hashCode();
    }

    @Override
    public final String toString() {
        return "SendDraft(draft=" + this.draft + ')';
    }
}
