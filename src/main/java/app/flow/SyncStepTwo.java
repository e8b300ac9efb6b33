package app.flow;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepTwo extends ContinuationImpl {
    public int label;
    public final RouteApi service;
    public Object result;
    public ModelParsersKt parsers;

    public SyncStepTwo(RouteApi service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call; the value goes on to the completion.
        label |= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
