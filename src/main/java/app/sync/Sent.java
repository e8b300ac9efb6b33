/*
 * Send outcome pairing the sent outbox entry with the result string. equals and hashCode use both
 * fields, result first.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

/** Send outcome: the operation was sent and returned a result. */
public final class Sent extends SendResult {
    public final String result;
    public final OutboxEntity op;

    public Sent(OutboxEntity op, String result) {
        this.result = result;
        this.op = op;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Sent)) {
            return false;
        }
        Sent other = (Sent) o;
        if (!Intrinsics.areEqual(result, other.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(op, other.op)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as result.hashCode() * 31 + op.hashCode(); a null field makes this
        // throw.
        int h = result.hashCode() * 31;
        return op.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "Sent(result=" + result + ", op=" + op + ")";
    }
}
