package sales.ticket;

import app.sync.ComparatorByKind;

import java.util.Comparator;

import mx.lanvinix.ventas.model.Product;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.comparisons.ComparisonsKt;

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

    public SortKeyComparator(Comparator comparator, int kind) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // A zero from the delegate falls through to a secondary key: Product.code for kind 0,
        // the layout node via LayoutNode's ZComparator for kind 1, and the node id otherwise. Kind 0 needs a ComparatorByKind
        // delegate and the default kind a SortKeyComparator, or the cast throws.
        switch (this.kind) {
            case 0:
                int iCompare = ((ComparatorByKind) this.comparator).compare(obj, obj2);
                return iCompare == 0 ? ComparisonsKt.compareValues(((Product) obj).code, ((Product) obj2).code) : iCompare;
            case 1:
                int iCompare2 = this.comparator.compare(obj, obj2);
                if (iCompare2 == 0) {
                    LayoutNode first = ((SemanticsNode) obj).getLayoutNode$ui_release();
                    iCompare2 = LayoutNode.Companion.getZComparator$ui_release().compare(first, ((SemanticsNode) obj2).getLayoutNode$ui_release());
                }
                return iCompare2;
            default:
                int iCompare3 = ((SortKeyComparator) this.comparator).compare(obj, obj2);
                return iCompare3 == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((SemanticsNode) obj).getId()), Integer.valueOf(((SemanticsNode) obj2).getId())) : iCompare3;
        }
    }
}
