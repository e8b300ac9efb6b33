/*
 * Send outcome carrying the outbox entry that was queued. Equality and the string form depend only
 * on that entry.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

/** Send outcome: the operation was queued. */
public final class Queued extends SendResult {
    public final OutboxEntity op;

    public Queued(OutboxEntity op) {
        this.op = op;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Queued)) {
            return false;
        }
        Queued other = (Queued) o;
        if (!Intrinsics.areEqual(op, other.op)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls op.hashCode directly, so a null op throws here, while equals compares
        // nulls through Intrinsics.areEqual.
        return op.hashCode();
    }

    @Override
    public final String toString() {
        return "Queued(op=" + op + ")";
    }
}
