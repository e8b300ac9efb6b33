package app.cache;

import app.sales.ui.PaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A quick-cash button of the payment form ("+$50"): adds amount pesos to the amount being
 * collected (kept in cents). kind is the variant it was built with (1).
 */
public final class SeriesChipAction implements Function0 {
    public final int amount;
    public final int kind;
    public final PaymentViewModel viewModel;

    public SeriesChipAction(int amount, int kind, PaymentViewModel viewModel) {
        this.amount = amount;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        PaymentViewModel vm = this.viewModel;
        vm.setTotalCents(vm.totalCents.getLongValue() + this.amount * 100L);
        return Unit.INSTANCE;
    }
}
