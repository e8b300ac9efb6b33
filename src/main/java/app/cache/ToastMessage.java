/*
 * Immutable toast record made of an id, a ToastType, non-null message text and a timeout in
 * milliseconds. equals and hashCode cover all four fields, so two toasts with equal text but
 * different ids are different values.
 */
package app.cache;

public final class ToastMessage {
    /**
     * ToastState fills this from System.nanoTime(), so each shown toast gets a fresh id and
     * differs from the previous one even with the same text.
     */
    public final long id;
    public final ToastType type;
    public final String message;
    public final long timeoutMs;

    public ToastMessage(long id, ToastType type, String message, long timeoutMs) {
        // A null message throws here, before any field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.id = id;
        this.type = type;
        this.message = message;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToastMessage)) {
            return false;
        }
        ToastMessage other = (ToastMessage) o;
        if (id != other.id) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return timeoutMs == other.timeoutMs;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(id) * 31;
        // type.hashCode() is the enum's identity hash, so the result can differ between runs;
        // compare toasts with equals, not with stored hashes.
        int withMessage = ((type.hashCode() + result) * 31 + message.hashCode()) * 31;
        return Long.hashCode(timeoutMs) + withMessage;
    }

    @Override
    public final String toString() {
        return "Toast(id=" + id + ", type=" + type + ", message=" + message + ", timeoutMs=" + timeoutMs + ")";
    }
}
