/*
 * Resumption frame for SyncWorker.doWork: it keeps the resumed result, sets label's sign bit to
 * mark a resumption and calls doWork again with itself, so doWork can continue from the step
 * stored in label.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import mx.lanvinix.core.offline.SyncWorker;

public final class SyncWorkerContinuation extends ContinuationImpl {
    public AppDependencies dependencies;
    public Object result;
    public int label;
    public final SyncWorker worker;

    public SyncWorkerContinuation(SyncWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
