/*
 * Robolectric Compose UI tests drive the app's collections screens and check each result against
 * OdooStandIn. The tests query OdooStandIn directly through call to read residuals, credit
 * balances and payments, both before and after acting in the UI. Each test first opens the synced
 * home through openHome or openPaymentForm, which keeps the ActivityScenario so that close can
 * shut it after the test. Amounts are entered with the keypad keys or the cash buttons, and the
 * label of the Cobrar button, built with money, confirms the amount the form holds. TestApp.online
 * switches signal off to test the queued path, where a payment reaches OdooStandIn only after
 * signal returns.
 */
package mx.lanvinix.ventasruta

import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import mx.lanvinix.ventas.Draft
import mx.lanvinix.ventas.OfflineSalesRepository
import mx.lanvinix.ventas.SummaryLine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The order list of a mode; collections, a payment against an invoice or as a free advance. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class CollectionsTest {
    /**
     * The rule launches no activity itself, so every test must call openHome, which opens one
     * through TestApp.openSynced, before it queries any nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * This stays null until openHome runs.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun close() {
        // Closes the activity after each test so that the next test starts from a fresh launch; it
        // does nothing when no scenario was opened.
        scenario?.close()
    }

    @Test
    fun orderListShowsTheStandInsOrdersAndOneJustSent() {
        // Creates a presale directly at OdooStandIn before the app syncs, so the synced list has
        // to include it; the returned object supplies the order name to look for.
        val order = OdooStandIn.call("sale.order", "nedi_route_create_order", buildJsonArray {
            add(JsonPrimitive("presale"))
            add(buildJsonObject {
                put("partner_id", 12); put("payment_policy", "PUE"); put("payment_form", "01")
                put("lines", buildJsonArray { add(buildJsonObject { put("product_id", 102); put("qty", 1) }) })
            })
        }).jsonObject
        openHome()
        // The home lists the orders of the mode picked: both orders are presales.
        TestApp.waitForText(compose, "Preventa")
        compose.onNodeWithText("Preventa").performClick()
        TestApp.waitForText(compose, "Ver preventas de hoy")
        compose.onNodeWithText("Ver preventas de hoy").performClick()
        // The match is a substring match because the row shows the order name together with other
        // text.
        TestApp.waitForText(compose, order.text("name"), substring = true)
        // A presale sent from the app without signal is listed while it waits in the queue.
        TestApp.online(false)
        val line = SummaryLine(1.0, 18.0, 18.0, 101, "Refresco Cola 600 ml", "RC600", "Pieza", true)
        // With signal off, the submitted presale cannot reach OdooStandIn, so the list shows it by
        // customer name with the pending label and not by an order name.
        TestApp.io(compose) { repository.submitDraft(Draft(repository.newUuid(), "sale", "presale", 13, "Minisúper Don José", listOf(line), "PUE", "01", "", 0.0, 0, "", 0.0, 0L, 0L)) }
        TestApp.waitForText(compose, "Minisúper Don José", substring = true)
        TestApp.waitForText(compose, "Pendiente de enviar")
    }

    @Test
    fun aPaymentAgainstAnInvoiceLowersItsResidualAndIsListed() {
        // The residual is read before acting, so the later checks are relative to it and not to a
        // fixed amount; this is the invoice that the test pays.
        val before = residual(502)
        // The count is kept so the test can check that exactly one payment was added.
        val count = payments().size
        openPaymentForm("Abarrotes Peña")
        // Picking the invoice fills in its residual; the keypad types a new amount.
        compose.onNodeWithText("INV/2025/00015", substring = true).performClick()
        // Picking the invoice preloads its whole residual as the amount; for example, a residual
        // of 1234.5 makes the button read "Cobrar $1,234.50".
        TestApp.waitForText(compose, "Cobrar " + money(before))
        // Limpiar clears the preloaded amount so the keys type from zero; performScrollTo brings
        // the keypad into view first.
        compose.onNodeWithText("Limpiar").performScrollTo().performClick()
        // These three keys together produce $10.00, which is the label clicked on the next line.
        for (key in listOf("1", "0", "00")) compose.onNodeWithText(key).performScrollTo().performClick()
        compose.onNodeWithText("Cobrar $10.00").performClick()
        // Only the prefix is matched here because OdooStandIn assigns the payment's name.
        TestApp.waitForText(compose, "Cobro registrado: PAY/", substring = true)
        // payments() lists the newest payment first, so index 0 is the one just registered.
        val payment = payments()[0]
        assertEquals(count + 1, payments().size)
        assertEquals("INV/2025/00015", payment.text("invoice"))
        assertEquals(10.0, payment["amount"]!!.jsonPrimitive.double, 0.001)
        // The invoice's residual must fall by exactly the amount paid, within 0.001.
        assertEquals(before - 10.0, residual(502), 0.001)
        TestApp.waitForText(compose, "Cobro registrado: " + payment.text("name"), substring = true)
        // Closing the receipt leaves for Cobranza, which lists the payment.
        compose.onAllNodesWithContentDescription("Cerrar")[0].performClick()
        TestApp.waitForText(compose, "Cobranza")
        TestApp.waitForText(compose, payment.text("name"), substring = true)
    }

    @Test
    fun aFreeAdvanceFromTheCashButtonsGoesToTheCustomersCredit() {
        // Reads customer 12's credit balance first; the advance must raise it by exactly 150.
        val before = credit(12)
        openPaymentForm("Tienda La Esperanza")
        compose.onNodeWithText("Anticipo libre", substring = true).performClick()
        // +$50 followed by +$100 add up to 150, so the button reads "Cobrar $150.00".
        compose.onNodeWithText("+$50").performClick()
        compose.onNodeWithText("+$100").performClick()
        compose.onNodeWithText("Cobrar $150.00").performClick()
        TestApp.waitForText(compose, "Cobro registrado: PAY/", substring = true)
        assertEquals(before + 150.0, credit(12), 0.001)
        // A free advance carries no invoice, so the invoice field comes back as an empty string.
        assertEquals("", payments()[0].text("invoice"))
    }

    @Test
    fun aZeroAmountAndOneAboveTheInvoicesResidualAreRefused() {
        val count = payments().size
        // Passing null skips picking a customer, so the first refusal checked is the one for a
        // missing customer.
        openPaymentForm(null)
        compose.onNodeWithText("+$50").performClick()
        compose.onNodeWithText("Cobrar $50.00").performClick()
        TestApp.waitForText(compose, "Selecciona un cliente.")
        pickCustomer("Abarrotes Peña")
        compose.onNodeWithText("Limpiar").performScrollTo().performClick()
        // After Limpiar the amount is zero; the button reads "Cobrar $0.00" and the form refuses
        // it.
        compose.onNodeWithText("Cobrar $0.00").performClick()
        TestApp.waitForText(compose, "Captura el monto a cobrar.")
        // The residual is read before the invoice is picked so that the amount over it can be
        // built exactly.
        val residual = residual(502)
        compose.onNodeWithText("INV/2025/00015", substring = true).performClick()
        // Picking the invoice fills in its residual and +$500 adds to it; for example, a residual
        // of 300 gives $800.00, which is above the invoice's balance.
        compose.onNodeWithText("+$500").performClick()
        compose.onNodeWithText("Cobrar " + money(residual + 500)).performClick()
        // The refusal message quotes both amounts, each formatted with money.
        TestApp.waitForText(compose, "El monto (" + money(residual + 500) + ") rebasa el saldo de la factura INV/2025/00015 (" + money(residual) + ").")
        // A refused amount creates no payment and leaves the residual unchanged.
        assertEquals(count, payments().size)
        assertEquals(residual, residual(502), 0.001)
    }

    @Test
    fun withoutSignalThePaymentIsQueuedListedAndSentWhenSignalReturns() {
        val before = residual(501)
        openPaymentForm("Abarrotes Peña")
        // Signal is cut only after the form has opened with a customer picked, so the customer
        // data was loaded online.
        TestApp.online(false)
        compose.onNodeWithText("INV/2025/00012", substring = true).performClick()
        compose.onNodeWithText("Limpiar").performScrollTo().performClick()
        for (key in listOf("5", "00")) compose.onNodeWithText(key).performScrollTo().performClick()
        compose.onNodeWithText("Cobrar $5.00").performClick()
        // A payment saved without signal gets a local folio that starts with R01- in place of a
        // PAY/ name.
        TestApp.waitForText(compose, "Cobro guardado sin señal con folio R01-", substring = true)
        // The residual has not changed yet because the payment has not reached OdooStandIn.
        assertEquals(before, residual(501), 0.001)
        compose.onAllNodesWithContentDescription("Cerrar")[0].performClick()
        // The Cobranza list shows the queued payment with its invoice and local folio, under the
        // pending label.
        TestApp.waitForText(compose, "Cobro · INV/2025/00012 · R01-", substring = true)
        TestApp.waitForText(compose, "Pendiente de enviar")
        TestApp.online(true)
        // Polls for up to 30 seconds and idles the main looper on each check so the app's sending
        // can proceed; it stops once the residual has dropped by more than 0.001.
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); residual(501) < before - 0.001 }
        assertEquals(before - 5.0, residual(501), 0.001)
    }

    @Test
    fun paymentDraftsAreFilteredByDateAndOneIsSentAfterConfirming() {
        openHome()
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24L * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        // Builds a payment draft whose two timestamps are both now minus age, so its age decides
        // which date filter shows it; "d-" plus the name keeps the ids distinct, and 20.0 is the
        // amount the final credit check expects.
        fun draft(name: String, age: Long) = Draft("d-$name", "payment", "onboard", 11, name, emptyList<SummaryLine>(), "PUE", "01", "", 0.0, 0, "", 20.0, now - age, now - age)
        // Sets the repository's drafts map directly, keyed by id, with drafts 0, 3 and 10 days
        // old.
        repository.drafts.value = listOf(draft("Hoy Uno", 0), draft("Semana Dos", 3 * day), draft("Viejo Tres", 10 * day)).associateBy { it.id }
        compose.onNodeWithText("Cobrar").performClick()
        // "Hoy" first: only today's draft.
        TestApp.waitForText(compose, "Hoy Uno", substring = true)
        // The default Hoy filter shows only the draft made today.
        assertEquals(listOf("Hoy Uno"), draftsShown())
        compose.onNodeWithText("Últimos 7 días").performClick()
        // The seven-day filter adds the draft that is three days old but not the one that is ten
        // days old.
        compose.waitUntil(5_000) { draftsShown() == listOf("Hoy Uno", "Semana Dos") }
        compose.onNodeWithText("Todas").performClick()
        compose.waitUntil(5_000) { draftsShown() == listOf("Hoy Uno", "Semana Dos", "Viejo Tres") }
        val before = credit(11)
        // The first Enviar button belongs to the first listed draft, the one made today, which is
        // the draft missing from the list afterwards.
        compose.onAllNodesWithText("Enviar")[0].performClick()
        TestApp.waitForText(compose, "¿Enviar el cobro?")
        // Requiring a dialog ancestor picks the dialog's Enviar button and not one of the list's
        // Enviar buttons.
        compose.onNode(hasText("Enviar") and hasAnyAncestor(isDialog())).performClick()
        compose.waitUntil(20_000) { draftsShown() == listOf("Semana Dos", "Viejo Tres") }
        // Customer 11's credit rises by the sent draft's 20.0.
        assertEquals(before + 20.0, credit(11), 0.001)
    }

    /** The home of vendedor, synced. */
    private fun openHome() {
        // Keeps the scenario so that close can shut it after the test.
        scenario = TestApp.openSynced(compose)
        // This header is taken as the sign that the synced home has finished loading.
        TestApp.waitForText(compose, "Ruta Centro · Efectivo Ruta Centro")
    }

    /** Cobranza, "Registrar cobro", and the customer picked. */
    private fun openPaymentForm(customer: String?) {
        openHome()
        compose.onNodeWithText("Cobrar").performClick()
        TestApp.waitForText(compose, "Registrar cobro")
        compose.onNodeWithText("Registrar cobro").performClick()
        TestApp.waitForText(compose, "Elegir cliente")
        // When customer is null the form stays without a customer.
        if (customer != null) pickCustomer(customer)
    }

    /**
     * Waits for Anticipo libre, which the form shows once a customer is chosen.
     */
    private fun pickCustomer(customer: String) {
        compose.onNodeWithText("Elegir cliente").performClick()
        TestApp.waitForText(compose, customer, substring = true)
        compose.onNodeWithText(customer, substring = true).performClick()
        TestApp.waitForText(compose, "Anticipo libre", substring = true)
    }

    /**
     * Returns which of the three draft names are on screen, always in this fixed order, so
     * comparisons do not depend on the order in which they are displayed.
     */
    private fun draftsShown() = listOf("Hoy Uno", "Semana Dos", "Viejo Tres")
        .filter { compose.onAllNodesWithText(it, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Formats in the US locale with grouping and two decimals; for example, 1234.5 becomes
     * "$1,234.50".
     */
    private fun money(amount: Double) = "$" + String.format(java.util.Locale.US, "%,.2f", amount)

    /**
     * The getter reads through TestApp.app each time, so it follows the app instance of the
     * current test.
     */
    private val repository: OfflineSalesRepository get() = TestApp.app.ventas.store.repository

    /** The customers as the stand-in hands them to the route. */
    private fun customers(): List<JsonObject> =
        OdooStandIn.call("nedi.sales.route", "nedi_route_offline_data", buildJsonArray { add(JsonPrimitive("onboard")) })
            .jsonObject["customers"]!!.jsonArray.map { it.jsonObject }

    /** A customer's credit at the stand-in. */
    private fun credit(customer: Int): Double =
        customers().first { it["id"]!!.jsonPrimitive.int == customer }["credit_balance"]!!.jsonPrimitive.double

    /** The stand-in's residual of an invoice. */
    private fun residual(invoice: Int): Double = customers().flatMap { it["invoices"]!!.jsonArray.map { i -> i.jsonObject } }
        .firstOrNull { it["id"]!!.jsonPrimitive.int == invoice }?.get("residual")?.jsonPrimitive?.double ?: 0.0

    /** vendedor's payments at the stand-in, newest first. */
    private fun payments(): List<JsonObject> =
        OdooStandIn.call("account.payment", "nedi_route_payments", JsonArray(emptyList())).jsonArray.map { it.jsonObject }

    /**
     * Returns a primitive's content and throws when the key is absent.
     */
    private fun JsonObject.text(key: String) = this[key]!!.jsonPrimitive.content
}
