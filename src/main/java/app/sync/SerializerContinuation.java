/*
 * Resumption frame for LocalStore.read: it stores the resumed result, sets label's sign bit to
 * mark a resumption and re-enters read with null for both regular arguments and this frame as the
 * continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.KSerializer;

public final class SerializerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LocalStore owner;
    public KSerializer serializer;
    public LocalStore savedOwner;

    public SerializerContinuation(LocalStore dao, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(null, null, this);
    }
}
