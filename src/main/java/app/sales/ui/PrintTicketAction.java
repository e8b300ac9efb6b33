/*
 * Prints a ticket from a click handler. It reads the company name, builds the ticket title and
 * calls TicketPrinter.print with the lines and paper width. Any thrown error becomes an error
 * toast instead of escaping.
 */
package app.sales.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.util.List;

import app.cache.ToastState;
import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.CompanyHeader;
import sales.ticket.TicketPrinter;

public final class PrintTicketAction implements Function0 {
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
    public final Object invoke() {
        Context context = this.context;
        List list = this.lines;
        int paperWidthMm = this.paperWidthMm;
        Ticket ticket = this.ticket;
        CompanyHeader companyHeader = this.company;
        Unit unit = Unit.INSTANCE;
        Object createFailure;
        try {
            String nombreComercial;
            if (companyHeader != null) {
                nombreComercial = companyHeader.name;
            } else {
                nombreComercial = null;
            }
            // A missing header and a missing name both lead to printing with an empty company name
            // rather than failing.
            if (nombreComercial == null) {
                nombreComercial = "";
            }
            // ticketTitle is also called inside the try, so an error while building the title
            // shows the same toast.
            TicketPrinter.print(context, list, paperWidthMm, nombreComercial, TicketPrinter.ticketTitle(ticket));
            createFailure = unit;
        } catch (Throwable th) {
            createFailure = kotlin.ResultKt.createFailure(th);
        }
        if (createFailure instanceof kotlin.Result.Failure) {
            ToastState.showError(this.errorToast, "No se pudo abrir la impresión en este teléfono.");
        }
        return unit;
    }
}
