/*
 * Groups four maps that describe a sale's effects: stock on board, credit, invoice payments and
 * favor. Equality and hashing compare all four maps by their entries.
 */
package sales.ticket;

import java.util.LinkedHashMap;

public final class SaleEffects {
    public final LinkedHashMap credit;
    public final LinkedHashMap favor;
    public final LinkedHashMap invoicePaid;
    public final LinkedHashMap stockOnboard;

    /**
     * The arguments are taken in the order stockOnboard, credit, invoicePaid, favor. Each map is
     * stored as given and must be non-null for equals and hashCode.
     */
    public SaleEffects(LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, LinkedHashMap linkedHashMap3, LinkedHashMap linkedHashMap4) {
        this.stockOnboard = linkedHashMap;
        this.credit = linkedHashMap2;
        this.invoicePaid = linkedHashMap3;
        this.favor = linkedHashMap4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaleEffects)) {
            return false;
        }
        SaleEffects saleEffects = (SaleEffects) obj;
        // Map equality ignores insertion order, so two instances whose maps hold the same entries
        // in a different order are equal.
        return this.stockOnboard.equals(saleEffects.stockOnboard) && this.credit.equals(saleEffects.credit) && this.invoicePaid.equals(saleEffects.invoicePaid) && this.favor.equals(saleEffects.favor);
    }

    @Override
    public final int hashCode() {
        return this.favor.hashCode() + ((this.invoicePaid.hashCode() + ((this.credit.hashCode() + (this.stockOnboard.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Effects(" rather than the class name.
        return "Effects(stockOnboard=" + this.stockOnboard + ", credit=" + this.credit + ", invoicePaid=" + this.invoicePaid + ", favor=" + this.favor + ")";
    }
}
