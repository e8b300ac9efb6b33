package app.sales.ui;

import mx.lanvinix.ventas.domain.Ticket;

/**
 * One shared instance, with no state. It returns d2.z_2.a and uses the ticket only to pass it to
 * r2.h_2.f.
 */
public final class TicketIgnoreCallback implements q2.c_2 {
    public static final TicketIgnoreCallback INSTANCE = new TicketIgnoreCallback();

    @Override
    public final Object f(Object arg) {

        Ticket ticket = (Ticket) arg;
        r2.h_2.f(ticket, "it");
        return d2.z_2.a;
    }
}
