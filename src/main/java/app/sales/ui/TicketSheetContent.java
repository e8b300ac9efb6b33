/*
 * Fills a lazy list with the sections of a ticket sheet. If the ticket is marked provisional, a
 * fixed notice item comes first. The company header, the print section and a paper-size hint then
 * always follow, in that order. The logo, the line list and the paper-width variant are read once
 * and given both to CompanyHeaderContent and to TicketPrintContent, so the header on screen and
 * the printed output use the same values. Each section is wrapped in a ComposableLambdaImpl with
 * its own fixed key, so the items keep their identity across rebuilds of the list.
 */
package app.sales.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import app.cache.ToastState;
import app.theme.ColorPalette;
import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.CompanyHeader;

public final class TicketSheetContent implements Function1 {

    public final Ticket ticket;

    public final ColorPalette theme;

    public final Bitmap logo;

    public final List items;

    /**
     * Paper-width value passed on to the header, the print content and the size hint;
     * CompanyHeaderContent picks its larger text only for 58.
     */
    public final int variant;

    public final Context context;

    public final ToastState actions;

    public final CompanyHeader header;

    public TicketSheetContent(Ticket ticket, ColorPalette theme, Bitmap logo, List items, int variant, Context context,
            ToastState actions, CompanyHeader header) {
        this.ticket = ticket;
        this.theme = theme;
        this.logo = logo;
        this.items = items;
        this.variant = variant;
        this.context = context;
        this.actions = actions;
        this.header = header;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        androidx.compose.foundation.lazy.LazyListScope sheet = (androidx.compose.foundation.lazy.LazyListScope) scopeArg;
        Ticket ticket = this.ticket;
        // The provisional notice is the first item, so when present it shifts the header and the
        // rest down by one position.
        if (ticket.provisional) {
            sheet.item(null, null, (kotlin.jvm.functions.Function3) EmptyStateContent.provisionalTicket);
        }
        Bitmap logo;
        List items;
        int variant;
        // The assignments in the argument list load these locals at the same time, so the print
        // content built below gets the very same logo, items and variant as the header.
        CompanyHeaderContent headerContent = new CompanyHeaderContent(theme, logo = this.logo, items = this.items,
                variant = this.variant);
        // A null key and content type make each item keyed by position; the numeric keys of the
        // wrappers differ, so each section keeps its own composable identity.
        sheet.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-872001657, true, headerContent));
        TicketPrintContent printContent = new TicketPrintContent(context, items, logo, ticket, actions, variant, header);
        sheet.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-259517890, true, printContent));
        // The size hint gets only the variant and is added last, below the print section.
        PaperSizeHint sizeHint = new PaperSizeHint(variant);
        sheet.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-87103809, true, sizeHint));
        return Unit.INSTANCE;
    }
}
