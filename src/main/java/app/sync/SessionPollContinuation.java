/*
 * Holds the suspended state of OutboxSync.sendPendingRecords. The fields keep the iterator,
 * listener, service and force flag across suspension points. invokeSuspend stores the resumed
 * result, marks label with the sign bit and re-enters the method.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sales.SalesOutboxListener;

import java.util.Iterator;

public final class SessionPollContinuation extends ContinuationImpl {
    public SalesOutboxListener cache;
    public Iterator iterator;
    public OutboxSync service;
    public boolean force;
    public Object result;
    public int label;

    public final OutboxSync owner;

    public SessionPollContinuation(OutboxSync owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.sendPendingRecords(false, this);
    }
}
