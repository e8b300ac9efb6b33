package app.sales.ui;

/**
 * Error variant of UiState. Instances are equal when their messages match; hashCode calls message
 * directly, so message is expected non-null.
 */
public final class ErrorState extends UiState {
    public final String message;

    public ErrorState(String message) {
        r2.h_2.f(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        return r2.h_2.a(this.message, errorState.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return n1.c_2.e("Error(message=", this.message, ")");
    }
}
