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
            case 5:
                // The home status row's "N por enviar" opens the outbox screen.
                ((app.sales.screens.SalesNavigator) this.target).nav.navigate("nedi/outbox", (androidx.navigation.NavOptions) null, (androidx.navigation.Navigator.Extras) null);
                break;
            default:
                ((SaleViewModel) this.target).sourceState.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
