package app.sales.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mx.lanvinix.ventas.domain.Ticket;

/**
 * One shared instance, with no state. It returns Unit.INSTANCE and uses the ticket only to pass it to
 * Intrinsics.checkNotNullParameter.
 */
public final class TicketIgnoreCallback implements Function1 {
    public static final TicketIgnoreCallback INSTANCE = new TicketIgnoreCallback();

    @Override
    public final Object invoke(Object arg) {

        Ticket ticket = (Ticket) arg;
        Intrinsics.checkNotNullParameter(ticket, "it");
        return Unit.INSTANCE;
    }
}
