package app.sales.screens

import app.sync.AppDependencies
import app.odoo.CoroutineFailure
import F.d0_2

class SyncRunner(
    private val repo: AppDependencies,
    private val session: (String) -> Unit,
    private val siteCode: d0_2<String>,
    private val dateFrom: d0_2<String>,
    private val dateTo: d0_2<String>,
    private val mode: d0_2<String>,
    private val status: d0_2<String?>,
    private val success: d0_2<Boolean>,
) {

    suspend operator  fun invoke() {
        try {
            repo.syncManager.login(siteCode.value, dateFrom.value, dateTo.value, mode.value, session)
        } catch (e: CoroutineFailure) {
            status.value = e.message
        } finally {
            // Reset whether the call succeeded, failed or was cancelled.
            success.value = false
        }
    }
}
