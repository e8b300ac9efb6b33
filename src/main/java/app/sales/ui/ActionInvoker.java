package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.sales.ui.SalesTheme;
import app.ventas.support.VentasUtils;

/**
 * mode picks the renderer. The five-argument constructor sets 1 (VentasUtils.renderTitle), and the
 * six-argument one sets 0 (SalesTheme.HeaderStat). The trailing i2 is never stored.
 */
public final class ActionInvoker implements Function2 {
    public final int mode;
    public final Modifier owner;
    public final String title;
    public final String message;
    public final long amount;
    public final int count;

    public ActionInvoker(Modifier modifier, String title, String message, long amount, int count) {
        this.mode = 1;
        this.owner = modifier;
        this.title = title;
        this.message = message;
        this.amount = amount;
        this.count = count;
    }

    public ActionInvoker(Modifier modifier, String title, String message, long amount, int count, int i2) {
        this.mode = 0;
        this.owner = modifier;
        this.title = title;
        this.message = message;
        this.amount = amount;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Mode 0 always passes the fixed 24961 and sends count as a plain argument.
                SalesTheme.HeaderStat(this.owner, this.title, this.message, this.amount, this.count, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24961));
                return Unit.INSTANCE;
            default:
                // Mode 1 does not pass count as data. It is OR-ed with 1 and passed through
                // updateChangedFlags, so a count of 4 becomes 5 and a count of 5 stays 5.
                VentasUtils.renderTitle(this.owner, this.title, this.message, this.amount, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.count | 1));
                return Unit.INSTANCE;
        }
    }
}
