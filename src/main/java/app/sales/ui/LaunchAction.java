/*
 * Runs a confirmed cart action: it first calls onDismiss, then starts a coroutine in the given
 * scope with the sheet holder and the CartAction. Mode 0 starts DeleteDraftCoroutine and any other
 * mode starts DatabaseTransactionCoroutine.
 */
package app.sales.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final int mode;
    public final Function0 onDismiss;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final app.sales.actions.ViewModelFactoryHolder sheetState;
    public final CartAction action;

    public LaunchAction(Function0 onDismiss, kotlinx.coroutines.CoroutineScope scope, app.sales.actions.ViewModelFactoryHolder sheetState, CartAction action, int mode) {
        this.mode = mode;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.sheetState = sheetState;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // onDismiss runs synchronously before the launch, so the dismissal happens whether
                // or not the coroutine later succeeds.
                this.onDismiss.invoke();
                // launch returns at once under the default start mode, so invoke returns Unit
                // before the coroutine's work finishes.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteDraftCoroutine(this.sheetState, this.action));
                return Unit.INSTANCE;
            default:
                this.onDismiss.invoke();
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DatabaseTransactionCoroutine(this.sheetState, this.action));
                return Unit.INSTANCE;
        }
    }
}
