/*
 * Holds resume state for OfflineSalesRepository.syncOffline, with extra slots for state, value,
 * source and timestamp. invokeSuspend stores the resumed value in result, sets label's sign bit
 * and re-enters syncOffline.
 */
package app.sale.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import mx.lanvinix.ventas.OfflineSalesRepository;

public final class StoreContinuation extends ContinuationImpl {
    public final OfflineSalesRepository owner;
    public int label;
    public Object state;
    public Object value;
    public Object result;
    public OfflineSalesRepository source;

    public long timestamp;

    public StoreContinuation(OfflineSalesRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncOffline(null, this);
    }
}
