/*
 * Holds the suspended state of OutboxSync.retryOutbox. On resume it stores the incoming value,
 * sets the sign bit of label to mark re-entry and calls retryOutbox again with this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionLoadContinuation extends ContinuationImpl {
    public Object value;
    public OutboxSync service;
    public int label;

    public final OutboxSync owner;

    public SessionLoadContinuation(OutboxSync owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.retryOutbox(null, this);
    }
}
