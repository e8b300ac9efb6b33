package app.sales.screens

import app.sync.AppDependencies
import app.cache.ToastState
import F.Y0_2

class ResultSaver(
    private val repo: AppDependencies,
    private val store: ToastState,
    private val enabled: Y0_2<Boolean>,
) {
    suspend operator  fun invoke() {
        // A non-null result is shown as an error only while enabled is true.
        repo.syncManager.sendPendingRecords(false)?.takeIf { enabled.value }?.let(store::showError)
    }
}
