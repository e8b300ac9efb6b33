/*
 * Carries one day's totals: an order count, four money amounts (sales, collected, cash, pending)
 * and a per-mode breakdown. Equality, hashing and the string form cover all six values.
 */
package sales.ticket;

import java.util.LinkedHashMap;

public final class PendingToday {
    public final double cash;
    public final LinkedHashMap byMode;
    public final double collected;
    public final double pending;
    public final double sales;
    public final int orders;

    /**
     * The parameter order is orders, sales, collected, cash, pending, byMode, which differs from
     * the order in which the fields are declared. byMode is stored as given and must be non-null,
     * because equals and hashCode dereference it.
     */
    public PendingToday(int orders, double sales, double collected, double cash, double pending, LinkedHashMap linkedHashMap) {
        this.orders = orders;
        this.sales = sales;
        this.collected = collected;
        this.cash = cash;
        this.pending = pending;
        this.byMode = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingToday)) {
            return false;
        }
        PendingToday pendingToday = (PendingToday) obj;
        // Double.compare makes a NaN amount equal to NaN but tells 0.0 apart from -0.0. Map
        // equality compares entries regardless of insertion order.
        return this.orders == pendingToday.orders && Double.compare(this.sales, pendingToday.sales) == 0 && Double.compare(this.collected, pendingToday.collected) == 0 && Double.compare(this.cash, pendingToday.cash) == 0 && Double.compare(this.pending, pendingToday.pending) == 0 && this.byMode.equals(pendingToday.byMode);
    }

    @Override
    public final int hashCode() {
        // Folds orders, sales, collected, cash and pending with a factor of 31, then adds the
        // map's hash.
        return this.byMode.hashCode() + ((((((((Integer.hashCode(this.orders) * 31) + Double.hashCode(this.sales)) * 31) + Double.hashCode(this.collected)) * 31) + Double.hashCode(this.cash)) * 31) + Double.hashCode(this.pending)) * 31;
    }

    @Override
    public final String toString() {
        return "PendingToday(orders=" + this.orders + ", sales=" + this.sales + ", collected=" + this.collected + ", cash=" + this.cash + ", pending=" + this.pending + ", byMode=" + this.byMode + ")";
    }
}
