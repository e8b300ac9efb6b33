/*
 * Calls [action] with [arg] as a suspending call, then cancels [handler] with a
 * SwipeFinishedSignal. A failure from action is thrown out of invokeSuspend, or rethrown by
 * getOrThrow, before the cancel is reached, so handler is cancelled only after a normal finish.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.checkout.coroutines

import kotlinx.coroutines.cancel

// Runs the block for one value, then cancels the scope it was launched in.
class SaveDraftCoroutine(
    @JvmField val action: Function2<Any?, Any?, Any?>,
    @JvmField val arg: Any?,
    @JvmField val handler: kotlinx.coroutines.CoroutineScope,
    m: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, m), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    /**
     * Each call makes a new instance with the same action, arg and handler.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as kotlinx.coroutines.CoroutineScope
        return (create(scope, o1 as kotlin.coroutines.Continuation<*>) as SaveDraftCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(o: Any?, d_: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return SaveDraftCoroutine(action, arg, handler, d_ as kotlin.coroutines.Continuation<Any?>)
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        when (label) {
            0 -> {
                o.getOrThrow()
                label = 1
                // action receives this coroutine as its continuation, so when it suspends, its
                // result later arrives through the label 1 branch.
                val result = action.invoke(arg, this)
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (result == suspended) {
                    return suspended
                }
            }
            1 -> o.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        handler.cancel(SwipeFinishedSignal())
        return Unit
    }
}
