package app.checkout.coroutines

/**
 * Cancels a swipe box's drag scope once the block for the latest value has run, and the run
 * started for an older value (material3's AnchoredDragFinishedSignal, private to its file).
 */
class SwipeFinishedSignal : java.util.concurrent.CancellationException()
