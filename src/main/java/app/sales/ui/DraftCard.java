/*
 * Holds everything needed to draw one draft item. When invoked with a Composer, it redraws the
 * item by passing the stored draft, label, three actions, total and content lambda to
 * renderDraftItem. The change mask for that call is derived from the changedFlags captured at
 * construction, so every invocation re-renders from the same inputs.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import mx.lanvinix.ventas.Draft;

public final class DraftCard implements Function2 {
    public final Draft draft;
    public final String label;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Double total;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final int changedFlags;

    public DraftCard(Draft draft, String label, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Double total, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changedFlags) {
        this.draft = draft;
        this.label = label;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.total = total;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before updateChangedFlags sees the mask. For example,
        // changedFlags 6 becomes 7 and changedFlags 7 stays 7, so the value handed on always has
        // bit 1 set.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        util.VentasUtilsKt.renderDraftItem(this.draft, this.label, this.firstAction, this.secondAction, this.thirdAction, this.total, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
