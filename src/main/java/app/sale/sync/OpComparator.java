package app.sale.sync;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import mx.lanvinix.ventas.Draft;

/**
 * Sorts newest first. Kind 0 orders Draft values by updatedAt (the draft lists); kinds 1 pending
 * loads, 2 orders and 3 payments order OpView values by their outbox createdAt.
 */
public final class OpComparator implements Comparator {
    public final int kind;

    public OpComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(Long.valueOf(((Draft) b).updatedAt), Long.valueOf(((Draft) a).updatedAt));
            default:
                return ComparisonsKt.compareValues(Long.valueOf(((OpView) b).entity.createdAt), Long.valueOf(((OpView) a).entity.createdAt));
        }
    }
}
