package app.sale.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import mx.lanvinix.ventas.OfflineSalesRepository;

/**
 * Resume state for restoreDraft. n re-enters the static method with owner and label's sign bit set.
 */
public final class FlushContinuation extends ContinuationImpl {
    public final OfflineSalesRepository owner;
    public int label;
    public Object result;

    public FlushContinuation(OfflineSalesRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.restoreDraft(null, this);
    }
}
