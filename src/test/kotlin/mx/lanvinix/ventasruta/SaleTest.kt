/*
 * Drives the new-sale screen end to end: choose a customer, add products from the picker, confirm,
 * and check the resulting order on the server. Every test starts through openNewSale, which signs
 * in and syncs through TestApp and then waits for Nueva venta to be enabled. Results are checked
 * against the server's onboard orders, with the client uids that existed before the sale used to
 * pick out the new one. They are also checked against the repository's drafts map and the outbox.
 * The last test covers the screen's validation messages and the cap at the stock on board.
 */
package mx.lanvinix.ventasruta

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.sale.sync.OfflineStore
import app.sync.OutboxEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mx.lanvinix.ventas.model.Order
import mx.lanvinix.ventas.model.Product
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** New sale from the home: customer, products, quote, confirm and send; sale drafts. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class SaleTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val deps get() = TestApp.app.dependencies
    private val repo get() = TestApp.app.ventas.store.repository
    private var scenario: ActivityScenario<MainActivity>? = null

    /**
     * Closes the activity after each test so the next one starts without it.
     */
    @After
    fun close() {
        scenario?.close()
    }

    @Test
    fun twoProductSaleToACustomerReachesOdooWithTheQuotedTotals() {
        openNewSale()
        // Client uids of orders already on the server; the new order is the one whose uid is not
        // in this set.
        val before = orders().map { it.clientUid }.toSet()
        chooseCustomer("Abarrotes Peña")
        addProducts("Refresco Cola 600 ml", "Agua Natural 1 L")
        // Mayoreo: 16.00 + 10.50, IVA 16 % = 4.24.
        confirm("Confirmar venta · $30.74")
        TestApp.waitForText(compose, "Venta registrada y entregada")
        val order = orders().single { it.clientUid !in before }
        assertEquals("Abarrotes Peña", order.partner!!.name)
        assertEquals(30.74, order.amountTotal, 0.001)
        // 26.5 untaxed plus 4.24 tax gives the 30.74 total shown on the confirm button.
        assertEquals(26.5, order.amountUntaxed, 0.001)
        assertEquals(2, order.lines.size)
    }

    @Test
    fun offlineSaleIsQueuedAndSentOnceWhenTheConnectionReturns() {
        openNewSale()
        val before = orders().map { it.clientUid }.toSet()
        TestApp.online(false)
        chooseCustomer("Abarrotes Peña")
        addProducts("Refresco Cola 600 ml", "Agua Natural 1 L")
        // The phone prices it alone: the same total as Odoo's quote.
        confirm("Confirmar venta · $30.74")
        // The offline confirm leaves exactly one pending ventas.order entry; single fails if there
        // is none or more than one.
        val op = outbox().single { it.kind == "ventas.order" && it.status == "pending" }
        TestApp.online(true)
        // Waits for this entry to sync, then forces one more send, to check that a later sync does
        // not send it again.
        compose.waitUntil(15_000) { op(op.clientUid)?.status == "synced" }
        runBlocking { deps.syncManager.sendPendingRecords(false) }
        val sent = orders().filter { it.clientUid !in before }
        // Exactly one new order exists, and it carries the queued entry's uid.
        assertEquals(listOf(op.clientUid), sent.map { it.clientUid })
        assertEquals(30.74, sent.single().amountTotal, 0.001)
    }

    @Test
    fun draftIsSavedReopenedAndDeleted() {
        openNewSale()
        chooseCustomer("Abarrotes Peña")
        addProducts("Galletas Surtidas 200 g")
        compose.onNodeWithText("Borrador").performClick()
        TestApp.waitForText(compose, "Borrador guardado en este teléfono")
        // single() proves exactly one draft was saved; customer 11 and product 103 are the ones
        // chosen above.
        val draft = repo.drafts.value.values.single()
        assertEquals(11, draft.partnerId)
        assertEquals(103, draft.lines.single().productId)

        TestApp.waitForText(compose, "Ver ventas de hoy")
        compose.onNodeWithText("Ver ventas de hoy").performClick()
        // The draft's card: customer, total, policy and its line count.
        TestApp.waitForText(compose, "1 producto(s)")
        compose.onNodeWithText("1 producto(s)").performClick()
        TestApp.waitForText(compose, "Galletas Surtidas 200 g", substring = true)
        TestApp.waitForText(compose, "Cambiar")
        // Back returns to the list, where the draft's Confirmar and Eliminar controls are.
        compose.onNodeWithContentDescription("Regresar").performClick()

        TestApp.waitForText(compose, "Confirmar")
        compose.onNodeWithContentDescription("Eliminar").performClick()
        TestApp.waitForText(compose, "¿Eliminar el borrador?")
        // The icon is only described as Eliminar, so the node with that text is the dialog's
        // button.
        compose.onNodeWithText("Eliminar").performClick()
        compose.waitUntil(10_000) { repo.drafts.value.isEmpty() }
        assertNull(repo.drafts.value[draft.id])
    }

    @Test
    fun aSavedDraftIsSentFromTheList() {
        openNewSale()
        chooseCustomer("Abarrotes Peña")
        addProducts("Refresco Cola 600 ml")
        compose.onNodeWithText("Borrador").performClick()
        TestApp.waitForText(compose, "Ver ventas de hoy")
        val draft = repo.drafts.value.values.single()
        compose.onNodeWithText("Ver ventas de hoy").performClick()
        TestApp.waitForText(compose, "Confirmar")
        compose.onNodeWithText("Confirmar").performClick()
        TestApp.waitForText(compose, "¿Confirmar venta?")
        // The dialog's confirm is the last Confirmar node, after the list's own button.
        compose.onAllNodesWithText("Confirmar").onLast().performClick()
        TestApp.waitForText(compose, "Enviado a Odoo: ", substring = true)
        compose.waitUntil(10_000) { repo.drafts.value.isEmpty() }
        val order = orders().single { it.clientUid == draft.id }
        // The draft's locally computed total must match the server's order total.
        assertEquals(draft.total, order.amountTotal, 0.001)
    }

    @Test
    fun aSaleNeedsACustomerAndProductsWithinTheStockOnBoard() {
        openNewSale()
        // With no customer and no lines the button shows $0.00; tapping it reports the missing
        // customer first.
        compose.onNodeWithText("Confirmar venta · $0.00").performClick()
        TestApp.waitForText(compose, "Selecciona un cliente.")
        // A draft needs both a customer and a product, so this tap saves nothing.
        compose.onNodeWithText("Borrador").performClick()
        TestApp.waitForText(compose, "Elige el cliente y agrega al menos un producto para guardar el borrador.")
        chooseCustomer("Abarrotes Peña")
        compose.onNodeWithText("Confirmar venta · $0.00").performClick()
        TestApp.waitForText(compose, "Agrega al menos un producto.")
        assertTrue(repo.drafts.value.isEmpty())

        // The picker stops at the stock on board; one more from the cart is refused.
        val sugar = onBoard().single { it.id == 104 }
        compose.onNodeWithText("Agregar productos").performClick()
        val add = "Agregar ${sugar.name}"
        compose.waitUntil(20_000) { runCatching { compose.onNodeWithContentDescription(add).assertExists() }.isSuccess }
        // One tap per available unit fills the cart up to the stock, so the Más tap in the cart
        // asks for one over it and must be refused.
        repeat(sugar.available.toInt()) { compose.onNodeWithContentDescription(add).performClick() }
        compose.onAllNodesWithContentDescription("Cerrar")[0].performClick()
        compose.onNodeWithContentDescription("Más").performClick()
        TestApp.waitForText(compose, "Solo hay ${sugar.available.toInt()} Kilogramo a bordo de ${sugar.name}")
    }

    private fun openNewSale() {
        scenario = TestApp.openSynced(compose)
        // Nueva venta can show before it is enabled, so the wait requires both the text and the
        // enabled state.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Nueva venta") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Nueva venta").performClick()
        TestApp.waitForText(compose, "Elegir cliente")
    }

    private fun chooseCustomer(name: String) {
        compose.onNodeWithText("Elegir cliente").performClick()
        TestApp.waitForText(compose, name, substring = true)
        compose.onNodeWithText(name, substring = true).performClick()
        TestApp.waitForText(compose, "Agregar productos")
    }

    private fun addProducts(vararg names: String) {
        compose.onNodeWithText("Agregar productos").performClick()
        for (name in names) {
            // Each add button is waited for before tapping, and its confirmation text is awaited
            // before the next product.
            compose.waitUntil(20_000) { runCatching { compose.onNodeWithContentDescription("Agregar $name").assertExists() }.isSuccess }
            compose.onNodeWithContentDescription("Agregar $name").performClick()
            TestApp.waitForText(compose, "$name agregado")
        }
        // Closes the picker through the first node described as Cerrar.
        compose.onAllNodesWithContentDescription("Cerrar")[0].performClick()
    }

    /** Taps the confirm bar once it shows the quoted total, and waits until the send is over. */
    private fun confirm(label: String) {
        TestApp.waitForText(compose, label)
        compose.onNodeWithText(label).performClick()
        // Guardando shows while the sale is being saved; the wait ends when it is gone, whether
        // the sale was sent or queued.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Guardando", substring = true)).fetchSemanticsNodes().isEmpty() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onBoard(): List<Product> = OfflineStore.listProducts(repo.customers.value!!, "onboard", null, null, false, 26) as List<Product>

    /** The route's onboard orders as the stand-in holds them. */
    private fun orders(): List<Order> = runBlocking { repo.remoteApi.loadOrders("onboard", "", 0) }

    /**
     * The first emission of the outbox flow, its entries at this moment.
     */
    private fun outbox(): List<OutboxEntity> = runBlocking { deps.syncManager.outboxFlow.first() }

    private fun op(uid: String): OutboxEntity? = runBlocking { deps.syncManager.outboxDao.findById(uid) }
}
