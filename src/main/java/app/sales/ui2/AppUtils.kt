/*
 * Collects the helpers of the web mini app screen. checkApps re-reads the allowed apps for the
 * single module the app ships, and parseColorOrNull turns tile colour text into a Compose Color,
 * returning null instead of throwing on bad text. AppLauncher keeps a set of states keyed to the
 * app shown: title, error, ready flag, a local toast, the pending file callback and the WebView.
 * LoadingStateUpdater fills the error and ready states. Only once ready is true is a WebView built
 * through WebViewFactory, which gets the same states, so the page can change the title, raise
 * toasts and errors, and open the file chooser.
 */
@file:JvmName("AppUtilsKt")

package app.sales.ui2

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.cache.AppComponents
import app.cache.ToastMessage
import app.cache.ToastState
import app.sales.screens.LoadingStateUpdater
import app.sales.screens.MiniApp
import app.sales.screens.SaleFieldSetter
import app.sales.screens.WebBackAction
import app.sales.screens.WebViewFactory
import app.sales.screens.uploadItems
import app.sync.AppDependencies
import app.theme.BrandStyleKt
import app.theme.ThemeSpec
import kotlinx.coroutines.delay

/**
 * Asks Odoo again which apps the signed-in user may open, for the module the app ships
 * (application.ventas); see uploadItems.
 */
suspend fun checkApps(deps: AppDependencies) = uploadItems(deps, listOf(deps.application.ventas))

/** A tile colour such as "#1D4ED8" (or "#AARRGGBB"); null when the text is not a colour. */
fun parseColorOrNull(text: String?): Color? =
    text?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }

/**
 * A web mini app (route nedi/web/{key}): opens the Odoo web session for the signed-in user while
 * online, then shows <server><app.path> in a WebView with the NediShell bridge. Back goes back in
 * the page history first, then leaves through onBack, as does the page's NediShell.close().
 */
@Composable
fun AppLauncher(deps: AppDependencies, app: MiniApp, onBack: () -> Unit) {
    // Kept as State rather than read here, so the factory and the loader can see a later session
    // change without the screen passing a new value.
    val user = deps.sessionStore.customer.collectAsState()
    val online = deps.connectivityState.online.collectAsState()
    val scope = rememberCoroutineScope()
    val title = remember(app) { mutableStateOf(app.name) }
    // Owned by this screen rather than AppComponents.toastLocal, so web page messages show only in
    // the bar at the bottom of this column.
    val toast = remember { ToastState() }
    // Keyed by app, so opening another mini app starts with no error and a false ready flag, which
    // brings back the spinner until the new load finishes.
    val errorState = remember(app) { mutableStateOf<String?>(null) }
    val ready = remember(app) { mutableStateOf(false) }
    // Holds the file chooser callback the WebView is waiting on, and fileLauncher hands the
    // activity result to SaleFieldSetter together with this holder.
    val fileCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val webView = remember { mutableStateOf<WebView?>(null) }
    val fileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        SaleFieldSetter(fileCallback, 2).invoke(it)
    }
    // Both the header arrow and the system back press go through this one action, which also reads
    // the shared webView holder.
    val onBackPress = remember(onBack) { WebBackAction(onBack, webView, 0) }
    // Restarts only when app.key changes and is cancelled when the screen leaves composition, so
    // the ready and error flags follow the current app.
    LaunchedEffect(app.key) { LoadingStateUpdater(errorState, ready, online, deps).run() }
    BackHandler { onBackPress.invoke() }
    // Tied to app.key like the loader, and given the same webView holder the factory writes.
    DisposableEffect(app.key) { SaleFieldSetter(webView, 3).invoke(this) as DisposableEffectResult }
    // With no signed-in user this is empty, and Uri.parse("").host is then null.
    val baseUrl = user.value?.baseUrl.orEmpty()
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        val onHeader = Color((BrandStyleKt.brandLocal.current as ThemeSpec).brand.colors.onHeader.toULong())
        AppComponents.HeaderBar {
            TextButton(onClick = { onBackPress.invoke() }) { Text("\u2039", color = onHeader) }
            Text(title.value, color = onHeader, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        val error = errorState.value
        if (error != null) {
            Text(error, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
        }
        if (ready.value) {
            // Remembered by app and baseUrl, so a new session URL yields a new factory object.
            val factory = remember(app, baseUrl) {
                WebViewFactory(
                    onBack, baseUrl, app, deps, user, title, toast, Uri.parse(baseUrl).host, scope,
                    errorState, fileCallback, fileLauncher, webView,
                )
            }
            AndroidView(factory = { factory.invoke(it) as WebView }, modifier = Modifier.fillMaxWidth().weight(1f))
        } else if (error == null) {
            Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        val message = toast.toast.value as ToastMessage?
        if (message != null) {
            // Keyed by the message, so a new toast restarts the wait. For example, a message with
            // timeoutMs 3000 stays for 3 s and is then cleared, which hides the bar.
            LaunchedEffect(message) {
                delay(message.timeoutMs)
                toast.toast.value = null
            }
            Text(message.message, Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.inverseSurface).padding(16.dp), color = MaterialTheme.colorScheme.inverseOnSurface)
        }
    }
}
