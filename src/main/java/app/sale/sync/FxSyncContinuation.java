/*
 * Continuation for sendPayment that holds saved state and a tag across a suspension. On resume the
 * resumed value goes to value, the sign bit of stateBits is set, and sendPayment is re-entered
 * with nulls, 0.0 for its double parameter and this object.
 */
package app.sale.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import mx.lanvinix.ventas.OfflineSalesRepository;

public final class FxSyncContinuation extends ContinuationImpl {
    public Object saved;
    public String tag;
    public Object value;
    public int stateBits;
    public final OfflineSalesRepository syncService;

    public FxSyncContinuation(OfflineSalesRepository syncContext, ContinuationImpl completion) {
        super(completion);
        this.syncService = syncContext;
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        this.value = resumed;
        this.stateBits |= Integer.MIN_VALUE;
        return syncService.sendPayment(null, null, null, 0.0d, null, null, null, this);
    }
}
