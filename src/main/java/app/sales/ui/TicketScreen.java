/*
 * Holds the arguments of one ticket preview call and repeats that call on demand, in the shape of
 * a recompose-scope restart block. Each invoke passes the stored ticket, mode, header, flag and
 * close callback back to AbstractTicketDecoder.renderTicketPreview with the given composer. The
 * second argument is unboxed but not used, and the stored change flags are adjusted before they
 * are passed on.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ticketprint.AbstractTicketDecoder;
import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.CompanyHeader;

public final class TicketScreen implements Function2 {

    public final Ticket ticket;

    public final int mode;

    public final CompanyHeader header;

    public final boolean enabled;

    public final Function0 onClose;

    /**
     * The change flags from the original call, reused on every restart.
     */
    public final int changed;

    public TicketScreen(Ticket ticket, int mode, CompanyHeader header, boolean enabled, Function0 onClose, int changed) {
        this.ticket = ticket;
        this.mode = mode;
        this.header = header;
        this.enabled = enabled;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) forceArg).intValue();
        // Bit 0 is set before the flags are remapped. In bodies that test (changed & 0x11) == 16,
        // as in this package, a set bit 0 makes that test fail, so the body runs instead of
        // skipping.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AbstractTicketDecoder.renderTicketPreview(ticket, mode, header, enabled, onClose, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
