package app.sale.sync;

import mx.lanvinix.ventas.OfflineSalesRepository;

public final class InvoiceSyncContinuation extends j2.c_2 {
    public Object saved;
    public String tag;
    public Object value;
    public int stateBits;
    public final OfflineSalesRepository syncService;

    public InvoiceSyncContinuation(OfflineSalesRepository syncContext, j2.c_2 completion) {
        super(completion);
        this.syncService = syncContext;
    }

    @Override
    public final Object n(Object resumed) {
        // The resumed value goes to value, not saved. sendLoadRequest is then re-entered with
        // three nulls and this object.
        this.value = resumed;
        this.stateBits |= Integer.MIN_VALUE;
        return syncService.sendLoadRequest(null, null, null, this);
    }
}
