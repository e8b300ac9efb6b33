package sales.ticket;

import app.sync.ComparatorByKind;

import java.util.Comparator;

import mx.lanvinix.ventas.model.Product;

import q0.D_2;

public final class SortKeyComparator implements Comparator {
    public final Comparator comparator;
    public final int kind;

    /**
     * The one-argument form always uses kind 1.
     */
    public SortKeyComparator(Comparator comparator) {
        this.kind = 1;
        this.comparator = comparator;
    }

    public SortKeyComparator(Comparator comparator, int i) {
        this.kind = i;
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // A zero from the delegate falls through to a secondary key: Product.code for kind 0,
        // field c via D_2.O for kind 1, and field g otherwise. Kind 0 needs a ComparatorByKind
        // delegate and the default kind a SortKeyComparator, or the cast throws.
        switch (this.kind) {
            case 0:
                int iCompare = ((ComparatorByKind) this.comparator).compare(obj, obj2);
                return iCompare == 0 ? i0.c_2.z(((Product) obj).code, ((Product) obj2).code) : iCompare;
            case 1:
                int iCompare2 = this.comparator.compare(obj, obj2);
                if (iCompare2 == 0) {
                    D_2 first = ((x0.m_2) obj).c;
                    iCompare2 = D_2.O.compare(first, ((x0.m_2) obj2).c);
                }
                return iCompare2;
            default:
                int iCompare3 = ((SortKeyComparator) this.comparator).compare(obj, obj2);
                return iCompare3 == 0 ? i0.c_2.z(Integer.valueOf(((x0.m_2) obj).g), Integer.valueOf(((x0.m_2) obj2).g)) : iCompare3;
        }
    }
}
