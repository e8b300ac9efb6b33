package app.sync;

import app.checkout.coroutines.MultiFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DocumentFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiFlowCollector owner;

    public DocumentFetchContinuation(MultiFlowCollector multiFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = multiFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; emit is re-entered with this frame and a null first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
