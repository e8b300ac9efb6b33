/*
 * Runs one of several flow-collecting steps behind a single FlowCollector, picked by [variant],
 * with coordinator, state1 and state2 holding that step's inputs: restart of a block for the
 * latest value (0), drop-while filtering (1), emitting inside a given context (2), decoding a
 * stored JSON document (3), filtering and sorting drafts (4), producing a visibility state (5) and
 * tracking back-gesture progress (any other value). emit hands its continuation to emitFrame.
 * Steps 0, 1, 3 and 4 keep a frame whose label records where to resume after a suspension. Each
 * branch casts the three fields to its own types, so fields meant for another step fail with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.checkout.coroutines

import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.KSerializer
import androidx.compose.animation.core.Transition
import mx.lanvinix.ventas.Draft

// Flow collector whose behaviour on each value is chosen by [variant].
class MultiFlowCollector(
    @JvmField val coordinator: Any?,
    @JvmField val state1: Any?,
    @JvmField val state2: Any?,
    @JvmField val variant: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    /**
     * Builds step 2: the context becomes coordinator, its thread-context elements become state1
     * and the target collector's emit becomes state2, so each value is emitted downstream with
     * that context's thread elements in place.
     */
    constructor(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, context: kotlin.coroutines.CoroutineContext) : this(context, kotlinx.coroutines.internal.threadContextElements(context), collector::emit, 2)

    /**
     * Passes the caller's continuation to emitFrame, which either finishes at once or returns
     * COROUTINE_SUSPENDED and resumes that continuation later.
     */
    override suspend fun emit(value: Any?) = suspendCoroutineUninterceptedOrReturn<Unit> { emit(value, it as kotlin.coroutines.Continuation<Any?>) }

    @JvmName("emitFrame")
    fun emit(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? {
        var item = value
        when (variant) {
            0 -> {
                val continuation: MultiFlowCollectorContinuation
                // A MultiFlowCollectorContinuation whose label has the sign bit set marks a
                // resumption of this same call: the bit is cleared and the saved frame is reused
                // with its label and fields. Any other completion is a first entry, so a new frame
                // wraps it with label 0. Steps 1, 3 and 4 use the same test.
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
                        Result<Any?>(result).getOrThrow()
                        // Cancel the block still running for the previous value and wait for it.
                        val previous = (coordinator as kotlin.jvm.internal.Ref.ObjectRef<*>).element as Job?
                        if (previous != null) {
                            // Cancelling with SwipeFinishedSignal ends the previous run, and the
                            // join that follows waits until it has fully finished, so the next
                            // launch starts only after that.
                            previous.cancel(SwipeFinishedSignal())
                            // The value and this collector are saved in the frame because locals
                            // are lost when join suspends; label 1 restores them.
                            continuation.collector = this
                            continuation.value = item
                            continuation.label = 1
                            val joined = (suspend { previous.join() }).startCoroutineUninterceptedOrReturn(continuation)
                            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                            if (joined == suspended) {
                                return suspended
                            }
                        }
                        owner = this
                    }
                    // Reached when the previous job's join completes after suspending; a failure
                    // passed in is rethrown before anything is launched.
                    1 -> {
                        item = continuation.value
                        owner = continuation.collector as MultiFlowCollector
                        Result<Any?>(result).getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val jobRef = owner.coordinator as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val scope = owner.state1 as kotlinx.coroutines.CoroutineScope
                // UNDISPATCHED starts the block in the caller's thread at once, running it until
                // its first suspension before launch returns. Storing the job in the shared Ref is
                // what lets the next value find and cancel it.
                jobRef.element = scope.launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, SaveDraftCoroutine(owner.state2 as Function2<Any?, Any?, Any?>, item, scope, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                return Unit
            }
            1 -> {
                // Drops values while the predicate holds, then passes every value on.
                val continuation: MultiFlowCollectorContinuation
                if (completion is MultiFlowCollectorContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    continuation = completion
                } else {
                    continuation = MultiFlowCollectorContinuation(this, completion)
                }
                var result = continuation.result
                val unit = Unit
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val owner: MultiFlowCollector
                when (continuation.label) {
                    0 -> {
                        Result<Any?>(result).getOrThrow()
                        // The flag in coordinator stays false until one value fails the predicate;
                        // once it is true, every later value goes straight downstream and the
                        // predicate is never called again. Example with predicate value < 3 over
                        // 1, 2, 3, 1: 1 and 2 are dropped, 3 sets the flag and is emitted, and the
                        // last 1 is emitted without a check.
                        if ((coordinator as kotlin.jvm.internal.Ref.BooleanRef).element) {
                            val downstream = state1 as kotlinx.coroutines.flow.FlowCollector<Any?>
                            continuation.label = 1
                            if ((suspend { downstream.emit(item) }).startCoroutineUninterceptedOrReturn(continuation) == suspended) {
                                return suspended
                            }
                            return unit
                        }
                        val predicate = state2 as Function2<Any?, Any?, Any?>
                        continuation.collector = this
                        continuation.value = item
                        // Label 2 resumes below with the predicate's result when the predicate
                        // suspends, so the value and this collector are saved for that resume.
                        continuation.label = 2
                        result = predicate.invoke(item, continuation)
                        if (result == suspended) {
                            return suspended
                        }
                        owner = this
                    }
                    // Resumed after a pass-through emit of a value that arrived while the flag was
                    // set.
                    1 -> {
                        Result<Any?>(result).getOrThrow()
                        return unit
                    }
                    2 -> {
                        item = continuation.value
                        owner = continuation.collector as MultiFlowCollector
                        Result<Any?>(result).getOrThrow()
                    }
                    3 -> {
                        Result<Any?>(result).getOrThrow()
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A true predicate result means the value is still dropped and the flag stays
                // false; otherwise the flag is set before the emit below, so the value that ended
                // the dropping is the first one passed on and no later value is tested.
                if (result as Boolean) {
                    return unit
                }
                (owner.coordinator as kotlin.jvm.internal.Ref.BooleanRef).element = true
                val downstream = owner.state1 as kotlinx.coroutines.flow.FlowCollector<Any?>
                // The saved fields are cleared because label 3 needs neither, so the frame holds
                // no value while downstream runs.
                continuation.collector = null
                continuation.value = null
                continuation.label = 3
                if ((suspend { downstream.emit(item) }).startCoroutineUninterceptedOrReturn(continuation) != suspended) {
                    return unit
                }
                return suspended
            }
            2 -> {
                // No frame is kept here: the caller's completion is passed straight through, and
                // withContextUndispatched runs the target emit with this context switched in,
                // without dispatching.
                val context = coordinator as kotlin.coroutines.CoroutineContext
                val collector = state2 as suspend (Any?) -> Any?
                val result = (suspend { kotlinx.coroutines.flow.internal.withContextUndispatched(context, item, state1!!, collector) }).startCoroutineUninterceptedOrReturn(completion)
                // Any result that is not a suspension is reported as Unit.
                return if (result != kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) Unit else result
            }
            3 -> {
                val continuation: app.sync.DocumentFetchContinuation
                // Same resume test as the other steps, but with a DocumentFetchContinuation as the
                // frame.
                if (completion is app.sync.DocumentFetchContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    continuation = completion
                } else {
                    continuation = app.sync.DocumentFetchContinuation(this, completion)
                }
                val result = continuation.result
                when (continuation.label) {
                    0 -> {
                        Result<Any?>(result).getOrThrow()
                        val downstream = coordinator as kotlinx.coroutines.flow.FlowCollector<Any?>
                        // A null entry emits null downstream. Otherwise its stored JSON text is
                        // decoded with the serializer in state2, using the Json instance of the
                        // LocalStore in state1, and a decoding failure is thrown from emit.
                        val entry = item as app.sync.DocumentEntity?
                        val decoded: Any?
                        if (entry != null) {
                            val json: kotlinx.serialization.json.Json = (state1 as app.sync.LocalStore).json as kotlinx.serialization.json.Json
                            val serializer = state2 as KSerializer<*>
                            decoded = json.decodeFromString(serializer, entry.json)
                        } else {
                            decoded = null
                        }
                        // The label is set before emitting so that a resume after a suspended
                        // downstream emit goes to the finishing branch.
                        continuation.label = 1
                        val emitted = (suspend { downstream.emit(decoded) }).startCoroutineUninterceptedOrReturn(continuation)
                        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                        if (emitted == suspended) {
                            return suspended
                        }
                    }
                    1 -> Result<Any?>(result).getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                val continuation: MultiFlowCollectorContinuation
                if (completion is MultiFlowCollectorContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    continuation = completion
                } else {
                    continuation = MultiFlowCollectorContinuation(this, completion)
                }
                val result = continuation.result
                when (continuation.label) {
                    0 -> {
                        Result<Any?>(result).getOrThrow()
                        val downstream = coordinator as kotlinx.coroutines.flow.FlowCollector<Any?>
                        // Keeps the drafts of the kind, and of the mode when one is given.
                        val drafts = ArrayList<Any?>()
                        // The map's keys are ignored and only its values are read; each value must
                        // be a Draft or the cast throws. An empty map emits an empty list.
                        for (candidate in (item as Map<*, *>).values) {
                            val draft = candidate as Draft
                            // Drafts of another kind are skipped. A null state1 matches
                            // no draft, as every draft has a kind.
                            if (draft.kind == state1 as String?) {
                                // Example: with state1 "sale" and state2 "pos", a draft of kind
                                // "sale" and mode null is skipped, since null differs from "pos";
                                // with state2 null the same draft is kept.
                                val mode = state2 as String?
                                if (mode != null && draft.mode != mode) {
                                    continue
                                }
                                drafts.add(candidate)
                            }
                        }
                        // sortedWith returns a new list ordered by OpComparator(0), and that new
                        // list is what is emitted.
                        val sorted = drafts.sortedWith(app.sale.sync.OpComparator(0))
                        continuation.label = 1
                        val emitted = (suspend { downstream.emit(sorted) }).startCoroutineUninterceptedOrReturn(continuation)
                        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                        if (emitted == suspended) {
                            return suspended
                        }
                    }
                    1 -> Result<Any?>(result).getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                // A false value always sets the produced state to false without reading state2. A
                // true value sets it to the result of the lambda held in state2, read at this
                // moment and applied to the transition's current and target states.
                val visible = item as Boolean
                val transition = state1 as Transition<Any?>
                (coordinator as ProduceStateScope<Any?>).value = if (visible) {
                    ((state2 as State<*>).value as Function2<Any?, Any?, Any?>).invoke(transition.currentState, transition.targetState) as Boolean
                } else {
                    false
                }
                return Unit
            }
            else -> {
                // Any variant not matched above lands here and expects a BackEventCompat. Only
                // when the list in coordinator has more than one entry is state1 set to true and
                // state2 given the event's progress; with one entry or none, both stay unchanged.
                // Example: two entries and progress 0.4 give true and 0.4.
                val event = item as androidx.activity.BackEventCompat
                if (((coordinator as State<*>).value as List<*>).size > 1) {
                    (state1 as androidx.compose.runtime.MutableState<Any?>).value = true
                    (state2 as MutableFloatState).floatValue = event.progress
                }
                return Unit
            }
        }
    }
}
