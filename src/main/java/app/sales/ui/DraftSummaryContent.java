/*
 * Composable content that draws summary badges for one Draft through AppComponents.IconLabel, with
 * branch choosing which badges. Branch 0 shows the draft's invoice name in a Secondary tone, or
 * "Anticipo" with no tone when that name is empty. Branch 1 shows the product count, and any other
 * value shows the payment policy and then the product count. CustomerListItem draws branch 2 under
 * each draft row.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cache.AppComponents;
import app.cache.BadgeTone;
import mx.lanvinix.ventas.Draft;

public final class DraftSummaryContent implements Function2 {
    public final int branch;
    public final Draft draft;

    public DraftSummaryContent(Draft draft, int branch) {
        this.branch = branch;
        this.draft = draft;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        // All branches return Unit.INSTANCE and draw nothing further when the low two bits of
        // changedArg equal 2 and composer.getSkipping() is true.
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) composerArg;
                // skip when nothing changed since the last composition
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Draft draft = this.draft;
                    String invoiceName;
                    int changed;
                    int defaults;
                    BadgeTone invoiceTone;
                    // A non-empty invoiceName takes the first side; a null invoiceName would throw
                    // NullPointerException here.
                    if (draft.invoiceName.length() > 0) {
                        // Both sides open a group with startReplaceGroup(...) and close it with the endReplaceGroup() after
                        // IconLabel, so the group count matches whichever side runs.
                        composer.startReplaceGroup(81575396);
                        invoiceName = draft.invoiceName;
                        changed = 48;
                        defaults = 4;
                        invoiceTone = BadgeTone.Secondary;
                    } else {
                        composer.startReplaceGroup(81576881);
                        changed = 6;
                        defaults = 6;
                        invoiceName = "Anticipo";
                        invoiceTone = null;
                    }
                    AppComponents.IconLabel(invoiceName, invoiceTone, null, composer, changed, defaults);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;

            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The count is lines.size(); for example, three lines give "3 producto(s)" and
                    // an empty list gives "0 producto(s)".
                    AppComponents.IconLabel(this.draft.lines.size() + " producto(s)", null, null, composer2, 0, 6);
                }
                return Unit.INSTANCE;

            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Draft draft2 = this.draft;
                    // The policy badge comes first, so this branch draws two badges in that order.
                    AppComponents.IconLabel(draft2.policy, null, null, composer3, 0, 6);
                    AppComponents.IconLabel(draft2.lines.size() + " producto(s)", null, null, composer3, 0, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
