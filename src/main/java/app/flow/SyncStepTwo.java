package app.flow;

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
        // Setting the sign bit marks this as a resumed call, so createOrder reuses this state
        // machine.
        label |= Integer.MIN_VALUE;
        return service.createOrder(null, null, this);
    }
}
