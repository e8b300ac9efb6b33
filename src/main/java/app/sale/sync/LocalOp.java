/*
 * Wraps one OpView as a PendingOp variant whose equality, hash and text form all come from that
 * OpView.
 */
package app.sale.sync;

import kotlin.jvm.internal.Intrinsics;

public final class LocalOp extends PendingOp {
    public final OpView op;
    public LocalOp(OpView op) {
        super();
        // A null op is rejected here, so hashCode can dereference op without a check.
        Intrinsics.checkNotNullParameter(op, "op");
        this.op = op;
    }

    @Override
    public final int hashCode() {
        return this.op.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalOp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.op, ((LocalOp) other).op)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {

        return "Local(op=" + this.op + ")";
    }
}
