/*
 * Waits out a toast's timeout, then clears the shared toast only if one with the same id is still
 * showing.
 */
package app.cache

import kotlinx.coroutines.delay

class DelayedReset(
    private val entry: ToastMessage?,
    private val holder: ToastState,

    ) {

    suspend operator  fun invoke() {
        val toast = holder.toast
        val entry = entry ?: return
        delay(entry.timeoutMs)

        val currentToast = toast.value
        if (currentToast?.id == entry.id) {
            toast.value = null
        }
    }

}
