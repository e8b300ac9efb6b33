/*
 * Orders products for sorting. Kind 0 treats all elements as equal, so a stable sort keeps their
 * order. Any other kind puts products with available above zero before products out of stock.
 */
package app.sync;

import kotlin.comparisons.ComparisonsKt;
import mx.lanvinix.ventas.model.Product;

import java.util.Comparator;

public final class ComparatorByKind implements Comparator {
    public final int kind;

    public ComparatorByKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                // Every element gets the same key, so all compare as equal.
                Integer num = 100;
                return ComparisonsKt.compareValues(num, num);
            default:
                Product pa = (Product) a;
                Product pb = (Product) b;
                // The key is "out of stock", and false sorts before true. For example, available
                // 3.0 gives false and 0.0 gives true, so compareValues returns -1 and the in-stock
                // product comes first.
                return ComparisonsKt.compareValues((pa.available <= 0.0d), (pb.available <= 0.0d));
        }
    }
}
