/*
 * Robolectric Compose tests sign in through openHome, use the sales home's buttons and compare
 * what the home shows with the figures OdooStandIn computes on request. The home figures come from
 * the "today" object of nedi_route_home, which holds the order count and the collected total. The
 * route data from nedi_route_offline_data is also compared with the snapshot the app stores
 * locally under "ventas.offline". sellOneAtTheStandIn changes today's figures without going
 * through the app, so a test can check that Actualizar fetches them, and TestApp.online switches
 * signal to check the offline labels and the disabled buttons.
 */
package mx.lanvinix.ventasruta

import android.content.Context
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The sales home and its figures; "Actualizar" and "Actualizar todo". */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class HomeTest {
    /**
     * The rule launches nothing itself; TestApp.launch inside openHome starts the app.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun fullSyncStoresTheRouteDataAndTheHomeShowsTodaysFigures() {
        // The sale is made before launch, so today's figures already include it when the app first
        // downloads them.
        sellOneAtTheStandIn()
        openHome("vendedor")
        // Before any sync the home shows this downloading prompt.
        TestApp.waitForText(compose, "Bajando los datos de tu ruta…")
        compose.onNodeWithText("Actualizar todo").performClick()
        TestApp.waitForText(compose, "Juan Pérez")
        val home = OdooStandIn.call("nedi.sales.route", "nedi_route_home", JsonArray(emptyList())).jsonObject
        val today = home["today"]!!.jsonObject
        TestApp.waitForText(compose, "Ruta Centro · Efectivo Ruta Centro")
        // The home shows the order count as plain number text.
        compose.onNodeWithText(today["orders"]!!.jsonPrimitive.int.toString()).assertExists()
        // The collected total may appear in more than one node, so the test asks only that at
        // least one node shows it.
        assertTrue(compose.onAllNodesWithText(money(today["collected"]!!.jsonPrimitive.double)).fetchSemanticsNodes().isNotEmpty())
        TestApp.waitForText(compose, "En línea · datos ", substring = true)
        // The snapshot is stored and the home reads it.
        val stored = runBlocking { TestApp.app.dependencies.localStore.read("ventas.offline", JsonObject.serializer()) }
        assertNotNull(stored)
        val offline = OdooStandIn.call("nedi.sales.route", "nedi_route_offline_data", buildJsonArray { add(JsonPrimitive("onboard")) }).jsonObject
        // Products and customers are compared only by their counts.
        for (key in listOf("products", "customers")) assertEquals(offline[key]!!.jsonArray.size, stored!![key]!!.jsonArray.size)
        // Stock, pricelists and taxes must match OdooStandIn's data exactly.
        for (key in listOf("stock", "pricelists", "taxes")) assertEquals(offline[key], stored!![key])
        TestApp.waitForText(compose, "${offline["customers"]!!.jsonArray.size} en tu ruta")
    }

    @Test
    fun actualizarBringsTheNewFiguresOfToday() {
        openHome("vendedor")
        compose.onNodeWithText("Actualizar todo").performClick()
        TestApp.waitForText(compose, "Juan Pérez")
        val before = todayAtStandIn()
        // Waits until the home shows the current order count, so the later check can see the count
        // change.
        compose.waitUntil(20_000) { compose.onAllNodesWithText(before.first.toString()).fetchSemanticsNodes().isNotEmpty() }
        // The new sale is made after the home has loaded, so only Actualizar can bring in its
        // figures.
        sellOneAtTheStandIn()
        val after = todayAtStandIn()
        compose.onNodeWithText("Actualizar").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText(after.first.toString()).fetchSemanticsNodes().isNotEmpty() }
        // The collected total shown must match OdooStandIn's new total, formatted with money.
        TestApp.waitForText(compose, money(after.second))
    }

    @Test
    fun modeCardsSetTheSaleMode() {
        openHome("vendedor")
        TestApp.waitForText(compose, "Ver ventas de hoy")
        TestApp.waitForText(compose, "Stock a bordo")
        val repository = TestApp.app.ventas.store.repository
        compose.onNodeWithText("Preventa").performClick()
        TestApp.waitForText(compose, "Ver preventas de hoy")
        TestApp.waitForText(compose, "Existencias")
        // The chosen mode is kept both in the repository's state and in shared preferences under
        // "ventas.mode".
        assertEquals("presale", repository.mode.value)
        assertEquals("presale", TestApp.app.getSharedPreferences("ventas_ruta_prefs", Context.MODE_PRIVATE).getString("ventas.mode", null))
        compose.onNodeWithText("Punto de Venta").performClick()
        TestApp.waitForText(compose, "Ver ventas de hoy")
        assertEquals("onboard", repository.mode.value)
    }

    @Test
    fun withoutSignalTheHomeSaysSoAndTheButtonsWait() {
        openHome("vendedor")
        TestApp.online(false)
        // Nothing has been synced yet, so the home reports that there is no data on the phone.
        TestApp.waitForText(compose, "Sin datos en el teléfono: conéctate una vez para bajarlos.")
        TestApp.waitForText(compose, "Sin señal")
        // runCatching turns a failed assertion into false, so waitUntil keeps polling until the
        // button becomes disabled.
        compose.waitUntil(20_000) { runCatching { compose.onNodeWithText("Actualizar todo").assertIsNotEnabled() }.isSuccess }
        TestApp.online(true)
        compose.waitUntil(20_000) { runCatching { compose.onNodeWithText("Actualizar todo").assertIsEnabled() }.isSuccess }
        compose.onNodeWithText("Actualizar todo").performClick()
        TestApp.waitForText(compose, "Juan Pérez")
        TestApp.online(false)
        // After a sync, the offline label also mentions the data, unlike the earlier label shown
        // when no data had been downloaded.
        TestApp.waitForText(compose, "Sin señal · datos ", substring = true)
        compose.waitUntil(20_000) { runCatching { compose.onNodeWithText("Actualizar").assertIsNotEnabled() }.isSuccess }
    }

    @Test
    fun userWithoutRouteIsToldSo() {
        // This login has no sales route, and the sync reports that.
        openHome("sinruta")
        compose.onNodeWithText("Actualizar todo").performClick()
        TestApp.waitForText(compose, "Tu usuario no tiene una ruta de venta asignada en Odoo.")
    }

    /** Signs in and opens the sales home (the launcher shows the mini-apps when there are several). */
    private fun openHome(login: String) {
        TestApp.launch()
        TestApp.signIn(compose, login, "demo")
        // Depending on how many mini-apps the user has, either the home appears directly or the
        // launcher shows the Ventas en Ruta tile.
        compose.waitUntil(20_000) {
            compose.onAllNodesWithText("Actualizar todo").fetchSemanticsNodes().isNotEmpty() ||
                compose.onAllNodesWithText("Ventas en Ruta", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
        // When the launcher is showing, its tile is clicked to reach the home.
        if (compose.onAllNodesWithText("Actualizar todo").fetchSemanticsNodes().isEmpty()) {
            compose.onNodeWithText("Ventas en Ruta", substring = true).performClick()
        }
        TestApp.waitForText(compose, "Actualizar todo")
    }

    /** Today's order count and collected total, as the stand-in computes them for vendedor. */
    private fun todayAtStandIn(): Pair<Int, Double> {
        val today = OdooStandIn.call("nedi.sales.route", "nedi_route_home", JsonArray(emptyList())).jsonObject["today"]!!.jsonObject
        return today["orders"]!!.jsonPrimitive.int to today["collected"]!!.jsonPrimitive.double
    }

    /** One cash sale on board of one bottle of water, made at the stand-in by vendedor. */
    private fun sellOneAtTheStandIn() {
        // Customer 11 buys one unit of product 102 with the same payment policy and form used
        // elsewhere in these tests.
        val vals = buildJsonObject {
            put("partner_id", 11); put("payment_policy", "PUE"); put("payment_form", "01")
            put("lines", buildJsonArray { add(buildJsonObject { put("product_id", 102); put("qty", 1) }) })
        }
        // The first argument is the sale mode, here onboard.
        OdooStandIn.call("sale.order", "nedi_route_create_order", buildJsonArray { add(JsonPrimitive("onboard")); add(vals) })
    }

    private fun money(amount: Double) = "$" + String.format(Locale.US, "%,.2f", amount)
}
