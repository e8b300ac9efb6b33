/*
 * Click action that switches the repository's mode. Kind 0 sets "presale", and any other kind, not
 * just 1, sets "onboard". Invoking it returns only Unit, so its sole effect is on the repository.
 */
package app.sales.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mx.lanvinix.ventas.OfflineSalesRepository;

public final class NavigateToFlowAction implements Function0 {
    public final int kind;
    public final OfflineSalesRepository repository;

    public NavigateToFlowAction(OfflineSalesRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.repository.setMode("presale");
                return Unit.INSTANCE;
            default:
                this.repository.setMode("onboard");
                return Unit.INSTANCE;
        }
    }
}
