package app.sales.ui;

import app.sales.screens.SalesNavigator;

/**
 * Any positive mode sets the flag. Zero or a negative mode invokes ventasRoute.a() instead. This
 * class only ever sets the flag to true and never clears it.
 */
public final class ToggleAction implements q2.a_2 {
    public final int mode;
    public final SalesNavigator printerState;
    public final F.d0_2 flagState;

    public ToggleAction(int i, SalesNavigator salesNavigator, F.d0_2 flagHolder) {
        this.mode = i;
        this.printerState = salesNavigator;
        this.flagState = flagHolder;
    }

    @Override
    public final Object a() {
        if (this.mode > 0) {
            this.flagState.setValue(Boolean.TRUE);
        } else {
            this.printerState.ventasRoute.a();
        }
        return d2.z_2.a;
    }
}
