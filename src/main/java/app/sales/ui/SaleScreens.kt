@file:JvmName("SaleScreens")

package app.sales.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cache.AppComponents
import app.sale.sync.OfflineStore
import app.sales.actions.ViewModelFactoryHolder
import app.sales.screens.RouteAction
import app.sales.screens.SaleComposables
import app.theme.BrandStyleKt
import app.theme.IconType
import app.theme.ThemeSpec
import kotlinx.coroutines.CoroutineScope
import mx.lanvinix.ventas.domain.Ticket
import sales.ticket.SaleModes

// The three form screens of the sales module (routes ventas/orders/{mode}/new,
// ventas/collections/new and ventas/loads/new), put together from the app.sales.ui pieces.
// back is the route's back action (the arrow, and leaving after a send); onDone runs when the
// user leaves a finished form (after the ticket of a sale or collection is closed).

/** The top bar's back arrow. */
@Composable
private fun BackIcon(back: RouteAction) {
    AppComponents.IconButton(IconType.ArrowLeft, { back.invoke() }, label = "Regresar")
}

/**
 * A new sale or presale (mode), for a customer chosen before (customerId) or from a saved draft
 * (draftId): the cart with its sections, the customer/product/price-tier sheets, the bottom bar
 * (save as draft, send) and the ticket once sent. Messages of the view model show as toasts.
 */
@Composable
fun newOrderScreen(
    holder: ViewModelFactoryHolder,
    mode: String,
    customerId: Int?,
    draftId: String?,
    back: RouteAction,
    onDone: () -> Unit,
) {
    val repository = holder.repository
    val vm: SaleViewModel = viewModel(key = "sale:$mode:${draftId ?: customerId ?: ""}") { SaleViewModel(repository, mode, customerId, draftId) }
    val store = repository.customers.collectAsState()
    val offline by repository.offline.collectAsState()
    val toast = AppComponents.toastLocal.current
    val colors = (BrandStyleKt.brandLocal.current as ThemeSpec).brand.colors
    val modeText = SaleModes.forMode(mode)
    val home = offline?.home
    val ref = home?.findRef(mode)
    val section = remember { mutableStateOf<String?>(null) }
    val ticket = remember { mutableStateOf<Ticket?>(null) }
    val message = vm.errorState.value
    LaunchedEffect(message) {
        @Suppress("UNCHECKED_CAST")
        (UiMessageCollector(vm, toast, onDone, ticket, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    val content = remember(home, ref, vm, store, colors, section, mode) {
        SaleScreenItems(home, ref, vm, store as MutableState<*>, colors, section, true, mode)
    }
    val bottomBar = remember(vm, back, modeText) { ReceiptContentLambda(vm, back, modeText, false) }
    @Suppress("UNCHECKED_CAST")
    AppComponents.screen(
        title = modeText.newTitle,
        navigationIcon = { BackIcon(back) },
        bottomBar = bottomBar as @Composable () -> Any?,
        content = content as LazyListScope.() -> Unit,
    )
    CartSectionsBlock(holder, section, vm, modeText.label, ref, ticket, repository, onDone, store as MutableState<*>)
        .invoke(currentComposer, 0)
}

/**
 * A new collection (payment), for a customer chosen before (customerId) or from a saved draft
 * (draftId): customer, invoice or free advance, amount, payment form and notes; the bottom bar
 * saves it as a draft or charges it; the customer picker and the receipt show over the form.
 */
@Composable
fun customerScreen(
    holder: ViewModelFactoryHolder,
    customerId: Int?,
    draftId: String?,
    back: RouteAction,
    onDone: () -> Unit,
) {
    val repository = holder.repository
    val vm: PaymentViewModel = viewModel(key = "payment:${draftId ?: customerId ?: ""}") { PaymentViewModel(repository, customerId, draftId) }
    val store = repository.customers.collectAsState()
    val offline by repository.offline.collectAsState()
    val mode by repository.mode.collectAsState()
    val toast = AppComponents.toastLocal.current
    val colors = (BrandStyleKt.brandLocal.current as ThemeSpec).brand.colors
    val home = offline?.home
    val journal = home?.route?.journal
    val pickerVisible = rememberSaveable { mutableStateOf(false) }
    val ticket = remember { mutableStateOf<Ticket?>(null) }
    val modeState = rememberSaveable(mode) { mutableStateOf(mode) }
    val message = vm.outcome.value as UiState?
    LaunchedEffect(message) {
        val onTicket: (Any?) -> Any? = { ticket.value = it as Ticket?; Unit }
        @Suppress("UNCHECKED_CAST")
        (MessageEffectCollector(message, toast, onTicket, onDone, { vm.outcome.value = null; Unit }, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    val content = remember(vm, pickerVisible, colors, home, journal) { app.sales.screens.ScreenContent(vm, pickerVisible, colors, home, journal) }
    val bottomBar = androidx.compose.runtime.internal.rememberComposableLambda(-1904720217, true, remember(vm, back, journal, modeState) { SalesContent(vm, back, journal, modeState, 0) })
    @Suppress("UNCHECKED_CAST")
    AppComponents.screen(
        title = "Registrar cobro",
        navigationIcon = { BackIcon(back) },
        bottomBar = { AppComponents.BottomBar { bottomBar(this, currentComposer, 0) } },
        content = content as LazyListScope.() -> Unit,
    )
    TicketPanel(holder, pickerVisible, vm, ticket, onDone, store as MutableState<*>).invoke(currentComposer, 0)
}

/**
 * A new load request to the truck (or a saved one, draftId): the products with the quantities
 * asked, notes, and the bottom bar (save as draft, send). Sending first lists the products that
 * ask for more than the warehouse has, to confirm.
 */
@Composable
fun draftScreen(
    holder: ViewModelFactoryHolder,
    draftId: String?,
    back: RouteAction,
    onDone: () -> Unit,
) {
    val repository = holder.repository
    val vm: LoadRequestViewModel = viewModel(key = "load:${draftId ?: ""}") { LoadRequestViewModel(repository, draftId) }
    val store by repository.customers.collectAsState()
    val toast = AppComponents.toastLocal.current
    val colors = (BrandStyleKt.brandLocal.current as ThemeSpec).brand.colors
    val search = rememberSaveable { mutableStateOf("") }
    val products = store?.let { OfflineStore.listProducts(it, "onboard", search.value, null, false, 4) } ?: emptyList<Any?>()
    val message = vm.selectedCustomer.value as UiState?
    LaunchedEffect(message) {
        @Suppress("UNCHECKED_CAST")
        (MessageEffectCollector(message, toast, { _: Any? -> onDone(); Unit }, onDone, { vm.selectedCustomer.value = null; Unit }, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    val content = remember(products, search, vm, colors) { ScreenBuilder(products, search, vm, colors, 0) }
    @Suppress("UNCHECKED_CAST")
    AppComponents.screen(
        title = "Solicitud de carga",
        navigationIcon = { BackIcon(back) },
        bottomBar = { AppComponents.BottomBar { SaleComposables(vm, back, products, 3)(this) } },
        content = content as LazyListScope.() -> Unit,
    )
    val preview = vm.status.value as List<*>
    if (preview.isNotEmpty()) {
        val sheet = remember(vm, colors) { app.handlers.ActionLambda(vm, 5, colors) }
        @Suppress("UNCHECKED_CAST")
        AppComponents.TitledDialog("Revisar solicitud", { vm.status.value = emptyList<Any?>() }, sheet as LazyListScope.() -> Unit)
    }
}
