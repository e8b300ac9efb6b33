/*
 * Coroutine body that sets the given MutableState to true and finishes without suspending. invoke
 * builds a fresh copy bound to the passed continuation and runs its invokeSuspend directly. It
 * then returns Unit rather than a suspension marker.
 */
package app.cache;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Corrutina que marca como visible el estado recibido.
 */
public final class VisibilityFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState visible;

    public VisibilityFlagCoroutine(MutableState visible, Continuation continuation) {
        super(2, continuation);
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object result) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create returns a new instance sharing the same MutableState, so every run writes to the
        // state given at construction.
        VisibilityFlagCoroutine coroutine = (VisibilityFlagCoroutine) create(scope, (Continuation) result);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VisibilityFlagCoroutine(visible, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure result, so a failed resume never sets the flag.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = AppComponents.sharedInteractionSource;
        Boolean b = Boolean.TRUE;
        // Writing TRUE goes through the snapshot state, so readers of visible recompose.
        visible.setValue(b);
        return kotlin.Unit.INSTANCE;
    }
}
