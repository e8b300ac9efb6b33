/*
 * Collects a snapshot flow built from [flow] inside the scope this coroutine is started with,
 * handing each value to a MultiFlowCollector in its restart mode. That collector and the start
 * step share one Ref, which holds the job launched for the latest value. Each new value therefore
 * cancels and joins the previous job before [collector] runs again through SaveDraftCoroutine.
 * invoke makes a new instance through create, and invokeSuspend must see label 0 first.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.checkout.coroutines

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Collects the values read by [flow] and restarts [collector] for each new one,
// cancelling the run started for the previous value.
class CollectCoroutine(
    @JvmField val flow: Function0<Any?>,
    @JvmField val collector: Function2<Any?, Any?, Any?>,
    d: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, d), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first step and 1 once collection has started; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    /**
     * Each call builds a fresh instance, so label and scope are never shared between two runs.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val coroutineScope = o as kotlinx.coroutines.CoroutineScope
        return (create(coroutineScope, o1 as kotlin.coroutines.Continuation<*>) as CollectCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * The scope is kept so that invokeSuspend can launch each run in this coroutine's scope.
     */
    override fun create(o: Any?, d_: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val coroutine = CollectCoroutine(flow, collector, d_ as kotlin.coroutines.Continuation<Any?>)
        coroutine.scope = o
        return coroutine
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        when (label) {
            0 -> {
                o.getOrThrow()
                val coroutineScope = scope as kotlinx.coroutines.CoroutineScope
                val jobRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                // snapshotFlow calls flow again when snapshot state it read changes, and emits
                // only values unequal to the last one emitted.
                val values: kotlinx.coroutines.flow.Flow<Any?> = snapshotFlow(flow)
                val restarter = MultiFlowCollector(jobRef, coroutineScope, collector, 0)
                label = 1
                val result = (suspend { values.collect(restarter) }).startCoroutineUninterceptedOrReturn(this)
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (result == suspended) {
                    return suspended
                }
            }
            1 -> o.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
