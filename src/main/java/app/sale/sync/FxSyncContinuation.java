package app.sale.sync;

import mx.lanvinix.ventas.OfflineSalesRepository;

public final class FxSyncContinuation extends j2.c_2 {
    public Object saved;
    public String tag;
    public Object value;
    public int stateBits;
    public final OfflineSalesRepository syncService;

    public FxSyncContinuation(OfflineSalesRepository syncContext, j2.c_2 completion) {
        super(completion);
        this.syncService = syncContext;
    }

    @Override
    public final Object n(Object resumed) {
        // sendPayment is re-entered with nulls and a 0.0 amount, so the amount argument carries no
        // value here.
        this.value = resumed;
        this.stateBits |= Integer.MIN_VALUE;
        return syncService.sendPayment(null, null, null, 0.0d, null, null, null, this);
    }
}
