package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.handlers.ActionLambda;
import app.sale.sync.OfflineStore;
import app.sales.screens.StateUpdater;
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
public final class TicketPanel implements Function2 {
    public final app.sales.actions.ViewModelFactoryHolder host;
    public final MutableState dialogVisible;
    public final PaymentViewModel viewModel;
    public final MutableState ticket;
    public final Function0 onDismiss;
    public final MutableState sessionState;

    public TicketPanel(app.sales.actions.ViewModelFactoryHolder host, MutableState dialogVisible,
                PaymentViewModel viewModel, MutableState ticket, Function0 onDismiss, MutableState sessionState) {
        this.host = host;
        this.dialogVisible = dialogVisible;
        this.viewModel = viewModel;
        this.ticket = ticket;
        this.onDismiss = onDismiss;
        this.sessionState = sessionState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the low two bits of p2 equal 2 and composer.getSkipping() is true, nothing is composed and
        // unit is returned at once.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        composer.startReplaceGroup(-1680756692);

        MutableState dialog = dialogVisible;
        // Unboxing needs a non-null Boolean in dialogVisible, or this line throws
        // NullPointerException.
        boolean visible = (Boolean) dialog.getValue();
        app.sales.actions.ViewModelFactoryHolder currentHost = host;
        Object empty = Composer.Companion.getEmpty();
        if (visible) {
            composer.startReplaceGroup(-1680755524);
            boolean dialogChanged = composer.changed(dialog);
            Object dismiss = composer.rememberedValue();
            // The close action is rebuilt only when composer.changed(dialog) reports a change or the
            // slot holds the empty marker. Otherwise the stored instance is reused.
            if (dialogChanged || dismiss == empty) {
                dismiss = new StateUpdater(dialog, 2);
                composer.updateRememberedValue(dismiss);
            }
            Function0 closeAction = (Function0) dismiss;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1680754894);

            PaymentViewModel vm = viewModel;
            // The non-short-circuit | makes both the changedInstance(vm) and changed(dialog) calls run on every pass.
            boolean vmChanged = composer.changedInstance(vm) | composer.changed(dialog);
            Object existing = composer.rememberedValue();
            if (vmChanged || existing == empty) {
                existing = new ActionLambda(vm, 4, dialog);
                composer.updateRememberedValue(existing);
            }

            Function1 onSelected = (Function1) existing;
            composer.endReplaceGroup();
            SalesSheets.CustomerPicker(currentHost, closeAction, onSelected, composer, 0);
        }
        // This call pairs with startReplaceGroup(-1680756692) before the branch, so it runs whether or not the
        // dialog is shown.
        composer.endReplaceGroup();

        MutableState ticketHolder = ticket;
        Ticket t = (Ticket) ticketHolder.getValue();
        if (t != null) {
            // currentHost.repository must hold an OfflineSalesRepository, or the cast throws.
            OfflineSalesRepository repo = (OfflineSalesRepository) currentHost.repository;
            int port = repo.ticketWidth();

            State session = sessionState;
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
                collectOnSale = route.ticketShowBalances;
            } else {
                collectOnSale = false;
            }

            composer.startReplaceGroup(1317525916);

            Function0 back = onDismiss;
            boolean backChanged = composer.changed(back);
            Object backExisting = composer.rememberedValue();
            // This is rebuilt only when onDismiss changes. A different ticketHolder alone does not
            // recreate it.
            if (backChanged || backExisting == empty) {
                backExisting = new WebBackAction(back, ticketHolder, 1);
                composer.updateRememberedValue(backExisting);
            }

            Function0 onBack = (Function0) backExisting;
            composer.endReplaceGroup();
            AbstractTicketDecoder.renderTicketPreview(t, port, company, collectOnSale, onBack, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
