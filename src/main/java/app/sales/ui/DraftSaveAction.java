package app.sales.ui;

import app.cache.ToastState;
import app.checkout.mappers.CoroutineHelpers;
import app.sale.sync.OpView;
import app.sales.screens.RouteAction;
import mx.lanvinix.ventas.model.Customer;

/**
 * Runs one save or update action. Each branch casts the three stored objects by position, so the
 * field names fit only some branches.
 */
public final class DraftSaveAction implements q2.a_2 {
    public final int branch;
    public final Object viewModel;
    public final Object draftState;
    public final Object action;

    public DraftSaveAction(Object viewModel, Object draftState, Object action, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.draftState = draftState;
        this.action = action;
    }

    @Override
    public final Object a() {

        switch (this.branch) {
            case 0:
                DraftViewModel draftViewModel = (DraftViewModel) this.viewModel;
                RouteAction action = (RouteAction) this.draftState;
                F.Y0_2 state = (F.Y0_2) this.action;
                // The mode is read from the state when the action runs, not when it is built, so
                // the latest selection is used.
                String mode = (String) state.getValue();
                r2.h_2.f(mode, "mode");
                Customer customer = draftViewModel.getSelectedCustomer();
                // saving needs a customer and an amount above zero
                if (customer != null && !(draftViewModel.getTotal() <= 0.0d)) {
                    // The save runs as a coroutine in the view model's scope. a() returns right
                    // away, before the save ends.
                    CoroutineHelpers.launch(androidx.lifecycle.L_2.i(draftViewModel), null, new SaveDraftPaymentCoroutine(draftViewModel, mode, customer, action, null), 3);
                } else {
                    ErrorState error = new ErrorState("Elige el cliente y captura el monto para guardar el borrador.");
                    draftViewModel.selectedInvoice.setValue(error);
                }

                return d2.z_2.a;

            case 1:
                H2.c_2 scope = (H2.c_2) this.viewModel;
                y.t_2 holder = (y.t_2) this.draftState;
                ToastState toast = (ToastState) this.action;
                // Branches 1 and the default launch their work in the given scope and return
                // without waiting for it.
                CoroutineHelpers.launch(scope, null, new PendingStateUpdater(holder, toast, null), 3);
                return d2.z_2.a;

            default:
                H2.c_2 scope2 = (H2.c_2) this.viewModel;
                y.t_2 holder2 = (y.t_2) this.draftState;
                OpView opView = (OpView) this.action;
                CoroutineHelpers.launch(scope2, null, new CustomerLinkClearer(holder2, opView, null), 3);
                return d2.z_2.a;
        }
    }
}
