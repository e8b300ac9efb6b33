@file:JvmName("SalesSheets")

package app.sales.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cache.AppComponents
import app.json.internal.SalesActionRunner
import app.sale.sync.OfflineStore
import app.sales.actions.ViewModelFactoryHolder
import app.sales.screens.ScreenContent
import app.sync.Formatting
import app.theme.BrandStyleKt
import app.theme.ThemeSpec
import mx.lanvinix.ventas.model.PriceTiers
import mx.lanvinix.ventas.model.Tier

// The sale form's sheets and cart rows (CartSectionsBlock, CartItemsLambda, TicketPanel,
// SectionRenderer), called from Java with the composer.

/**
 * The route's customers to choose one: a search field (name, RFC, reference or phone) over the
 * customer cards; a tap hands the customer to onSelect. onDismiss closes the sheet.
 */
@Composable
fun CustomerPicker(holder: ViewModelFactoryHolder, onDismiss: () -> Unit, onSelect: (Any?) -> Any?) {
    val store by holder.repository.customers.collectAsState()
    val search = rememberSaveable { mutableStateOf("") }
    val colors = (BrandStyleKt.brandLocal.current as ThemeSpec).brand.colors
    val customers = store?.searchCustomers(search.value) ?: emptyList<Any?>()
    val content = remember(customers, search, onSelect, colors) { ScreenBuilder(customers, search, onSelect, colors, 2) }
    @Suppress("UNCHECKED_CAST")
    AppComponents.TitledDialog("Elegir cliente", onDismiss, content as LazyListScope.() -> Unit)
}

/**
 * The products the sale can add, priced for the sale's customer: a search field (name, code or
 * barcode) over the product cards, under the title row (title, when there is one); a tap hands the
 * product to onAdd. subtitle names the stock the products come from. onDismiss closes the sheet.
 */
@Composable
fun ProductPicker(
    holder: ViewModelFactoryHolder,
    title: String?,
    subtitle: String?,
    viewModel: SaleViewModel,
    onDismiss: () -> Unit,
    onAdd: (Any?) -> Any?,
) {
    val store by holder.repository.customers.collectAsState()
    val search = rememberSaveable { mutableStateOf("") }
    val colors = (BrandStyleKt.brandLocal.current as ThemeSpec).brand.colors
    val products = store?.let { OfflineStore.listProducts(it, viewModel.mode, search.value, viewModel.customer, false, 0x10) } ?: emptyList<Any?>()
    val content = remember(title, products, search, viewModel, onAdd, colors) {
        CheckoutSheetContent(title, products, search, viewModel.mode, viewModel, onAdd, colors)
    }
    @Suppress("UNCHECKED_CAST")
    AppComponents.TitledDialog(subtitle ?: "Agregar productos", onDismiss, content as LazyListScope.() -> Unit)
}

/**
 * The quantity prices of one cart line (its customer's pricelist): the tier that applies to the
 * line's quantity is marked (the first one while the quantity is below every tier).
 */
@Composable
fun PriceTiersSheet(line: CartLine, tiers: PriceTiers, onDismiss: () -> Unit) {
    val colors = (BrandStyleKt.brandLocal.current as ThemeSpec).brand.colors
    @Suppress("UNCHECKED_CAST")
    val levels = tiers.tiers as List<Tier>
    val selected = levels.lastOrNull { line.qty + 1e-06 >= it.minQty } ?: levels.firstOrNull()
    val content = remember(tiers, line, colors, selected, onDismiss) { ScreenContent(tiers, line, colors, selected, onDismiss, 4) }
    @Suppress("UNCHECKED_CAST")
    AppComponents.TitledDialog(line.name, onDismiss, content as LazyListScope.() -> Unit)
}

/**
 * One line of the sale's cart: name, price × quantity (and the stock on board when selling from
 * the truck), and the quantity stepper. Tapping the name opens the line's quantity prices; a
 * quantity the stock cannot cover shows the error the view model gives.
 */
@Composable
fun CartLineRow(sellMode: String, line: CartLine, cart: SaleViewModel) {
    val onQuantity: (Double) -> Unit = remember(cart, line) { { qty -> cart.updateQuantity(line, qty)?.let { cart.setError(it) } } }
    val onTiers = remember(cart, line) { SalesActionRunner(cart, 8, line) }
    Row(
        Modifier.fillMaxWidth().padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f).clickable { onTiers.invoke() }) {
            AppComponents.PrimaryText(line.name, maxLines = 2)
            val onBoard = if (sellMode == "onboard" && line.storable) " · a bordo " + Formatting.formatQuantity(line.available) else ""
            AppComponents.SecondaryText(Formatting.formatMoney(line.priceUnit) + " × " + Formatting.formatQuantity(line.qty) + " " + line.uom + onBoard)
        }
        AppComponents.QuantityStepper(line.qty, onQuantity, false)
    }
}
