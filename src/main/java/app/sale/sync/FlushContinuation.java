package app.sale.sync;

import mx.lanvinix.ventas.OfflineSalesRepository;

/**
 * Resume state for sendDraft. n re-enters the static method with owner and label's sign bit set.
 */
public final class FlushContinuation extends j2.c_2 {
    public final OfflineSalesRepository owner;
    public int label;
    public Object result;

    public FlushContinuation(OfflineSalesRepository owner, j2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return OfflineSalesRepository.sendDraft(this.owner, null, this);
    }
}
