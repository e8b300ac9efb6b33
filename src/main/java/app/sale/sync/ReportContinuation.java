/*
 * Holds resume state for PaymentGateway.deliver. invokeSuspend stores the resumed value in result,
 * sets label's sign bit and calls deliver again with a null argument and this object.
 */
package app.sale.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import mx.lanvinix.ventas.PaymentGateway;

public final class ReportContinuation extends ContinuationImpl {
    public final PaymentGateway owner;
    public int label;
    public Object result;
    public PaymentGateway gateway;

    public ReportContinuation(PaymentGateway owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deliver(null, this);
    }
}
