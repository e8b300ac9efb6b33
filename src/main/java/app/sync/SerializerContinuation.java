package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.KSerializer;

public final class SerializerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final I1.e_2 owner;
    public KSerializer serializer;
    public I1.e_2 savedOwner;

    public SerializerContinuation(I1.e_2 dao, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption before the owner is re-entered with this frame and two
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(null, null, this);
    }
}
