/*
 * Resumption frame for AppDependencies.scheduleSync: it records the result, sets label's sign bit
 * to mark a resumption and calls scheduleSync again with itself as the continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public AppDependencies saved;
    public Object result;
    public int label;
    public final AppDependencies owner;

    public OwnerContinuation(AppDependencies appDependencies, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appDependencies;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleSync(this);
    }
}
