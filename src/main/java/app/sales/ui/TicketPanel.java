package app.sales.ui;

import app.handlers.ActionLambda;
import app.sale.sync.OfflineStore;
import app.sales.screens.StateUpdateLambda;
import app.sales.screens.WebBackAction;
import app.ticketprint.AbstractTicketDecoder;
import mx.lanvinix.ventas.OfflineSalesRepository;
import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.model.CompanyHeader;
import mx.lanvinix.ventas.model.OfflineData;
import mx.lanvinix.ventas.model.RouteCfg;

/**
 * Compone el selector de cliente mientras está visible y la vista previa
 * del ticket cuando hay uno.
 */
public final class TicketPanel implements q2.e_2 {
    public final y.t_2 host;
    public final F.d0_2 dialogVisible;
    public final DraftViewModel viewModel;
    public final F.d0_2 ticket;
    public final q2.a_2 onDismiss;
    public final F.d0_2 sessionState;

    public TicketPanel(y.t_2 host, F.d0_2 dialogVisible,
                DraftViewModel viewModel, F.d0_2 ticket, q2.a_2 onDismiss, F.d0_2 sessionState) {
        this.host = host;
        this.dialogVisible = dialogVisible;
        this.viewModel = viewModel;
        this.ticket = ticket;
        this.onDismiss = onDismiss;
        this.sessionState = sessionState;
    }

    @Override
    public final Object d(Object p1, Object p2) {
        F.p_2 composer = (F.p_2) p1;
        // When the low two bits of p2 equal 2 and composer.x() is true, nothing is composed and
        // unit is returned at once.
        if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return d2.z_2.a;
        }

        composer.Q(-1680756692);

        F.d0_2 dialog = dialogVisible;
        // Unboxing needs a non-null Boolean in dialogVisible, or this line throws
        // NullPointerException.
        boolean visible = (Boolean) dialog.getValue();
        y.t_2 currentHost = host;
        F.X_2 empty = F.l_2.a;
        if (visible) {
            composer.Q(-1680755524);
            boolean dialogChanged = composer.f(dialog);
            Object dismiss = composer.G();
            // The close action is rebuilt only when composer.f(dialog) reports a change or the
            // slot holds the empty marker. Otherwise the stored instance is reused.
            if (dialogChanged || dismiss == empty) {
                dismiss = new StateUpdateLambda(dialog, 2);
                composer.a0(dismiss);
            }
            q2.a_2 closeAction = (q2.a_2) dismiss;
            composer.p(false);
            composer.Q(-1680754894);

            DraftViewModel vm = viewModel;
            // The non-short-circuit | makes both the h(vm) and f(dialog) calls run on every pass.
            boolean vmChanged = composer.h(vm) | composer.f(dialog);
            Object existing = composer.G();
            if (vmChanged || existing == empty) {
                existing = new ActionLambda(vm, 4, dialog);
                composer.a0(existing);
            }

            q2.c_2 onSelected = (q2.c_2) existing;
            composer.p(false);
            e2.m_2.c(currentHost, closeAction, onSelected, composer, 0);
        }
        // This call pairs with Q(-1680756692) before the branch, so it runs whether or not the
        // dialog is shown.
        composer.p(false);

        F.d0_2 ticketHolder = ticket;
        Ticket t = (Ticket) ticketHolder.getValue();
        if (t != null) {
            // currentHost.b must hold an OfflineSalesRepository, or the cast throws.
            OfflineSalesRepository repo = (OfflineSalesRepository) currentHost.b;
            int port = repo.getPort();

            F.Y0_2 session = sessionState;
            OfflineStore config = (OfflineStore) session.getValue();
            OfflineData data;
            CompanyHeader company;
            // company stays null when there is no session store or it has no data.
            if (config != null && (data = config.data) != null) {
                company = data.company;
            } else {
                company = null;
            }

            OfflineStore cfg = (OfflineStore) session.getValue();
            OfflineData cfgData;
            RouteCfg route;
            boolean collectOnSale;
            // collectOnSale falls back to false when the store, its data or its route is missing.
            if (cfg != null && (cfgData = cfg.data) != null && (route = cfgData.route) != null) {
                collectOnSale = route.collectOnSale;
            } else {
                collectOnSale = false;
            }

            composer.Q(1317525916);

            q2.a_2 back = onDismiss;
            boolean backChanged = composer.f(back);
            Object backExisting = composer.G();
            // This is rebuilt only when onDismiss changes. A different ticketHolder alone does not
            // recreate it.
            if (backChanged || backExisting == empty) {
                backExisting = new WebBackAction(back, ticketHolder, 1);
                composer.a0(backExisting);
            }

            q2.a_2 onBack = (q2.a_2) backExisting;
            composer.p(false);
            AbstractTicketDecoder.renderTicketPreview(t, port, company, collectOnSale, onBack, composer, 0);
        }
        return d2.z_2.a;
    }
}
