/*
 * Function1 callbacks that write into one MutableState. Branches 0 and 3 store the given Ticket as
 * is, while branches 1 and 2 and any other value wrap the given OpView in a new DeleteOp before
 * storing it. Each call replaces the state's previous value, and a null argument throws before
 * anything is written.
 */
package app.sales.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.sale.sync.OpView;
import mx.lanvinix.ventas.domain.Ticket;

public final class StateValueSetter implements Function1 {
    public final int branch;
    public final MutableState stateHolder;

    public StateValueSetter(MutableState stateHolder, int branch) {
        this.branch = branch;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object arg) {

        switch (this.branch) {
            case 0:
                Ticket ticket = (Ticket) arg;
                Intrinsics.checkNotNullParameter(ticket, "it");
                this.stateHolder.setValue(ticket);
                return Unit.INSTANCE;

            case 1:
                OpView opView = (OpView) arg;
                Intrinsics.checkNotNullParameter(opView, "it");
                // A new DeleteOp is made on every call, so two calls with the same OpView store
                // two distinct objects.
                this.stateHolder.setValue(new DeleteOp(opView));
                return Unit.INSTANCE;

            case 2:
                OpView opView2 = (OpView) arg;
                Intrinsics.checkNotNullParameter(opView2, "it");
                this.stateHolder.setValue(new DeleteOp(opView2));
                return Unit.INSTANCE;

            case 3:
                Ticket ticket2 = (Ticket) arg;
                Intrinsics.checkNotNullParameter(ticket2, "it");
                this.stateHolder.setValue(ticket2);
                return Unit.INSTANCE;

            default:
                OpView opView3 = (OpView) arg;
                Intrinsics.checkNotNullParameter(opView3, "it");
                this.stateHolder.setValue(new DeleteOp(opView3));
                return Unit.INSTANCE;
        }
    }
}
