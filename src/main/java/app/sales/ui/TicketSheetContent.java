package app.sales.ui;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import app.cache.ToastState;
import app.theme.ColorPalette;
import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.CompanyHeader;

/**
 * Fills the sheet in fixed order. The provisional banner comes first and only for provisional
 * tickets, then the company header, the print content and the paper size hint.
 */
public final class TicketSheetContent implements q2.c_2 {

    public final Ticket ticket;

    public final ColorPalette theme;

    public final Bitmap logo;

    public final List items;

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
    public final Object f(Object scopeArg) {
        s.f sheet = (s.f) scopeArg;
        Ticket ticket = this.ticket;
        if (ticket.provisional) {
            s.f.a(sheet, ProvisionalBanner.INSTANCE);
        }
        Bitmap logo;
        List items;
        int variant;
        // The same logo, items and variant go to the header and the print content so both render
        // from one set of values. The header reads variant as its width value, where 58 selects
        // the larger text.
        CompanyHeaderContent headerContent = new CompanyHeaderContent(theme, logo = this.logo, items = this.items,
                variant = this.variant);
        // Each sheet item has its own key so its content is not mixed up with another's.
        s.f.a(sheet, new N.a_2(-872001657, headerContent, true));
        TicketPrintContent printContent = new TicketPrintContent(context, items, logo, ticket, actions, variant, header);
        s.f.a(sheet, new N.a_2(-259517890, printContent, true));
        PaperSizeHint sizeHint = new PaperSizeHint(variant);
        s.f.a(sheet, new N.a_2(-87103809, sizeHint, true));
        return d2.z_2.a;
    }
}
