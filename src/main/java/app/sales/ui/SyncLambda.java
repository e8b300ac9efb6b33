package app.sales.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cache.ToastState;
import app.sync.AppDependencies;
import mx.lanvinix.ventas.OfflineSalesRepository;

/**
 * One-shot block that holds only the four captured references. invoke builds a fresh copy through create and
 * runs it right away.
 */
public final class SyncLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final app.sales.actions.ViewModelFactoryHolder sessionState;
    public final kotlinx.coroutines.CoroutineScope repository;
    public final OfflineSalesRepository saleRepository;
    public final ToastState printerState;

    public SyncLambda(app.sales.actions.ViewModelFactoryHolder sessionHolder, kotlinx.coroutines.CoroutineScope scope, OfflineSalesRepository offlineSalesRepository, ToastState toastState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.sessionState = sessionHolder;
        this.repository = scope;
        this.saleRepository = offlineSalesRepository;
        this.printerState = toastState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create takes the receiver first and the continuation second, in invoke's argument
        // order.
        SyncLambda syncLambda = (SyncLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        syncLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SyncLambda(this.sessionState, this.repository, this.saleRepository, this.printerState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        app.sales.actions.ViewModelFactoryHolder sessionHolder = this.sessionState;
        // The connectivity check happens once, when invokeSuspend runs. If it is offline, the block returns
        // without launching anything and without retrying.
        if (((AppDependencies) sessionHolder.deps).connectivityState.isOnline()) {
            // FlagDrivenStateUpdater is launched in the repository scope with false as its flag.
            kotlinx.coroutines.BuildersKt.launch(this.repository, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FlagDrivenStateUpdater(false, this.saleRepository, sessionHolder, this.printerState));
        }
        return Unit.INSTANCE;
    }
}
