package app.cache;

public final class ToastMessage {
    public final long id;
    public final ToastType type;
    public final String message;
    public final long timeoutMs;

    public ToastMessage(long id, ToastType type, String message, long timeoutMs) {
        // message must not be null. The other fields are not checked.
        r2.h_2.f(message, "message");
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
        // The id is part of equality, so two toasts with the same text and type are still unequal.
        if (id != other.id) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (!r2.h_2.a(message, other.message)) {
            return false;
        }
        return timeoutMs == other.timeoutMs;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(id) * 31;
        int withMessage = n1.c_2.b((type.hashCode() + result) * 31, 31, message);
        // timeoutMs is added last, without a further multiplication by 31.
        return Long.hashCode(timeoutMs) + withMessage;
    }

    @Override
    public final String toString() {
        return "Toast(id=" + id + ", type=" + type + ", message=" + message + ", timeoutMs=" + timeoutMs + ")";
    }
}
