@file:JvmName("AppUtilsKt")

package shell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.cache.ToastMessage
import app.cache.ToastState
import app.sale.sync.SalesFeature
import app.sales.screens.LoginDefaults
import app.sales.screens.SaleComposables
import app.sales.screens.SalesScreenContent
import app.sync.AppDependencies
import app.theme.ThemeSpec
import kotlinx.coroutines.delay

/**
 * The app's root under the theme: the sign-in screen while nobody is signed in, else the launcher
 * of the modules in items (SalesScreenContent kind 1 around ScreenLambda kind 0), with the toast
 * of the screen shown at the bottom until it times out. onSignOut runs after the WebView data is
 * wiped.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun renderSidebar(
    deps: AppDependencies,
    theme: ThemeSpec,
    items: List<SalesFeature>,
    defaults: LoginDefaults,
    onSignOut: suspend () -> Unit,
) {
    val toast = remember { ToastState() }
    Box(Modifier.fillMaxSize().background(Color(theme.brand.colors.background.toULong()))) {
        // The Java side takes the suspend function as the Function1 it compiles to.
        SalesScreenContent(toast, deps, defaults, items, onSignOut as Function1<Any?, Any?>).invoke(currentComposer, 0)
        val message = toast.toast.value as ToastMessage?
        if (message != null) {
            LaunchedEffect(message) {
                delay(message.timeoutMs)
                toast.toast.value = null
            }
        }
        Box(Modifier.align(Alignment.BottomCenter)) {
            SaleComposables(message, theme.brand.colors, toast, 2).invoke(this)
        }
    }
}
