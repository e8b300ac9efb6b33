package app.sales.ui;

import app.ticketprint.AbstractTicketDecoder;
import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.CompanyHeader;

/**
 * Calls renderTicketPreview again with the captured arguments.
 */
public final class TicketScreen implements q2.e_2 {

    public final Ticket ticket;

    public final int mode;

    public final CompanyHeader header;

    public final boolean enabled;

    public final q2.a_2 onClose;

    public final int changed;

    public TicketScreen(Ticket ticket, int mode, CompanyHeader header, boolean enabled, q2.a_2 onClose, int changed) {
        this.ticket = ticket;
        this.mode = mode;
        this.header = header;
        this.enabled = enabled;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object d(Object composerArg, Object forceArg) {
        F.p_2 composer = (F.p_2) composerArg;
        ((Integer) forceArg).intValue();
        // Bit 0 is forced on in the changed mask before it is passed through V, whatever the
        // caller set.
        int updatedChanged = F.d_2.V(this.changed | 1);
        AbstractTicketDecoder.renderTicketPreview(ticket, mode, header, enabled, onClose, composer, updatedChanged);
        return d2.z_2.a;
    }
}
