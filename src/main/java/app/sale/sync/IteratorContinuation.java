/*
 * Holds resume state for BatchRunner.run, with slots for an iterator, its source and the current
 * item. invokeSuspend stores the resumed value in item rather than in a result field, sets label's
 * sign bit and re-enters run.
 */
package app.sale.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public final BatchRunner owner;
    public Object state;
    public Iterator iterator;
    public BatchRunner source;
    public Object item;
    public int label;

    public IteratorContinuation(BatchRunner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object item) {
        this.item = item;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
