/*
 * A no-argument action bound to a LoadRequestViewModel; each invoke writes one reset value into
 * the owner's state and returns Unit.INSTANCE, whatever the state held before.
 */
package app.sales.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Resets one piece of owner state, chosen by branch: 0 clears the selected customer, any other
 * value sets status to kotlin.collections.CollectionsKt.emptyList().
 */
public final class ResetStateAction implements Function0 {
    public final int branch;
    public final LoadRequestViewModel owner;

    public ResetStateAction(LoadRequestViewModel draftViewModel2, int branch) {
        this.branch = branch;
        this.owner = draftViewModel2;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                // Writes null directly, so readers of selectedCustomer must handle a null value.
                owner.selectedCustomer.setValue(null);
                break;

            case 1:
                java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
                // Kotlin's emptyList is read-only, so code that adds to status must replace the
                // list rather than change it in place.
                owner.status.setValue(emptyList);
                break;

            default:
                java.util.List emptyList2 = kotlin.collections.CollectionsKt.emptyList();
                owner.status.setValue(emptyList2);
                break;
        }
        return Unit.INSTANCE;
    }
}
