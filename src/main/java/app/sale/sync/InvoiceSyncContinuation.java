package app.sale.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import mx.lanvinix.ventas.OfflineSalesRepository;

public final class InvoiceSyncContinuation extends ContinuationImpl {
    public Object saved;
    public String tag;
    public Object value;
    public int stateBits;
    public final OfflineSalesRepository syncService;

    public InvoiceSyncContinuation(OfflineSalesRepository syncContext, ContinuationImpl completion) {
        super(completion);
        this.syncService = syncContext;
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        // The resumed value goes to value, not saved. loadRequest is then re-entered with
        // three nulls and this object.
        this.value = resumed;
        this.stateBits |= Integer.MIN_VALUE;
        return syncService.loadRequest(null, null, null, this);
    }
}
