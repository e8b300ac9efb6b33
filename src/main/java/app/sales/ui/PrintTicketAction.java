package app.sales.ui;

import android.content.Context;

import java.util.List;

import app.cache.ToastState;
import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.CompanyHeader;
import sales.ticket.TicketPrinter;
import tickets.TicketText;

/**
 * Prints a ticket when invoked. Any failure ends as an error toast instead of reaching the caller.
 */
public final class PrintTicketAction implements q2.a_2 {
    public final Context context;
    public final List lines;
    public final int paperWidthMm;
    public final CompanyHeader company;
    public final Ticket ticket;
    public final ToastState errorToast;

    public PrintTicketAction(Context ctx, List lines, int paperWidthMm, CompanyHeader company, Ticket ticket, ToastState errorToast) {
        this.context = ctx;
        this.lines = lines;
        this.paperWidthMm = paperWidthMm;
        this.company = company;
        this.ticket = ticket;
        this.errorToast = errorToast;
    }

    @Override
    public final Object a() {
        Context context = this.context;
        List list = this.lines;
        int paperWidthMm = this.paperWidthMm;
        Ticket ticket = this.ticket;
        CompanyHeader companyHeader = this.company;
        d2.z_2 unit = d2.z_2.a;
        Object createFailure;
        try {
            String nombreComercial;
            // A missing company or a null trade name both become an empty string, so the printer
            // always gets a non-null name.
            if (companyHeader != null) {
                nombreComercial = companyHeader.tradeName;
            } else {
                nombreComercial = null;
            }
            if (nombreComercial == null) {
                nombreComercial = "";
            }
            Object ticketText = TicketText.INSTANCE;
            TicketPrinter.print(context, list, paperWidthMm, nombreComercial, TicketText.format(ticket));
            createFailure = unit;
        } catch (Throwable th) {
            createFailure = d2.a_2.b(th);
        }
        if (d2.l_2.a(createFailure) != null) {
            ToastState.show(this.errorToast, "No se pudo abrir la impresión en este teléfono.");
        }
        return unit;
    }
}
