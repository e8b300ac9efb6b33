package app.checkout.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a suspended MultiFlowCollector.emit: collector and value are kept across the
 * suspension, and a resume re-enters emit with the sign bit of label set.
 */
public final class MultiFlowCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object collector;
    public Object value;
    public final MultiFlowCollector owner;

    public MultiFlowCollectorContinuation(MultiFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
