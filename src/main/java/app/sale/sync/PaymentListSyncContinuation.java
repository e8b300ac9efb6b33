package app.sale.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import mx.lanvinix.ventas.OfflineSalesRepository;

public final class PaymentListSyncContinuation extends ContinuationImpl {
    public Object saved;
    public String tag;
    public Object value;
    public int stateBits;
    public final OfflineSalesRepository syncService;

    public PaymentListSyncContinuation(OfflineSalesRepository syncContext, ContinuationImpl completion) {
        super(completion);
        this.syncService = syncContext;
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        // The resumed value goes to value. sendOrder receives eight nulls, so only this object's
        // fields carry state across the call.
        this.value = resumed;
        this.stateBits |= Integer.MIN_VALUE;
        return syncService.sendOrder(null, null, null, null, null, null, null, null, this);
    }
}
