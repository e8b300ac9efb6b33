/*
 * Holds the suspended state of OutboxSync.syncOutbox. On resume it saves the result, sets the sign
 * bit of label to mark re-entry and calls syncOutbox again.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionResetContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final OutboxSync owner;

    public SessionResetContinuation(OutboxSync owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.syncOutbox(this);
    }
}
