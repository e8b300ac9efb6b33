/*
 * No-argument actions that start background work, picked by branch: 0 validates and saves a draft
 * payment for a PaymentViewModel, 1 launches a PendingStateUpdater, and any other value launches a
 * DatabaseTransactionCoroutine over a DeleteOp for an OpView. The three Object fields take
 * different types per branch, so the constructor arguments must match the branch given. No branch
 * waits for the launched work before returning Unit.
 */
package app.sales.ui;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.cache.ToastState;
import app.sale.sync.OpView;
import app.sales.screens.RouteAction;
import mx.lanvinix.ventas.model.Customer;

public final class DraftSaveAction implements Function0 {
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
    public final Object invoke() {

        switch (this.branch) {
            case 0:
                PaymentViewModel draftViewModel = (PaymentViewModel) this.viewModel;
                RouteAction action = (RouteAction) this.draftState;
                State state = (State) this.action;
                // The mode is read from the State when the action runs, not when it was built.
                String mode = (String) state.getValue();
                Intrinsics.checkNotNullParameter(mode, "mode");
                // The customer and total are read once, when the action runs; because the check
                // below is written as !(total <= 0.0), a NaN total also passes it.
                Customer customer = draftViewModel.getSelectedCustomer();
                // saving needs a customer and an amount above zero
                if (customer != null && !(draftViewModel.getTotal() <= 0.0d)) {
                    // The save runs as a coroutine in the view model's scope. invoke() returns right
                    // away, before the save ends.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(draftViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveDraftPaymentCoroutine(draftViewModel, mode, customer, action));
                } else {
                    ErrorState error = new ErrorState("Elige el cliente y captura el monto para guardar el borrador.");
                    // Failure is stored in the view model's outcome state rather than thrown, and
                    // nothing is launched.
                    draftViewModel.outcome.setValue(error);
                }

                return Unit.INSTANCE;

            case 1:
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.viewModel;
                app.sales.actions.ViewModelFactoryHolder holder = (app.sales.actions.ViewModelFactoryHolder) this.draftState;
                ToastState toast = (ToastState) this.action;
                // The work runs in the caller's scope, so cancelling that scope cancels it.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PendingStateUpdater(holder, toast));
                return Unit.INSTANCE;

            default:
                kotlinx.coroutines.CoroutineScope scope2 = (kotlinx.coroutines.CoroutineScope) this.viewModel;
                app.sales.actions.ViewModelFactoryHolder holder2 = (app.sales.actions.ViewModelFactoryHolder) this.draftState;
                OpView opView = (OpView) this.action;
                // The OpView is wrapped in a new DeleteOp and handed, with the holder, to the
                // transaction coroutine.
                kotlinx.coroutines.BuildersKt.launch(scope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DatabaseTransactionCoroutine(holder2, new DeleteOp(opView)));
                return Unit.INSTANCE;
        }
    }
}
