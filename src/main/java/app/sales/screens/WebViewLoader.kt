/*
 * Runs loadWithState with the ready state and, only when it reports success, points the WebView at
 * the base URL joined with the mini-app path.
 */
package app.sales.screens

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.sync.AppDependencies

class WebViewLoader(
    private val webView: WebView,
    private val baseUrl: String,
    private val config: MiniApp,
    private val container: AppDependencies,
    private val readyState: MutableState<String?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val loaded = loadWithState(
            container = container,
            loadingState = readyState,
        )
        if (loaded) {
            // Plain string joining, so either baseUrl or path must supply the separating slash.
            webView.loadUrl(baseUrl + config.path)
        }
    }
}
