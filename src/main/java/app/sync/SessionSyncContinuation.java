/*
 * Holds the suspended state of OutboxSync.sendEntry, keeping the key and service across
 * suspensions. invokeSuspend saves the result, sets the sign bit of label and re-enters sendEntry.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionSyncContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public OutboxSync service;
    public int label;

    public final OutboxSync owner;

    public SessionSyncContinuation(OutboxSync owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.sendEntry(null, this);
    }
}
