/*
 * Holds the suspended state of OutboxSync.flushOutbox while it walks the outbox. The fields keep
 * the iterator, current and next entries, index and repository between suspensions. invokeSuspend
 * saves the resumed response, sets the sign bit of label and re-enters flushOutbox.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class SessionQueueContinuation extends ContinuationImpl {
    public Object response;
    public DocumentRepository config;
    public Iterator iterator;
    public Object item;
    public OutboxEntity op;
    public OutboxEntity nextOp;
    public Object result;
    public Object value;
    public int index;
    public int label;

    public final OutboxSync owner;

    public SessionQueueContinuation(OutboxSync owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.response = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.flushOutbox(this);
    }
}
