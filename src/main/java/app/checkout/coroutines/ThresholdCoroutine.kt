/*
 * Serves as the block given to anchoredDrag: invoke receives the drag scope, the anchors and the
 * target value, stores them in a fresh instance and starts it. invokeSuspend looks up the target's
 * position among the anchors and animates from the current offset to that position, calling dragTo
 * on every frame. When the position is NaN it finishes at once without moving.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.checkout.coroutines

import androidx.compose.animation.core.animate
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Animates the swipe box from its offset to the position of the target anchor,
// starting with the last known velocity.
class ThresholdCoroutine(
    @JvmField val value: androidx.compose.material3.internal.AnchoredDraggableState<Any?>,
    @JvmField val threshold: Float,
    acquire: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(4, acquire), Function4<Any?, Any?, Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var module: androidx.compose.material3.internal.AnchoredDragScope? = null

    @JvmField
    var depth: androidx.compose.material3.internal.DraggableAnchors<Any?>? = null

    @JvmField
    var input: Any? = null

    /**
     * The third argument is the target anchor value. The receiver and the anchors are kept in
     * fields only until the animation starts.
     */
    override fun invoke(o: Any?, o1: Any?, k: Any?, o2: Any?): Any? {
        val scope = o as androidx.compose.material3.internal.AnchoredDragScope
        val anchors = o1 as androidx.compose.material3.internal.DraggableAnchors<Any?>
        val completion = o2 as kotlin.coroutines.Continuation<Any?>
        val coroutine = ThresholdCoroutine(value, threshold, completion)
        coroutine.module = scope
        coroutine.depth = anchors
        coroutine.input = k
        return coroutine.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        when (label) {
            0 -> {
                o.getOrThrow()
                val scope = module
                val target = depth!!.positionOf(input)
                // Example: a target whose position comes back as NaN makes the coroutine return
                // Unit with the offset unchanged.
                if (!target.isNaN()) {
                    val velocityRef = kotlin.jvm.internal.Ref.FloatRef()
                    val state = value
                    // A NaN offset is replaced by 0.
                    val start = if (state.offset.isNaN()) 0.0f else state.offset
                    velocityRef.element = start
                    val spec: androidx.compose.animation.core.AnimationSpec<Float> = androidx.compose.material3.internal.AnchoredDraggableDefaults.AnimationSpec
                    val onFrame = { frame: Float, velocity: Float -> scope!!.dragTo(frame, velocity); velocityRef.element = frame }
                    // Cleared before suspending so the frame does not keep the scope and anchors
                    // while the animation runs; onFrame holds its own reference to the scope.
                    module = null
                    depth = null
                    label = 1
                    // The threshold field is passed as animate's initial velocity, and label 1
                    // finishes once animate completes.
                    val result = (suspend { animate(start, target, threshold, spec, onFrame) }).startCoroutineUninterceptedOrReturn(this)
                    val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            1 -> o.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
