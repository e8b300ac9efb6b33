package app.sale.sync;

import mx.lanvinix.ventas.OfflineSalesRepository;

public final class PaymentSyncContinuation extends j2.c_2 {
    public OfflineSalesRepository service;
    public Object result;
    public int stateBits;
    public final OfflineSalesRepository syncService;

    public PaymentSyncContinuation(OfflineSalesRepository syncContext, j2.c_2 completion) {
        super(completion);
        this.syncService = syncContext;
    }

    @Override
    public final Object n(Object resumed) {
        // Sets the sign bit and keeps the lower bits. refreshHome gets this object as its last
        // argument.
        this.result = resumed;
        this.stateBits |= Integer.MIN_VALUE;
        return OfflineSalesRepository.refreshHome(syncService, this);
    }
}
