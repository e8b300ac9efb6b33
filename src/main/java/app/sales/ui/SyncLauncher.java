package app.sales.ui;

import app.cache.ToastState;
import mx.lanvinix.ventas.OfflineSalesRepository;

/**
 * Starts a FlagDrivenStateUpdater on scope. Kind 0 passes false; any other kind passes true, so an
 * unknown kind behaves like the full refresh.
 */
public final class SyncLauncher implements q2.a_2 {
    public final int kind;
    public final H2.c_2 scope;
    public final OfflineSalesRepository repository;
    public final y.t_2 stateHolder;
    public final ToastState toastState;

    public SyncLauncher(H2.c_2 scope, OfflineSalesRepository repository, y.t_2 stateHolder, ToastState toastState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repository = repository;
        this.stateHolder = stateHolder;
        this.toastState = toastState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                FlagDrivenStateUpdater updater = new FlagDrivenStateUpdater(false, this.repository, this.stateHolder, this.toastState, null);
                C2.A_2.o(this.scope, null, updater, 3);
                return d2.z_2.a;
            default:
                FlagDrivenStateUpdater fullUpdater = new FlagDrivenStateUpdater(true, this.repository, this.stateHolder, this.toastState, null);
                C2.A_2.o(this.scope, null, fullUpdater, 3);
                return d2.z_2.a;
        }
    }
}
