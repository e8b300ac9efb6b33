package app.checkout.coroutines

// Collects the values read by [flow] and restarts [collector] for each new one,
// cancelling the run started for the previous value.
class CollectCoroutine(
    @JvmField val flow: q2.a_2,
    @JvmField val collector: q2.e_2,
    d: h2.d_2?
) : j2.i_2(2, d), q2.e_2 {
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun d(o: Any?, o1: Any?): Any? {
        val coroutineScope = o as C2.x_2
        return (k(o1 as h2.d_2, coroutineScope) as CollectCoroutine).n(d2.z_2.a)
    }

    /**
     * The scope is kept so that n can launch each run in this coroutine's scope.
     */
    override fun k(d_: h2.d_2, o: Any?): h2.d_2 {
        val coroutine = CollectCoroutine(flow, collector, d_)
        coroutine.scope = o
        return coroutine
    }

    override fun n(o: Any?): Any? {
        when (label) {
            0 -> {
                d2.a_2.e(o)
                val coroutineScope = scope as C2.x_2
                // Shared with the restarter, it holds the job of the latest run. It starts empty,
                // so the first value has nothing to cancel.
                val jobRef = r2.s_2()
                val values: E1.g_2 = F.d_2.S(flow)
                val restarter = MultiFlowCollector(jobRef, coroutineScope, collector, 0)
                label = 1
                // Returns once the values end. The last launched run is not joined here and may
                // still be active.
                val result = values.a(restarter, this)
                val suspended = i2.a_2.COROUTINE_SUSPENDED
                if (result == suspended) {
                    return suspended
                }
            }
            1 -> d2.a_2.e(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return d2.z_2.a
    }
}
