/*
 * Click action with two outcomes chosen by mode: a positive mode sets flagState to true, while
 * zero or a negative mode calls the navigator's launchAction instead.
 */
package app.sales.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.sales.screens.SalesNavigator;

public final class ToggleAction implements Function0 {
    public final int mode;
    public final SalesNavigator printerState;
    public final MutableState flagState;

    public ToggleAction(int mode, SalesNavigator salesNavigator, MutableState flagHolder) {
        this.mode = mode;
        this.printerState = salesNavigator;
        this.flagState = flagHolder;
    }

    @Override
    public final Object invoke() {
        // For example, mode 1 only raises the flag and mode 0 only launches; neither path resets
        // the flag.
        if (this.mode > 0) {
            this.flagState.setValue(Boolean.TRUE);
        } else {
            this.printerState.launchAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
