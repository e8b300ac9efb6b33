package app.sales.ui;

import app.sale.sync.OpView;
import mx.lanvinix.ventas.domain.Ticket;

/**
 * Hands the callback argument to stateHolder. The cast matches the branch chosen at construction,
 * so a wrong argument type throws ClassCastException.
 */
public final class StateValueSetter implements q2.c_2 {
    public final int branch;
    public final F.d0_2 stateHolder;

    public StateValueSetter(F.d0_2 stateHolder, int branch) {
        this.branch = branch;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object f(Object arg) {

        switch (this.branch) {
            // Branches 0 and 3 store the Ticket itself.
            case 0:
                Ticket ticket = (Ticket) arg;
                r2.h_2.f(ticket, "it");
                this.stateHolder.setValue(ticket);
                return d2.z_2.a;

            // Branches 1, 2 and the default wrap the OpView in a new DeleteOp before storing it,
            // so the holder never gets a bare OpView.
            case 1:
                OpView opView = (OpView) arg;
                r2.h_2.f(opView, "it");
                this.stateHolder.setValue(new DeleteOp(opView));
                return d2.z_2.a;

            case 2:
                OpView opView2 = (OpView) arg;
                r2.h_2.f(opView2, "it");
                this.stateHolder.setValue(new DeleteOp(opView2));
                return d2.z_2.a;

            case 3:
                Ticket ticket2 = (Ticket) arg;
                r2.h_2.f(ticket2, "it");
                this.stateHolder.setValue(ticket2);
                return d2.z_2.a;

            default:
                OpView opView3 = (OpView) arg;
                r2.h_2.f(opView3, "it");
                this.stateHolder.setValue(new DeleteOp(opView3));
                return d2.z_2.a;
        }
    }
}
