package app.sales.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for SalesFeature.awaitUpdates, which loadHome resumes.
 */
public final class SaleLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SaleLoadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // awaitUpdates has nothing left after loadHome, so resuming it rethrows a failure or
        // completes with Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
