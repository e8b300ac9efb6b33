/*
 * Holds the suspended state of OutboxSync.runWithSyncState. invokeSuspend saves the resumed value,
 * sets the sign bit of label (the Kotlin marker for a resumed call) and re-enters the method with
 * this continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionFlushContinuation extends ContinuationImpl {
    public Object value;
    public OutboxSync service;
    public int label;

    public final OutboxSync owner;

    public SessionFlushContinuation(OutboxSync owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.runWithSyncState(null, this);
    }
}
