/*
 * Renders one row of a lazy list; Compose calls invoke with an item scope, an index, a composer
 * and a changed-flags integer. The constructor used fixes branch: the one taking a ColorPalette
 * sets 0 and draws a customer card, while the one taking an ArrayList and a String sets 1, handled
 * by the default case, and draws a draft row with three remembered callbacks. Both read items at
 * the given index, so the index must be below items.size(). label and state hold different types
 * per branch and are cast back on use.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import app.cache.AppComponents;
import app.sales.screens.ActionCallback;
import app.theme.ColorPalette;
import util.VentasUtilsKt;
import java.util.ArrayList;
import java.util.List;
import mx.lanvinix.ventas.Draft;
import mx.lanvinix.ventas.model.Customer;

public final class CustomerListItem extends kotlin.jvm.internal.Lambda implements Function4 {
    public final int branch;
    public final androidx.navigation.NavController dependency;
    public final List items;
    /**
     * A ColorPalette in branch 0 and a String in branch 1; typed Object so one field serves both.
     */
    public final Object label;
    /**
     * Passed on as a State to SalesContent in branch 0; in branch 1 it must be a MutableState,
     * since it is cast to one for SelectionStateAction.
     */
    public final State state;

    public CustomerListItem(ArrayList items, androidx.navigation.NavController dependency, String label, MutableState state) {
        super(4);

        this.branch = 1;
        this.items = items;
        this.dependency = dependency;
        this.label = label;
        this.state = state;
    }

    public CustomerListItem(List items, ColorPalette colorPalette, androidx.navigation.NavController dependency, State state) {
        super(4);

        this.branch = 0;
        this.items = items;
        this.label = colorPalette;
        this.dependency = dependency;
        this.state = state;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {

        switch (this.branch) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) itemScopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // mark which of the item scope and index changed
                if ((flags & 6) == 0) {
                    // The comparison runs only when the caller left both bits of this slot clear;
                    // otherwise the caller's answer is kept as is.
                    flags |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((flags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // 147 is 128+16+2+1. The test needs bits 128, 16 and 2 set and bit 1 clear, and
                // composer.getSkipping() to be true.
                if ((flags & 147) == 146 && composer.getSkipping()) {
                    // Nothing is read from items when skipping, so the card stays as previously
                    // emitted.
                    composer.skipToGroupEnd();
                } else {
                    // Throws IndexOutOfBoundsException for an index outside items and
                    // ClassCastException if the element is not a Customer.
                    Customer customer = (Customer) this.items.get(index);
                    composer.startReplaceGroup(-2105502588);

                    // Each card is wrapped in a group that opens with startReplaceGroup and is closed by the
                    // endReplaceGroup() right after it.
                    AppComponents.ContainerCard(null, null, 0L, 0.0f, 0L, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(219594545, true, new SalesContent(customer, (ColorPalette) this.label, this.dependency, this.state, 2), composer, 54), composer, 1572864, 63);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;

            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) itemScopeArg;
                int index2 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                MutableState callbackHolder = (MutableState) this.state;
                String label = (String) this.label;
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(itemScope2) ? 4 : 2;
                }
                if ((flags2 & 0x30) == 0) {
                    flags2 |= composer2.changed(index2) ? 32 : 16;
                }
                if ((flags2 & 147) == 146 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The cast holds because only the constructor taking an ArrayList sets branch
                    // 1.
                    Draft draft = (Draft) ((ArrayList) this.items).get(index2);
                    composer2.startReplaceGroup(1521532642);

                    // each callback is remembered and rebuilt only when its inputs change
                    composer2.startReplaceGroup(-1059296123);
                    androidx.navigation.NavController dependency = this.dependency;
                    // Combined with | rather than || so all three inputs are compared and recorded
                    // each time, not stopping at the first one that changed.
                    boolean changed = composer2.changedInstance(dependency) | composer2.changed(label) | composer2.changedInstance(draft);
                    Object remembered = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // For example, on first composition the slot holds the empty marker, so the
                    // callback is built; later it is rebuilt only if the controller, label or
                    // draft changed.
                    if (changed || remembered == empty) {
                        remembered = new ActionCallback(dependency, label, draft, 2);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer2.endReplaceGroup();

                    composer2.startReplaceGroup(-1059293270);
                    // Only the draft is compared here; callbackHolder is not, so the remembered
                    // callback keeps the holder it was built with while the draft stays the same.
                    boolean changed2 = composer2.changedInstance(draft);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        // The last argument selects the SelectionStateAction variant: 4 here and 5
                        // in the next group, both over the same draft and holder.
                        remembered2 = new SelectionStateAction(draft, callbackHolder, 4);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 action2 = (Function0) remembered2;
                    composer2.endReplaceGroup();

                    composer2.startReplaceGroup(-1059291924);
                    boolean changed3 = composer2.changedInstance(draft);
                    Object remembered3 = composer2.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new SelectionStateAction(draft, callbackHolder, 5);
                        composer2.updateRememberedValue(remembered3);
                    }
                    Function0 action3 = (Function0) remembered3;
                    composer2.endReplaceGroup();

                    // The draft row gets the "Confirmar" label, the three callbacks, the draft's
                    // total and a DraftSummaryContent in branch 2, which draws the policy badge
                    // and then the product count.
                    VentasUtilsKt.renderDraftItem(draft, "Confirmar", action, action2, action3, draft.total, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1885274563, true, new DraftSummaryContent(draft, 2), composer2, 54), composer2, 1572912);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
