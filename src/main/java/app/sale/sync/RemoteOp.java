/*
 * Wraps one server record as a PendingOp row; its hash, equality and text form all come from that
 * record, so two rows over equal records count as the same row.
 */
package app.sale.sync;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row wrapping one server record (an Order or a Payment). equals and hashCode defer to it.
 */
public final class RemoteOp extends PendingOp {
    public final Object entity;

    public RemoteOp(Object entity) {
        super();
        // A null entity is rejected here, so hashCode and toString never meet null.
        Intrinsics.checkNotNullParameter(entity, "entity");
        this.entity = entity;
    }

    @Override
    public final int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteOp)) {
            return false;
        }
        return Intrinsics.areEqual(this.entity, ((RemoteOp) other).entity);
    }

    @Override
    public final String toString() {
        return "Remote(entity=" + this.entity + ")";
    }
}
