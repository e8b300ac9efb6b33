package app.sale.sync;

import kotlinx.serialization.KSerializer;
import mx.lanvinix.ventas.OrderGateway;

/**
 * Resume state for OrderGateway.process. serializer and request outlive a suspension, and label's
 * sign bit flags re-entry from n.
 */
public final class SyncContinuation extends j2.c_2 {
    public final OrderGateway owner;
    public int label;
    public Object result;
    public KSerializer serializer;
    public Q2.p_2 request;

    public SyncContinuation(OrderGateway owner, j2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
