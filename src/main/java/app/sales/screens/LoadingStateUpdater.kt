/*
 * Clears the error and sets the flag false, then marks it true either at once when disabled or
 * only after loadWithState reports success.
 */
package app.sales.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.sync.AppDependencies

class LoadingStateUpdater(
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val enabled: State<Boolean>,
    private val container: AppDependencies,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        errorState.value = null
        loadingState.value = false
        // Disabled means there is nothing to load, so the flag goes straight to true.
        if (!enabled.value) {
            loadingState.value = true
            return
        }
        // errorState is the state handed to loadWithState under its loadingState name.
        val loaded = loadWithState(
            container = container,
            loadingState = errorState,
        )
        if (loaded) loadingState.value = true
    }
}
