package app.sales.ui;

import app.sales.widgets.AppComponent;
import app.ventas.support.VentasUtils;

/**
 * mode picks the renderer. The five-argument constructor sets 1 (VentasUtils.renderTitle), and the
 * six-argument one sets 0 (AppComponent.render). The trailing i2 is never stored.
 */
public final class ActionInvoker implements q2.e_2 {
    public final int mode;
    public final R.o_2 owner;
    public final String title;
    public final String message;
    public final long amount;
    public final int count;

    public ActionInvoker(R.o_2 modifier, String str, String str2, long j, int i) {
        this.mode = 1;
        this.owner = modifier;
        this.title = str;
        this.message = str2;
        this.amount = j;
        this.count = i;
    }

    public ActionInvoker(R.o_2 modifier, String str, String str2, long j, int i, int i2) {
        this.mode = 0;
        this.owner = modifier;
        this.title = str;
        this.message = str2;
        this.amount = j;
        this.count = i;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int i = this.mode;
        F.p_2 composer = (F.p_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Mode 0 always passes the fixed 24961 and sends count as a plain argument.
                AppComponent.render(this.owner, this.title, this.message, this.amount, this.count, composer, F.d_2.V(24961));
                return d2.z_2.a;
            default:
                // Mode 1 does not pass count as data. It is OR-ed with 1 and passed through
                // F.d_2.V, so a count of 4 becomes 5 and a count of 5 stays 5.
                VentasUtils.renderTitle(this.owner, this.title, this.message, this.amount, composer, F.d_2.V(this.count | 1));
                return d2.z_2.a;
        }
    }
}
