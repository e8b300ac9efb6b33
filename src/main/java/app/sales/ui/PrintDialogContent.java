package app.sales.ui;

import app.ventas.support.VentasUtils;

public final class PrintDialogContent implements q2.e_2 {
    public final y.t_2 sheetState;
    public final CartAction action;
    public final String title;
    public final String description;
    public final String helperText;
    public final q2.a_2 onDismiss;
    public final int changed;

    public PrintDialogContent(y.t_2 state, CartAction item, String title, String description, String helperText, q2.a_2 onDismiss, int changed) {
        this.sheetState = state;
        this.action = item;
        this.title = title;
        this.description = description;
        this.helperText = helperText;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is always set before conversion, so a stored 6 reaches F.d_2.V as 7.
        int changed = F.d_2.V(this.changed | 1);
        VentasUtils.confirmDialog(this.sheetState, this.action, this.title, this.description, this.helperText, this.onDismiss, composer, changed);
        return d2.z_2.a;
    }
}
