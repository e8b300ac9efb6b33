package mx.lanvinix.ventasruta

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import mx.lanvinix.ventas.OfflineSalesRepository
import mx.lanvinix.ventas.model.Product
import app.sale.sync.OfflineStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The truck's load requests (ventas/loads): their states, and a new request sent to Odoo. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class LoadsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun close() {
        scenario?.close()
    }

    private val repository: OfflineSalesRepository get() = TestApp.app.ventas.store.repository

    /** The load requests the stand-in holds for vendedor. */
    private fun standInLoads(): List<JsonObject> {
        val result = OdooStandIn.call("stock.picking", "nedi_route_load_requests", JsonArray(emptyList()), buildJsonObject { put("limit", 0) })
        return result.jsonObject["requests"]!!.jsonArray.map { it.jsonObject }
    }

    /** Signs in as vendedor, downloads the route's data and opens "Mis Aprobaciones". */
    private fun openLoads() {
        scenario = TestApp.openSynced(compose)
        compose.onNodeWithText("Cargas", substring = true).performClick()
        TestApp.waitForText(compose, "Solicitudes de carga a la camioneta")
    }

    /** Waits for cond, running the main looper's due tasks between checks (the app's coroutines resume there). */
    private fun until(cond: () -> Boolean) = compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); cond() }

    private fun openNewRequest() {
        compose.onNodeWithText("Nueva solicitud").performClick()
        TestApp.waitForText(compose, "Solicitud de carga")
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("Más").fetchSemanticsNodes().size >= 2 }
    }

    private fun more(index: Int, times: Int) = repeat(times) {
        compose.onAllNodesWithContentDescription("Más")[index].performScrollTo().performClick()
    }

    /** The stand-in's requests that were not in before (compared by id). */
    private fun added(before: List<JsonObject>): List<JsonObject> {
        val seen = before.map { it["id"]!!.jsonPrimitive.int }.toSet()
        return standInLoads().filter { it["id"]!!.jsonPrimitive.int !in seen }
    }

    @Test
    fun twoProductRequestReachesOdooAndTheListShowsItWithItsState() {
        openLoads()
        // The stand-in's first request (done, "Hecho") is listed with its transfer and lines; the
        // route works with approvals.
        TestApp.waitForText(compose, "WH/INT/00001")
        TestApp.waitForText(compose, "Hecho")
        TestApp.waitForText(compose, "pedido 48 · cargado 48")
        TestApp.waitForText(compose, "Las solicitudes pasan a aprobación de traslado en Odoo.")
        val before = standInLoads()
        openNewRequest()
        more(0, 2)
        more(1, 1)
        compose.onNodeWithText("Enviar (2)").performClick()
        until { added(before).size == 1 }
        val sent = added(before).single()
        val lines = sent["lines"]!!.jsonArray.map { it.jsonObject }
        assertEquals(listOf(2.0, 1.0), lines.map { it["qty"]!!.jsonPrimitive.double })
        assertEquals(2, lines.map { it["product_id"]!!.jsonPrimitive.int }.toSet().size)
        // Back on the list, the new request shows with the state Odoo gave it (route with approvals).
        TestApp.waitForText(compose, "Solicitudes de carga a la camioneta")
        TestApp.waitForText(compose, sent["name"]!!.jsonPrimitive.content)
        TestApp.waitForText(compose, "Por aprobar")
        val uid = sent["client_uid"]!!.jsonPrimitive.content
        assertTrue(repository.drafts.value.values.none { it.id == uid })
        assertTrue(TestApp.io(compose) { repository.queue.first() }.none { it.entity.clientUid == uid })
    }

    @Test
    fun overStockRequestWarnsAndCanBeSentAnyway() {
        openLoads()
        val before = standInLoads()
        openNewRequest()
        // The route's own warehouse holds 250 of Azúcar, the product with the least stock.
        more(listIndexOf("Azúcar"), 251)
        compose.onNodeWithText("Enviar (1)").performClick()
        TestApp.waitForText(compose, "1 producto(s) piden más de lo que hay en tu almacén", substring = true)
        assertEquals(0, added(before).size)
        compose.onNodeWithText("Enviar de todos modos").performScrollTo().performClick()
        until { added(before).size == 1 }
        assertEquals(251.0, added(before).single()["lines"]!!.jsonArray[0].jsonObject["qty"]!!.jsonPrimitive.double, 0.0)
    }

    @Test
    fun draftIsKeptListedAndSentAfterConfirming() {
        openLoads()
        val before = standInLoads()
        openNewRequest()
        more(0, 3)
        compose.onNodeWithText("Borrador").performClick()
        until { repository.drafts.value.values.any { it.kind == "load" } }
        val draft = repository.drafts.value.values.single { it.kind == "load" }
        assertEquals(listOf(3.0), draft.lines.map { it.qty })
        assertEquals(0, added(before).size)
        // Listed on "Mis Aprobaciones"; its "Enviar" asks first, then sends it under the draft's id.
        TestApp.waitForText(compose, draft.summary())
        compose.onNodeWithText("Enviar").performScrollTo().performClick()
        TestApp.waitForText(compose, "¿Enviar la solicitud de carga?")
        TestApp.waitForText(compose, "Se manda a Odoo para su aprobación.", substring = true)
        compose.onAllNodesWithText("Enviar").onLast().performClick()
        until { added(before).size == 1 }
        assertEquals(draft.id, added(before).single()["client_uid"]!!.jsonPrimitive.content)
        until { repository.drafts.value.values.none { it.kind == "load" } }
    }

    @Test
    fun withoutSignalTheRequestIsQueuedListedAsPendingAndSentWhenSignalReturns() {
        openLoads()
        val before = standInLoads()
        TestApp.online(false)
        openNewRequest()
        more(1, 4)
        compose.onNodeWithText("Enviar (1)").performClick()
        until { TestApp.io(compose) { repository.queue.first() }.any { it.entity.kind == "ventas.load" && it.entity.status == "pending" } }
        TestApp.waitForText(compose, "Solicitudes de carga a la camioneta")
        TestApp.waitForText(compose, "Pendiente de enviar")
        assertEquals(0, added(before).size)
        // With signal again it goes out by itself and the list shows it as Odoo holds it.
        TestApp.online(true)
        until { added(before).size == 1 }
        TestApp.waitForText(compose, added(before).single()["name"]!!.jsonPrimitive.content)
    }

    @Test
    fun anEmptyRequestIsNeitherSentNorSaved() {
        openLoads()
        openNewRequest()
        compose.onNodeWithText("Enviar (0)").performClick()
        TestApp.waitForText(compose, "Agrega al menos un producto.")
        compose.onNodeWithText("Borrador").performClick()
        TestApp.waitForText(compose, "Agrega al menos un producto para guardar el borrador.")
        assertTrue(repository.drafts.value.values.none { it.kind == "load" })
        assertTrue(TestApp.io(compose) { repository.queue.first() }.none { it.entity.kind == "ventas.load" })
    }

    /** Index among the "Más" buttons of the product card whose name starts with name (the form's list). */
    private fun listIndexOf(name: String): Int =
        OfflineStore.listProducts(repository.customers.value!!, "onboard", "", null, false, 4)
            .indexOfFirst { (it as Product).name.startsWith(name) }
}
