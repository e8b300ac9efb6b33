/*
 * Click handler that starts a sync in the background. Invoking it launches a new coroutine on the
 * stored scope, with no extra context and default start, that runs a FlagDrivenStateUpdater over
 * the repository, state holder and toast state. Kind 0 passes false to the updater, and every
 * other kind passes true.
 */
package app.sales.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.cache.ToastState;
import mx.lanvinix.ventas.OfflineSalesRepository;

public final class SyncLauncher implements Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final OfflineSalesRepository repository;
    public final app.sales.actions.ViewModelFactoryHolder stateHolder;
    public final ToastState toastState;

    public SyncLauncher(kotlinx.coroutines.CoroutineScope scope, OfflineSalesRepository repository, app.sales.actions.ViewModelFactoryHolder stateHolder, ToastState toastState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repository = repository;
        this.stateHolder = stateHolder;
        this.toastState = toastState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FlagDrivenStateUpdater updater = new FlagDrivenStateUpdater(false, this.repository, this.stateHolder, this.toastState);
                // launch returns without waiting for the coroutine, so invoke hands back Unit
                // before the update work has finished.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, updater);
                return Unit.INSTANCE;
            default:
                FlagDrivenStateUpdater fullUpdater = new FlagDrivenStateUpdater(true, this.repository, this.stateHolder, this.toastState);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, fullUpdater);
                return Unit.INSTANCE;
        }
    }
}
