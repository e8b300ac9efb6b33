package app.sale.sync;

import mx.lanvinix.ventas.OrderGateway;

/**
 * Resume state for OrderGateway.deliver, keeping gateway across suspension. n marks the resumption
 * in label's sign bit.
 */
public final class OpsContinuation extends j2.c_2 {
    public final OrderGateway owner;
    public OrderGateway gateway;
    public int label;
    public Object result;

    public OpsContinuation(OrderGateway owner, j2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deliver(null, this);
    }
}
