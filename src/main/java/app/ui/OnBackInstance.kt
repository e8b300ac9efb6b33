package app.ui

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * One back gesture of a SwitchableHandle: its progress events go through holder, and onBack runs
 * on them in its own job from the start (only while the callback is enabled). active is true for a
 * predictive (swiped) gesture; dispose() cancels both the events and the job.
 */
class OnBackInstance(
    scope: CoroutineScope,
    @JvmField var active: Boolean,
    onBack: suspend (Flow<BackEventCompat>) -> Unit,
    callback: OnBackPressedCallback,
) {
    @JvmField
    val holder: Channel<BackEventCompat> = Channel(capacity = Channel.BUFFERED, onBufferOverflow = BufferOverflow.SUSPEND)

    @JvmField
    val job: Job = scope.launch {
        if (callback.isEnabled) {
            var completed = false
            onBack(holder.consumeAsFlow().onCompletion { completed = true })
            check(completed) { "You must collect the progress flow" }
        }
    }

    /** Hands one progress event to onBack; dropped when the channel is closed. */
    fun send(event: BackEventCompat) {
        holder.trySend(event)
    }

    fun dispose() {
        holder.cancel(kotlinx.coroutines.CancellationException("onBack cancelled"))
        job.cancel()
    }
}
