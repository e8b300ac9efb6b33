/*
 * Holds the suspended state of OutboxSync.resetAccounts, keeping its iterator and service across
 * suspensions. invokeSuspend saves the result, sets the sign bit of label and re-enters
 * resetAccounts.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class SessionServiceContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public OutboxSync service;
    public int label;

    public final OutboxSync owner;

    public SessionServiceContinuation(OutboxSync owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.resetAccounts(this);
    }
}
