package app.sale.sync;

import kotlinx.serialization.KSerializer;
import mx.lanvinix.ventas.PaymentGateway;

/**
 * Resume state for PaymentGateway.process. serializer and request survive suspension, and n
 * re-enters with label's sign bit set.
 */
public final class ExportContinuation extends j2.c_2 {
    public final PaymentGateway owner;
    public int label;
    public Object result;
    public KSerializer serializer;
    public Q2.p_2 request;

    public ExportContinuation(PaymentGateway owner, j2.c_2 completion) {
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
