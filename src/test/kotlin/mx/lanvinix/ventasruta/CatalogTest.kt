/*
 * Drives the signed-in app in a tall 411×1400 dp window and checks the customers list, search, the
 * product catalogue and the pricing. Each test first calls synced(), which opens the app through
 * TestApp after a sync and returns the OfflineStore the repository holds. What the screens show is
 * then compared with what queries on that same store return, so the expectations follow the synced
 * data rather than fixed copies of it.
 */
package mx.lanvinix.ventasruta

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.sale.sync.OfflineStore
import app.sync.Formatting
import app.ventas.support.VentasUtils
import mx.lanvinix.ventas.model.Customer
import mx.lanvinix.ventas.model.Product
import mx.lanvinix.ventas.model.Tier
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Customers and product catalogue with price tiers, from the home after "Actualizar todo". */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class CatalogTest {
    /**
     * An empty rule launches no activity of its own; the screen comes from TestApp.openSynced.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The !! throws while customers holds no store, so this is only called after openSynced.
     */
    private fun store(): OfflineStore = TestApp.app.ventas.store.repository.customers.value!!

    /** Signs in as vendedor and downloads the route's data with the home's "Actualizar todo". */
    private fun synced(): OfflineStore {
        TestApp.openSynced(compose)
        return store()
    }

    private fun search(text: String) {
        // Uses the first node that accepts text input; clearing it first makes each query replace
        // the last one.
        val field = compose.onAllNodes(hasSetTextAction())[0]
        field.performTextClearance()
        field.performTextInput(text)
        // Lets the filtered list recompose before shown() reads it.
        compose.waitForIdle()
    }

    /**
     * True when some node's whole text equals text, exact in case; it does not wait, so callers
     * let the UI settle first.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * The empty query returns every customer; first throws if no customer has that exact name.
     */
    private fun customer(store: OfflineStore, name: String) = (store.searchCustomers("") as List<Customer>).first { it.name == name }

    @Test
    fun customersListTheRouteAndTheSearchFindsByNameRfcAndAccents() {
        val store = synced()
        val customers = store.searchCustomers("") as List<Customer>
        compose.onNodeWithText("en tu ruta", substring = true).performClick()
        TestApp.waitForText(compose, "Clientes de tu ruta")
        for (c in customers) TestApp.waitForText(compose, c.name)
        assertEquals(true, compose.onAllNodesWithText("Saldo a favor", ignoreCase = true).fetchSemanticsNodes().isNotEmpty())
        assertEquals(true, compose.onAllNodesWithText("Crédito disp.", ignoreCase = true).fetchSemanticsNodes().isNotEmpty())

        search("JOSÉ")
        assertEquals(listOf(true, false), listOf(shown("Minisúper Don José"), shown("Abarrotes Peña")))
        // peaj800101 matches Abarrotes Peña through a field other than its name, and in lower
        // case.
        search("peaj800101")
        assertEquals(listOf(false, true), listOf(shown("Minisúper Don José"), shown("Abarrotes Peña")))
        search("zzzz")
        TestApp.waitForText(compose, "No hay clientes de tu ruta que coincidan con la búsqueda.")
        // Once the no-match message shows, none of the full list's names remain on screen.
        customers.forEach { assertEquals(false, shown(it.name)) }
    }

    @Test
    fun searchIgnoresAccentsAndCaseOverNameVatRefAndPhone() {
        val store = synced()
        fun names(q: String) = (store.searchCustomers(q) as List<Customer>).map { it.name }
        assertEquals(listOf("Abarrotes Peña"), names("PENA"))
        assertEquals(listOf("Minisúper Don José"), names("minisuper don jose"))
        assertEquals(listOf("Tienda La Esperanza"), names("c-0002"))
        assertEquals(listOf("Minisúper Don José"), names("656 123"))
        // The surrounding spaces do not prevent a match: exactly one customer comes back.
        assertEquals(listOf("Público en General"), names(" xaxx "))
        // The empty query returns all four synced customers.
        assertEquals(4, names("").size)
    }

    @Test
    fun catalogueListsProductsWithTheModesStockAndFindsByCodeOrBarcode() {
        val store = synced()
        val mode = TestApp.app.ventas.store.repository.mode.value
        // The expected first view: the current mode, an empty query, no customer, flag true and
        // 20; each result's name and its available quantity, formatted as the screen formats it,
        // must appear.
        val inStock = OfflineStore.listProducts(store, mode, "", null, true, 20) as List<Product>
        compose.onNodeWithText("Productos", substring = true).performClick()
        TestApp.waitForText(compose, "Catálogo de Productos")
        for (p in inStock) {
            TestApp.waitForText(compose, p.name)
            TestApp.waitForText(compose, Formatting.formatQuantity(p.available))
        }
        assertEquals(false, shown("Flete a domicilio"))
        compose.onNodeWithText("Todos").performClick()
        TestApp.waitForText(compose, "Flete a domicilio")

        // rc600 finds the product whose code is RC600, so a code search ignores case.
        search("rc600")
        assertEquals(listOf(true, false), listOf(shown("Refresco Cola 600 ml"), shown("Agua Natural 1 L")))
        search("7501000000042")
        assertEquals(listOf(true, false), listOf(shown("Azúcar Estándar 1 kg"), shown("Refresco Cola 600 ml")))
        // azucar finds Azúcar, so a product search ignores accents as well.
        search("azucar")
        assertEquals(listOf(true, false), listOf(shown("Azúcar Estándar 1 kg"), shown("Refresco Cola 600 ml")))
    }

    @Test
    fun pricesFollowTheCustomersPricelistTiersAndStockTheMode() {
        val store = synced()
        fun price(c: Customer?, name: String) =
            (OfflineStore.listProducts(store, "onboard", "", c, false, 0x10) as List<Product>).first { it.name == name }.price
        val mayoreo = customer(store, "Abarrotes Peña")
        val noList = customer(store, "Tienda La Esperanza")
        assertEquals(16.0, price(mayoreo, "Refresco Cola 600 ml"), 1e-9)
        assertEquals(22.0, price(mayoreo, "Galletas Surtidas 200 g"), 1e-9)
        // Without a pricelist of its own the customer gets the default one; a product it lacks keeps the list price.
        assertEquals(12.0, price(noList, "Agua Natural 1 L"), 1e-9)
        assertEquals(25.0, price(noList, "Galletas Surtidas 200 g"), 1e-9)

        // pricelistFor gives a pair for the customer and product 101: the pricelist's name first
        // and its tiers second.
        val tiers = VentasUtils.pricelistFor(store.data, mayoreo, 101).second as List<Tier>
        assertEquals("Mayoreo", VentasUtils.pricelistFor(store.data, mayoreo, 101).first)
        // tierPrice(tiers, quantity, fallback): 23 units get 16.00, 23.9999999 already gets 15.00,
        // so a quantity a hair under a break counts as reaching it; 0.5 units get the 18.00 passed
        // in.
        assertEquals(16.0, VentasUtils.tierPrice(tiers, 23.0, 18.0), 1e-9)
        assertEquals(15.0, VentasUtils.tierPrice(tiers, 23.9999999, 18.0), 1e-9)
        assertEquals(18.0, VentasUtils.tierPrice(tiers, 0.5, 18.0), 1e-9)

        // single() fails unless rc600 matches exactly one product in each mode.
        val presale = (OfflineStore.listProducts(store, "presale", "rc600", null, false, 0x10) as List<Product>).single()
        val onboard = (OfflineStore.listProducts(store, "onboard", "rc600", null, false, 0x10) as List<Product>).single()
        // The stand-in's stock of each mode, as synced (other tests' sales lower the stock on board).
        assertEquals(listOf(stockOf(store, "presale", 101), stockOf(store, "onboard", 101)), listOf(presale.available, onboard.available))
    }

    /**
     * Reads product 101's stock for one mode from the synced map; keys are compared as text so
     * both numeric and string keys match, and first throws when the product is absent.
     */
    private fun stockOf(store: OfflineStore, mode: String, productId: Int): Double =
        ((store.data.stock[mode] as Map<*, *>).entries.first { it.key.toString() == productId.toString() }.value as Number).toDouble()

    @Test
    fun theSaleFormPricesProductsForTheChosenCustomer() {
        val store = synced()
        // The list price is read from the store so the assertion below can show that the $16.00 on
        // screen differs from it.
        val listPrice = store.data.products.first { it.code == "RC600" }.lstPrice
        compose.onNodeWithText("en tu ruta", substring = true).performClick()
        search("Abarrotes Peña")
        // The search has narrowed the list to Abarrotes Peña, so the first "Vender" is that
        // customer's.
        compose.onAllNodesWithText("Vender")[0].performClick()
        TestApp.waitForText(compose, "Agregar productos")
        compose.onNodeWithText("Agregar productos").performClick()
        // Abarrotes Peña buys on the "Mayoreo" pricelist: 16.00 where the list price is 18.00.
        TestApp.waitForText(compose, "RC600 · A bordo ${stockOf(store, "onboard", 101).toInt()} · \$16.00", substring = true)
        assertEquals(18.0, listPrice, 1e-9)
    }
}
