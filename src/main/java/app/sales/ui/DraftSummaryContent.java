package app.sales.ui;

import app.cache.AppComponents;
import app.cache.BadgeTone;
import mx.lanvinix.ventas.Draft;

/**
 * Renders the summary badges of one draft. Which badges depends on branch, fixed at construction:
 * 0 the invoice badge, 1 the product count, any other value the policy and then the count.
 */
public final class DraftSummaryContent implements q2.e_2 {
    public final int branch;
    public final Draft draft;

    public DraftSummaryContent(Draft draft, int branch) {
        this.branch = branch;
        this.draft = draft;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {

        // All branches return d2.z_2.a and draw nothing further when the low two bits of
        // changedArg equal 2 and composer.x() is true.
        switch (this.branch) {
            case 0:
                F.p_2 composer = (F.p_2) composerArg;
                // skip when nothing changed since the last composition
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    Draft draft = this.draft;
                    String invoiceName;
                    int changed;
                    int defaults;
                    BadgeTone invoiceTone;
                    // An empty invoice name falls back to the fixed "Anticipo" label with no tone.
                    // Each case passes its own pair of trailing ints, so keep each pair with its
                    // label and tone.
                    if (draft.getInvoiceName().length() > 0) {
                        // Both sides open a group with Q(...) and close it with the p(false) after
                        // IconLabel, so the group count matches whichever side runs.
                        composer.Q(81575396);
                        invoiceName = draft.getInvoiceName();
                        changed = 48;
                        defaults = 4;
                        invoiceTone = BadgeTone.Secondary;
                    } else {
                        composer.Q(81576881);
                        changed = 6;
                        defaults = 6;
                        invoiceName = "Anticipo";
                        invoiceTone = null;
                    }
                    AppComponents.IconLabel(invoiceName, invoiceTone, null, composer, changed, defaults);
                    composer.p(false);
                }
                return d2.z_2.a;

            case 1:
                F.p_2 composer2 = (F.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    // With three lines the label reads "3 producto(s)". The count is the list
                    // size, so an empty draft shows "0 producto(s)".
                    AppComponents.IconLabel(this.draft.getLines().size() + " producto(s)", null, null, composer2, 0, 6);
                }
                return d2.z_2.a;

            default:
                F.p_2 composer3 = (F.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    // The policy badge always comes before the count. The default branch shows
                    // both, but never the invoice badge.
                    Draft draft2 = this.draft;
                    AppComponents.IconLabel(draft2.getPolicy(), null, null, composer3, 0, 6);
                    AppComponents.IconLabel(draft2.getLines().size() + " producto(s)", null, null, composer3, 0, 6);
                }
                return d2.z_2.a;
        }
    }
}
