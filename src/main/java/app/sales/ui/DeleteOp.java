/*
 * Wraps the OpView that a delete action targets, as a CartAction value whose equality and hash
 * come from that op alone.
 */
package app.sales.ui;

import kotlin.jvm.internal.Intrinsics;

import app.sale.sync.OpView;

public final class DeleteOp extends CartAction {
    public final OpView op;

    public DeleteOp(OpView opView) {
        super();
        // The null check reports the parameter as "op", which lets hashCode call op.hashCode
        // without a null test.
        Intrinsics.checkNotNullParameter(opView, "op");
        this.op = opView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteOp)) {
            return false;
        }
        DeleteOp other = (DeleteOp) obj;
        if (!Intrinsics.areEqual(this.op, other.op)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.op.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteOp(op=" + this.op + ')';
    }
}
