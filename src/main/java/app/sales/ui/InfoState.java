package app.sales.ui;

/**
 * Info variant of UiState. Instances are equal when their messages match; hashCode calls message
 * directly, so message is expected non-null.
 */
public final class InfoState extends UiState {
    public final String message;

    public InfoState(String message) {
        r2.h_2.f(message, "message");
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
        return r2.h_2.a(this.message, infoState.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return n1.c_2.e("Info(message=", this.message, ")");
    }
}
