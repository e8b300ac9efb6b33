/*
 * Suspend lambda that combines two Boolean values with logical AND and takes the continuation as
 * its third argument. invoke stores both values on a fresh instance bound to that continuation and
 * runs invokeSuspend at once, so the result comes back without suspending.
 */
package app.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class BooleanAndContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean first;
    public boolean second;

    public BooleanAndContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object continuation) {
        // Unboxing throws if either value is null or not a Boolean.
        boolean booleanValue = (Boolean) firstValue;
        boolean booleanValue2 = (Boolean) secondValue;
        BooleanAndContinuation cont = new BooleanAndContinuation(3, (Continuation) continuation);
        cont.first = booleanValue;
        cont.second = booleanValue2;
        return cont.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.first && this.second;
    }
}
