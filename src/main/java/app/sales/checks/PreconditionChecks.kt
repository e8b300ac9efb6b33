/*
 * Builds the sales home from collected state: the repository's customer store, offline snapshot
 * and sale mode, plus connectivity and sync status from the app dependencies. Figures derived from
 * them, namely today's pending summary, the count of unsynced operations and the time of the last
 * home download, feed both the header and the list content. Both are placed in one
 * AppComponents.screen list, with the header as its first item. A one-off effect runs SyncLambda,
 * and the logout dialog is composed only while showLogout is true.
 */
@file:JvmName("PreconditionChecks")

package app.sales.checks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import app.cache.AppComponents
import app.sale.sync.OpView
import app.sale.sync.SyncSummaryTask
import app.sales.actions.ViewModelFactoryHolder
import app.sales.screens.SalesNavigator
import app.sales.ui.LogoutWarningDialog
import app.sales.ui.SalesHeaderWrapper
import app.sales.ui.SalesScreenContent
import app.sales.ui.SyncLambda
import app.sync.Formatting
import app.theme.BrandStyleKt
import app.theme.ThemeSpec
import kotlinx.coroutines.CoroutineScope
import sales.ticket.PendingToday
import sales.ticket.SaleModes

/**
 * The sales home (route ventas/home): the brand header with today's figures and the data chips,
 * the sync buttons, the sale mode cards, the new sale button, the shortcuts and today's sales.
 * On arrival, when there is signal, the home summary is downloaded again. The logout icon asks
 * first when operations are still waiting to be sent.
 */
@Composable
fun showSalesScreen(holder: ViewModelFactoryHolder, nav: NavController, navigator: SalesNavigator) {
    val repository = holder.repository
    val deps = holder.deps
    val store = repository.customers.collectAsState()
    val offline by repository.offline.collectAsState()
    val mode by repository.mode.collectAsState()
    val online = deps.connectivityState.online.collectAsState()
    val syncStatus = deps.syncManager.syncStatusFlow.collectAsState()
    val scope = rememberCoroutineScope()
    val toast = AppComponents.toastLocal.current
    val colors = (BrandStyleKt.brandLocal.current as ThemeSpec).brand.colors
    val home = offline?.home
    // This state is rebuilt whenever the repository mode changes, so it always restarts from that
    // mode. A value the content writes into it lasts only until the next change of mode.
    val modeState = remember(mode) { mutableStateOf(mode) }
    val showLogout = remember { mutableStateOf(false) }
    // Keyed on Unit, so it runs once when the screen enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        (SyncLambda(holder, scope, repository, toast, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    val current = store.value
    val pending = current?.let { SyncSummaryTask(it, 0).invoke() as PendingToday }
    // Counts outbox rows whose status is anything other than "synced". For example, statuses
    // synced, pending and error give 2. With no store loaded yet, the count is 0.
    val pendingCount = current?.ops?.count { (it as OpView).entity.status != "synced" } ?: 0
    // A missing or zero homeAtMs gives an empty chip text instead of a formatted time.
    val chipText = offline?.homeAtMs?.takeIf { it > 0L }?.let { Formatting.formatTime(it) } ?: ""
    @Suppress("UNCHECKED_CAST")
    val header = SalesHeaderWrapper(
        home, pending, colors, home?.userName ?: "", pendingCount, navigator, showLogout, chipText,
        syncStatus as MutableState<*>, online as MutableState<*>,
    )
    @Suppress("UNCHECKED_CAST")
    val content = SalesScreenContent(
        store as MutableState<*>, colors, online as MutableState<*>, scope, repository, holder, toast,
        syncStatus as MutableState<*>, mode == "presale", home, pending, SaleModes.forMode(mode), home?.findRef(mode), nav, modeState,
    ) as LazyListScope.() -> Unit
    AppComponents.screen(
        content = {
            item { header.invoke(currentComposer, 0) }
            content()
        },
    )
    if (showLogout.value) {
        // The dialog gets the same unsynced count the header shows, computed once per composition
        // above.
        LogoutWarningDialog(pendingCount, navigator, showLogout).invoke(currentComposer, 0)
    }
}
