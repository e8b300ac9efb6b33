package app.sale.sync;

/**
 * Row wrapping one OpView. equals and hashCode defer to it, so rows for equal views are equal.
 */
public final class LocalOp extends OpRow {
    public final OpView op;
    public LocalOp(OpView op) {
        super();
        r2.h_2.f(op, "op");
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
        if (!r2.h_2.a(this.op, ((LocalOp) other).op)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {

        return "Local(op=" + this.op + ")";
    }
}
