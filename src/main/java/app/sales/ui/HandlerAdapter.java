package app.sales.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.sale.sync.OpView;

/**
 * Turns a tap on an outbox operation row into state: kinds 0 and 3 open the operation's ticket
 * (state holds the Ticket to show, null when the summary has none), any other kind asks to
 * confirm deleting it (state holds a DeleteOp).
 */
public final class HandlerAdapter implements Function1 {
    public final MutableState state;
    public final int kind;

    public HandlerAdapter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        OpView op = (OpView) arg;
        if (this.kind == 0 || this.kind == 3) {
            this.state.setValue(op.summary.ticket);
        } else {
            this.state.setValue(new DeleteOp(op));
        }
        return Unit.INSTANCE;
    }
}
