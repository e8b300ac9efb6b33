/*
 * Info variant of UiState that holds a message. Instances compare, hash and print by that message
 * alone, and toString renders as Info(message=...).
 */
package app.sales.ui;

import kotlin.jvm.internal.Intrinsics;

public final class InfoState extends UiState {
    public final String message;

    public InfoState(String message) {
        // Rejects null here, so hashCode can call message.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoState)) {
            return false;
        }
        InfoState infoState = (InfoState) obj;
        return Intrinsics.areEqual(this.message, infoState.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ("Info(message=" + this.message + ")");
    }
}
