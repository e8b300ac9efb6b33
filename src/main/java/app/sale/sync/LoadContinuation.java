/*
 * Continuation for Loader.load. On resume it stores the resumed value in result, sets the sign bit
 * of stateBits and calls load again with a null first argument and itself.
 */
package app.sale.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import data.Loader;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final Loader loader;

    public LoadContinuation(Loader loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        this.result = resumed;
        this.stateBits |= Integer.MIN_VALUE;
        return loader.load(null, this);
    }
}
