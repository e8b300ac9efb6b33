/*
 * Settles an anchored draggable swipe box after a drag. From the current offset, the current
 * anchor and [threshold] it computes a target anchor and asks confirmValueChange whether that
 * target is allowed. It then runs anchoredDrag toward the target, or toward the current anchor if
 * the target is refused. The movement itself is done by a ThresholdCoroutine given the same state
 * and threshold, and invoke builds a fresh instance through create each time.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.checkout.coroutines

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.DraggableAnchors
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Settles the swipe box on the anchor picked from its offset and velocity, or back on
// the current anchor when that change is refused.
class SwipeBoxCoroutine(
    @JvmField val goroutine: androidx.compose.material3.internal.AnchoredDraggableState<Any?>,
    @JvmField val threshold: Float,
    rollback: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, rollback), Function2<Any?, Any?, Any?> {
    /**
     * 0 until the drag starts and 1 after it; a resume with 1 only rethrows a failure and
     * finishes.
     */
    @JvmField
    var label: Int = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as kotlinx.coroutines.CoroutineScope
        return (create(scope, o1 as kotlin.coroutines.Continuation<*>) as SwipeBoxCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(o: Any?, d_: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return SwipeBoxCoroutine(goroutine, threshold, d_ as kotlin.coroutines.Continuation<Any?>)
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        val unit = Unit
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            o.getOrThrow()
            return unit
        }
        o.getOrThrow()
        // Set before any work so that a resume after anchoredDrag suspends takes the finishing
        // branch.
        label = 1
        val state = goroutine
        val current = state.currentValue
        // requireOffset throws when the offset is still unset, ending the coroutine with that
        // error.
        val offset = state.requireOffset()
        val target = state.computeTarget(offset, current, threshold)
        // A refused target still runs anchoredDrag, only aimed at the current anchor.
        val confirmed = state.confirmValueChange.invoke(target) as Boolean
        val priority = MutatePriority.Default
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val result = if (confirmed) {
            (suspend { state.anchoredDrag(target, priority, ThresholdCoroutine(state, threshold, null) as suspend AnchoredDragScope.(DraggableAnchors<Any?>, Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this)
        } else {
            (suspend { state.anchoredDrag(current, priority, ThresholdCoroutine(state, threshold, null) as suspend AnchoredDragScope.(DraggableAnchors<Any?>, Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this)
        }
        if (result == suspended) {
            return suspended
        }
        return unit
    }
}
