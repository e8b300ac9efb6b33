package app.checkout.coroutines

import C2.A_2
import C2.W_2
import F.d0_2
import F.g0_2
import F.q0_2
import F2.O_2
import G2.G_2
import kotlinx.serialization.KSerializer
import m.p0_2
import mx.lanvinix.ventas.Draft

// Flow collector whose behaviour on each value is chosen by [variant].
class MultiFlowCollector(
    @JvmField val coordinator: Any?,
    @JvmField val state1: Any?,
    @JvmField val state2: Any?,
    @JvmField val variant: Int
) : F2.h_2 {

    constructor(collector: F2.h_2, context: h2.i_2) : this(context, H2.a_2.k(context), G_2(collector, null), 2)

    /**
     * Each variant reads coordinator, state1 and state2 as different types. A collector built with
     * the wrong types fails on its first value.
     */
    override fun g(value: Any?, completion: h2.d_2): Any? {
        var item = value
        when (variant) {
            0 -> {
                val continuation: MultiFlowCollectorContinuation
                // A continuation with the top bit set is this method resuming itself. The bit is
                // cleared and the continuation reused; otherwise a fresh one wraps completion.
                if (completion is MultiFlowCollectorContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    continuation = completion
                } else {
                    continuation = MultiFlowCollectorContinuation(this, completion)
                }
                val result = continuation.result
                val owner: MultiFlowCollector
                when (continuation.label) {
                    0 -> {
                        d2.a_2.e(result)
                        // Cancel the block still running for the previous value and wait for it.
                        val previous = (coordinator as r2.s_2).d as W_2?
                        if (previous != null) {
                            // Cancelled before the join, so the join waits only for the old block
                            // to stop. At most one block runs at a time.
                            previous.c(SwipeFinishedSignal())
                            // Saved so the label 1 path can carry on with the same collector and
                            // value after the resume.
                            continuation.collector = this
                            continuation.value = item
                            continuation.label = 1
                            val joined = previous.n(continuation)
                            val suspended = i2.a_2.COROUTINE_SUSPENDED
                            if (joined == suspended) {
                                return suspended
                            }
                        }
                        owner = this
                    }
                    1 -> {
                        item = continuation.value
                        owner = continuation.collector as MultiFlowCollector
                        d2.a_2.e(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val jobRef = owner.coordinator as r2.s_2
                val scope = owner.state1 as C2.x_2
                // The new job is stored so that the next value can cancel it and wait for it.
                jobRef.d = A_2.o(scope, null, SaveDraftCoroutine(owner.state2 as q2.e_2, item, scope, null), 1)
                return d2.z_2.a
            }
            1 -> {
                // Drops values while the predicate holds, then passes every value on.
                val continuation: F2.o_2
                if (completion is F2.o_2 && (completion.k and Int.MIN_VALUE) != 0) {
                    completion.k -= Int.MIN_VALUE
                    continuation = completion
                } else {
                    continuation = F2.o_2(this, completion)
                }
                var result = continuation.i
                val unit = d2.z_2.a
                val suspended = i2.a_2.COROUTINE_SUSPENDED
                val owner: MultiFlowCollector
                when (continuation.k) {
                    0 -> {
                        d2.a_2.e(result)
                        // Once the flag is set, values bypass the predicate and go straight
                        // downstream.
                        if ((coordinator as r2.o_2).d) {
                            val downstream = state1 as F2.h_2
                            continuation.k = 1
                            if (downstream.g(item, continuation) == suspended) {
                                return suspended
                            }
                            return unit
                        }
                        val predicate = state2 as O_2
                        continuation.g = this
                        continuation.h = item
                        continuation.k = 2
                        result = predicate.d(item, continuation)
                        if (result == suspended) {
                            return suspended
                        }
                        owner = this
                    }
                    1 -> {
                        d2.a_2.e(result)
                        return unit
                    }
                    2 -> {
                        item = continuation.h
                        owner = continuation.g as MultiFlowCollector
                        d2.a_2.e(result)
                    }
                    3 -> {
                        d2.a_2.e(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A true predicate drops the value and leaves the flag unset, so the next value is
                // tested again.
                if (result as Boolean) {
                    return unit
                }
                (owner.coordinator as r2.o_2).d = true
                // The flag is already set here, so values that arrive while this emission is
                // suspended skip the predicate.
                val downstream = owner.state1 as F2.h_2
                // Cleared so the suspended continuation does not keep the item alive.
                continuation.g = null
                continuation.h = null
                continuation.k = 3
                if (downstream.g(item, continuation) != suspended) {
                    return unit
                }
                return suspended
            }
            2 -> {
                val context = coordinator as h2.i_2
                val collector = state2 as G_2
                val result = G2.c_2.a(context, item, state1, collector, completion)
                // Any result that is not a suspension is reported as Unit.
                return if (result != i2.a_2.COROUTINE_SUSPENDED) d2.z_2.a else result
            }
            3 -> {
                val continuation: U2.g_2
                if (completion is U2.g_2 && (completion.h and Int.MIN_VALUE) != 0) {
                    completion.h -= Int.MIN_VALUE
                    continuation = completion
                } else {
                    continuation = U2.g_2(this, completion)
                }
                val result = continuation.g
                when (continuation.h) {
                    0 -> {
                        d2.a_2.e(result)
                        val downstream = coordinator as F2.h_2
                        val entry = item as U2.f?
                        val decoded: Any?
                        if (entry != null) {
                            val json: Q2.c_2 = (state1 as I1.e_2).e as Q2.p_2
                            val serializer = state2 as KSerializer<*>
                            decoded = json.a(entry.b, serializer)
                        } else {
                            decoded = null
                        }
                        continuation.h = 1
                        val emitted = downstream.g(decoded, continuation)
                        val suspended = i2.a_2.COROUTINE_SUSPENDED
                        if (emitted == suspended) {
                            return suspended
                        }
                    }
                    1 -> d2.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return d2.z_2.a
            }
            4 -> {
                val continuation: Y2.v_2
                if (completion is Y2.v_2 && (completion.h and Int.MIN_VALUE) != 0) {
                    completion.h -= Int.MIN_VALUE
                    continuation = completion
                } else {
                    continuation = Y2.v_2(this, completion)
                }
                val result = continuation.g
                when (continuation.h) {
                    0 -> {
                        d2.a_2.e(result)
                        val downstream = coordinator as F2.h_2
                        // Keeps the drafts of the seller, and of the customer when one is given.
                        val drafts = ArrayList<Any?>()
                        for (candidate in (item as Map<*, *>).values) {
                            val draft = candidate as Draft
                            // Drafts with a different seller are skipped. A null state1 matches
                            // only drafts whose sellerId is null.
                            if (draft.sellerId == state1 as String?) {
                                val customerId = state2 as String?
                                if (customerId != null && draft.customerId != customerId) {
                                    continue
                                }
                                drafts.add(candidate)
                            }
                        }
                        val sorted = e2.l_2.C0(drafts, Y2.w_2(0))
                        continuation.h = 1
                        val emitted = downstream.g(sorted, continuation)
                        val suspended = i2.a_2.COROUTINE_SUSPENDED
                        if (emitted == suspended) {
                            return suspended
                        }
                    }
                    1 -> d2.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return d2.z_2.a
            }
            5 -> {
                // When hidden, the value becomes false without calling the block.
                val visible = item as Boolean
                val transition = state1 as p0_2
                (coordinator as q0_2).value = if (visible) {
                    ((state2 as d0_2).value as q2.e_2).d(transition.a.b(), transition.d.value) as Boolean
                } else {
                    false
                }
                return d2.z_2.a
            }
            else -> {
                val event = item as b.b_2
                // The event is acted on only when the list holds more than one entry. With zero or
                // one entry it is ignored.
                if (((coordinator as d0_2).value as List<*>).size > 1) {
                    (state1 as d0_2).value = true
                    (state2 as g0_2).i(event.c)
                }
                return d2.z_2.a
            }
        }
    }
}
