package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click handler that does nothing; kind is the variant it was built with (12 is the handler of
 * surfaces that only swallow taps, such as the bottom sheet panel).
 */
public final class ActionLambdaNoop implements Function0 {
    public final int kind;

    public ActionLambdaNoop(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
