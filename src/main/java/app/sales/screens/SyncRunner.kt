/*
 * Logs in through the sync manager using the server, company, user and password states, and passes
 * session as the logged-in callback.
 */
package app.sales.screens

import app.sync.AppDependencies
import app.odoo.OdooException
import androidx.compose.runtime.MutableState

class SyncRunner(
    private val repo: AppDependencies,
    private val session: suspend () -> Unit,
    private val server: MutableState<String>,
    private val company: MutableState<String>,
    private val user: MutableState<String>,
    private val password: MutableState<String>,
    private val status: MutableState<String?>,
    private val success: MutableState<Boolean>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator  fun invoke() {
        // An OdooException puts its message into status; other exceptions propagate after the
        // finally block runs.
        try {
            // The state values are read when the call starts, so edits made while login is
            // suspended do not change this attempt.
            repo.syncManager.login(baseUrl = server.value, database = company.value, login = user.value, password = password.value, onLoggedIn = session)
        } catch (e: OdooException) {
            status.value = e.message
        } finally {
            // Reset whether the call succeeded, failed or was cancelled.
            success.value = false
        }
    }
}
