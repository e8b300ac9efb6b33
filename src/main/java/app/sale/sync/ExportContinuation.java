/*
 * Holds the suspended state of PaymentGateway.process. Each resume stores the incoming value in
 * result, sets label's sign bit and calls process again with null arguments and this object, so
 * process takes its state from here.
 */
package app.sale.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.Json;

import kotlinx.serialization.KSerializer;
import mx.lanvinix.ventas.PaymentGateway;

public final class ExportContinuation extends ContinuationImpl {
    public final PaymentGateway owner;
    public int label;
    public Object result;
    public KSerializer serializer;
    public Json request;

    public ExportContinuation(PaymentGateway owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
