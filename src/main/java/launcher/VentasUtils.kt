@file:JvmName("VentasUtilsKt")

package launcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import app.cache.AppComponents
import app.sale.sync.SalesFeature
import app.sales.screens.BottomBarHost
import app.sales.screens.EmptyStateContent
import app.sales.screens.MenuItem
import app.sales.screens.NavigationLambda
import app.sales.screens.SaleComposables
import app.sales.screens.StatusComposables
import app.sync.AppDependencies
import app.theme.BrandStyleKt
import app.theme.ThemeSpec

/**
 * The launcher (route nedi/launcher): the brand header with the signed-in user, then the app
 * tiles two to a row. A tile opens its module's home or its web mini app.
 */
@Composable
fun renderOpsList(deps: AppDependencies, entries: ArrayList<MenuItem>, nav: NavController) {
    val theme = BrandStyleKt.brandLocal.current as ThemeSpec
    val user = deps.sessionStore.customer.collectAsState()
    AppComponents.screen {
        item { SaleComposables(theme.brand, theme.brand.colors, user, 0).invoke(this) }
        NavigationLambda(entries, nav, theme.brand.colors, 0).invoke(this)
    }
}

/**
 * Shown when Odoo enables none of these apps for the signed-in user: the notice, a hint, and a
 * bottom bar with «Volver a revisar» (asks Odoo again) and «Salir» (onSignOut).
 */
@Composable
fun EmptyModulesScreen(deps: AppDependencies, items: List<SalesFeature>, onSignOut: () -> Unit) {
    val colors = (BrandStyleKt.brandLocal.current as ThemeSpec).brand.colors
    val scope = rememberCoroutineScope()
    val message = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    AppComponents.StatusMessage(
        bottomBar = { BottomBarHost(colors, scope, deps, items, onSignOut, message, busy).invoke(currentComposer, 0) },
    ) {
        item { EmptyStateContent(colors, 0).invoke(this, currentComposer, 0) }
        item { StatusComposables.retryComposable.invoke(this, currentComposer, 0) }
    }
}
