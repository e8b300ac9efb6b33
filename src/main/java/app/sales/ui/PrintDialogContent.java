/*
 * Recomposes the delete confirmation dialog. It keeps every argument for
 * VentasUtils.deleteConfirmDialog and, when invoked with a Composer, passes them back with flags
 * derived from the stored changed value.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ventas.support.VentasUtils;

public final class PrintDialogContent implements Function2 {
    public final app.sales.actions.ViewModelFactoryHolder sheetState;
    public final CartAction action;
    public final String title;
    public final String description;
    public final String helperText;
    public final Function0 onDismiss;
    /**
     * changed holds the caller's flag bits, and these bits are the only source of the flags handed
     * on.
     */
    public final int changed;

    public PrintDialogContent(app.sales.actions.ViewModelFactoryHolder state, CartAction item, String title, String description, String helperText, Function0 onDismiss, int changed) {
        this.sheetState = state;
        this.action = item;
        this.title = title;
        this.description = description;
        this.helperText = helperText;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is always set before conversion, so a stored 6 reaches updateChangedFlags as 7.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Title, description, helper text and onDismiss reach the dialog exactly as they were
        // stored.
        VentasUtils.deleteConfirmDialog(this.sheetState, this.action, this.title, this.description, this.helperText, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
