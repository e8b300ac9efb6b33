package app.sales.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The submit of the load-request form as a button action: viewModel::checkout.
 */
public final class DraftCheckoutAction implements Function0 {
    public final LoadRequestViewModel viewModel;

    public DraftCheckoutAction(LoadRequestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.checkout();
        return Unit.INSTANCE;
    }
}
