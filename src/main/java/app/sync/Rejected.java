/*
 * Send outcome carrying the rejection message. equals, hashCode and toString use only that
 * message.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

/** Send outcome: the operation was rejected with a message. */
public final class Rejected extends SendResult {
    public final String message;

    public Rejected(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Rejected)) {
            return false;
        }
        Rejected other = (Rejected) o;
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null message makes hashCode throw, while equals still treats two null messages as
        // equal.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Rejected(message=").append(message).append(")").toString();
    }
}
