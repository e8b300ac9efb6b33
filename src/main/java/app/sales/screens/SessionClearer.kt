/*
 * Wipes all WebView cookies and web storage, then runs the supplied suspend callback; invoking it
 * with a scope just calls run.
 */
package app.sales.screens

import android.webkit.CookieManager
import android.webkit.WebStorage

class SessionClearer(
    private val repository: suspend () -> Unit,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        CookieManager.getInstance().removeAllCookies(null)
        // Writes the cookie removal through to persistent storage before moving on.
        CookieManager.getInstance().flush()
        WebStorage.getInstance().deleteAllData()
        repository()
    }
}
