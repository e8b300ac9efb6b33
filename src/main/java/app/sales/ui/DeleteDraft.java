/*
 * Carries the Draft that a delete action targets, as a CartAction value. Two instances are equal
 * exactly when their drafts are equal, and the hash is the draft's own hash.
 */
package app.sales.ui;

import kotlin.jvm.internal.Intrinsics;

import mx.lanvinix.ventas.Draft;

public final class DeleteDraft extends CartAction {
    public final Draft draft;

    public DeleteDraft(Draft draft) {
        super();
        // A null draft is rejected here, so hashCode and toString never meet null.
        Intrinsics.checkNotNullParameter(draft, "draft");
        this.draft = draft;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteDraft)) {
            return false;
        }
        DeleteDraft other = (DeleteDraft) obj;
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
        return "DeleteDraft(draft=" + this.draft + ')';
    }
}
