/*
 * Holds resume state for OrderGateway.process, with serializer and request slots. invokeSuspend
 * stores the resumed value in result, sets label's sign bit and calls process again with null
 * arguments and this object.
 */
package app.sale.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.Json;

import kotlinx.serialization.KSerializer;
import mx.lanvinix.ventas.OrderGateway;

public final class SyncContinuation extends ContinuationImpl {
    public final OrderGateway owner;
    public int label;
    public Object result;
    public KSerializer serializer;
    public Json request;

    public SyncContinuation(OrderGateway owner, ContinuationImpl completion) {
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
