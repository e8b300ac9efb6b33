package app.sales.ui;

import mx.lanvinix.ventas.OfflineSalesRepository;

/**
 * Sets the repository mode: kind 0 selects "presale", and any other kind selects "onboard".
 */
public final class NavigateToFlowAction implements q2.a_2 {
    public final int kind;
    public final OfflineSalesRepository repository;

    public NavigateToFlowAction(OfflineSalesRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.repository.setMode("presale");
                return d2.z_2.a;
            default:
                this.repository.setMode("onboard");
                return d2.z_2.a;
        }
    }
}
