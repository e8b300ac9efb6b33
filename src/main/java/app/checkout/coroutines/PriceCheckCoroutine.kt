package app.checkout.coroutines

import n.i0_2

// Settles the swipe box on the anchor picked from its offset and velocity, or back on
// the current anchor when that change is refused.
class SwipeBoxCoroutine(
    @JvmField val goroutine: SwipeBoxState,
    @JvmField val threshold: Float,
    rollback: h2.d_2?
) : j2.i_2(2, rollback), q2.e_2 {
    @JvmField
    var label: Int = 0

    override fun d(o: Any?, o1: Any?): Any? {
        val scope = o as C2.x_2
        return (k(o1 as h2.d_2, scope) as SwipeBoxCoroutine).n(d2.z_2.a)
    }

    override fun k(d_: h2.d_2, o: Any?): h2.d_2 {
        return SwipeBoxCoroutine(goroutine, threshold, d_)
    }

    /**
     * Label 0 runs the settle once. Label 1 is the resume after anchoredDrag suspended, and it
     * only finishes.
     */
    override fun n(o: Any?): Any? {
        val unit = d2.z_2.a
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            d2.a_2.e(o)
            return unit
        }
        d2.a_2.e(o)
        // Set before anchoredDrag is called, so a resume takes the label 1 path and the drag does
        // not run twice.
        label = 1
        val state = goroutine
        val current = state.currentValueState.value
        val offset = state.requireOffset()
        val target = state.computeTarget(offset, current, threshold)
        // A refused target still runs a drag, aimed at the current anchor, so the box snaps back.
        val confirmed = state.confirmValueChange.f(target) as Boolean
        val priority = i0_2.Default
        val suspended = i2.a_2.COROUTINE_SUSPENDED
        val result = if (confirmed) {
            state.anchoredDrag(target, priority, ThresholdCoroutine(state, threshold, null), this)
        } else {
            state.anchoredDrag(current, priority, ThresholdCoroutine(state, threshold, null), this)
        }
        if (result == suspended) {
            return suspended
        }
        return unit
    }
}
