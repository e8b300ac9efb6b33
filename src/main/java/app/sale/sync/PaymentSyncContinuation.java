package app.sale.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import mx.lanvinix.ventas.OfflineSalesRepository;

public final class PaymentSyncContinuation extends ContinuationImpl {
    public OfflineSalesRepository service;
    public Object result;
    public int stateBits;
    public final OfflineSalesRepository syncService;

    public PaymentSyncContinuation(OfflineSalesRepository syncContext, ContinuationImpl completion) {
        super(completion);
        this.syncService = syncContext;
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        // Sets the sign bit and keeps the lower bits. refreshHome gets this object as its last
        // argument.
        this.result = resumed;
        this.stateBits |= Integer.MIN_VALUE;
        return syncService.refreshHome(this);
    }
}
