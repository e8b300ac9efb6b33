package app.actions;

import app.cache.OfflineInfo;
import app.sales.ui.SaleViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers chosen by kind: 2 is the offline banner's "Enviar ahora" (runs the banner's
 * onSendNow), 6 closes the price-tier picker of the cart (clears the view model's sourceState).
 * target must be the OfflineInfo or the SaleViewModel that the kind expects.
 */
public final class SwitchClickHandler implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                ((OfflineInfo) this.target).onSendNow.invoke();
                break;
            default:
                ((SaleViewModel) this.target).sourceState.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
