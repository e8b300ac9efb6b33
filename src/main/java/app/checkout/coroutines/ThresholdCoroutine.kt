package app.checkout.coroutines

import A.T_2
import m.Y_2

// Animates the swipe box from its offset to the position of the target anchor,
// starting with the last known velocity.
class ThresholdCoroutine(
    @JvmField val value: SwipeBoxState,
    @JvmField val threshold: Float,
    acquire: h2.d_2?
) : j2.i_2(4, acquire), q2.g_2 {
    @JvmField
    var label: Int = 0

    @JvmField
    var module: SwipeBoxScope? = null

    @JvmField
    var depth: SwipeBoxAnchors? = null

    @JvmField
    var input: Any? = null

    /**
     * Every call builds a fresh coroutine holding its own scope, anchors and target, so separate
     * drags share no fields.
     */
    override fun h(o: Any?, o1: Any?, k: Any?, o2: Any?): Any? {
        val scope = o as SwipeBoxScope
        val anchors = o1 as SwipeBoxAnchors
        val completion = o2 as h2.d_2
        val coroutine = ThresholdCoroutine(value, threshold, completion)
        coroutine.module = scope
        coroutine.depth = anchors
        coroutine.input = k
        return coroutine.n(d2.z_2.a)
    }

    override fun n(o: Any?): Any? {
        when (label) {
            0 -> {
                d2.a_2.e(o)
                val scope = module
                val target = depth!!.positionOf(input)
                // A NaN position skips the animation, and the coroutine completes at once.
                if (!target.isNaN()) {
                    val velocityRef = r2.p_2()
                    val state = value
                    // A NaN last velocity is replaced by 0.
                    val start = if (state.lastVelocity.h().isNaN()) 0.0f else state.lastVelocity.h()
                    velocityRef.d = start
                    val spec: Y_2 = SwipeBoxDefaults.animationSpec
                    val onFrame = T_2(scope, 3, velocityRef)
                    // Cleared before suspending so the suspended coroutine no longer holds the
                    // scope and anchors.
                    module = null
                    depth = null
                    label = 1
                    val result = m.d_2.b(start, target, threshold, spec, onFrame, this)
                    val suspended = i2.a_2.COROUTINE_SUSPENDED
                    if (result == suspended) {
                        return suspended
                    }
                }
            }
            1 -> d2.a_2.e(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return d2.z_2.a
    }
}
