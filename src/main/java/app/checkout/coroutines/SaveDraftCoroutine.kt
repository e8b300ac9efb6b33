package app.checkout.coroutines

import C2.A_2

// Runs the block for one value, then cancels the scope it was launched in.
class SaveDraftCoroutine(
    @JvmField val action: q2.e_2,
    @JvmField val arg: Any?,
    @JvmField val handler: C2.x_2,
    m: h2.d_2?
) : j2.i_2(2, m), q2.e_2 {
    @JvmField
    var label: Int = 0

    override fun d(o: Any?, o1: Any?): Any? {
        val scope = o as C2.x_2
        return (k(o1 as h2.d_2, scope) as SaveDraftCoroutine).n(d2.z_2.a)
    }

    override fun k(d_: h2.d_2, o: Any?): h2.d_2 {
        return SaveDraftCoroutine(action, arg, handler, d_)
    }

    override fun n(o: Any?): Any? {
        when (label) {
            0 -> {
                d2.a_2.e(o)
                label = 1
                val result = action.d(arg, this)
                val suspended = i2.a_2.COROUTINE_SUSPENDED
                if (result == suspended) {
                    return suspended
                }
            }
            1 -> d2.a_2.e(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached whether the block returned directly or after a resume. If the block throws, this
        // cancel is never reached.
        A_2.c(handler, SwipeFinishedSignal())
        return d2.z_2.a
    }
}
