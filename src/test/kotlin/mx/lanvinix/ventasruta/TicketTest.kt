/*
 * Drives the app in Robolectric to check sale tickets in three ways: the text lines ticketLines
 * lays out for each paper width, the folio and provisional flag stored with a sale queued while
 * offline, and the ticket sheet's share and print actions. Each sale goes in through sell, which
 * submits a one-line draft and returns its uid. row and ticketOf then find that uid in the sync
 * outbox history and parse the ticket stored with it. Tests that need a sent ticket wait for that
 * row to become "synced" before reading the ticket and searching the sales list for its Odoo name.
 */
package mx.lanvinix.ventasruta

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.webkit.WebView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.sync.Formatting
import app.sync.OutboxEntity
import app.ticketprint.ticketLines
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import mx.lanvinix.ventas.Draft
import mx.lanvinix.ventas.OfflineSalesRepository
import mx.lanvinix.ventas.SummaryLine
import mx.lanvinix.ventas.domain.Ticket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import sales.ticket.TicketPrinter

/**
 * A sale's ticket as text laid out for the route's paper, and the local folio of a sale made
 * offline; a sent sale's ticket opened from the day's sales list, shared as an image and printed.
 * The sale is made through the app's repository (OfflineSalesRepository.submitDraft), not through
 * the new-sale screen (T4's job).
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class TicketTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so each access reads the repository held by the running TestApp at that moment.
     */
    private val repository: OfflineSalesRepository get() = TestApp.app.ventas.store.repository

    /** An on-board sale of qty colas to Tienda La Esperanza; its client uid. */
    private fun sell(qty: Double): String {
        // The returned uid is the value row later matches against each outbox entry's clientUid.
        val id = repository.newUuid()
        val line = SummaryLine(qty, 18.0, 48.0, 101, "Refresco Cola 600 ml", "RC600", "Pieza", true)
        // Partner 12 is also the partner the payment test registers its payment for.
        TestApp.io(compose) { repository.submitDraft(Draft(id = id, kind = "sale", mode = "onboard", partnerId = 12, partnerName = "Tienda La Esperanza", lines = listOf(line), note = "")) }
        return id
    }

    /**
     * Takes only the first emission of the outbox history, so each call is a fresh snapshot. It is
     * null until the row is written, and the waitUntil polls rely on that.
     */
    private fun row(id: String): OutboxEntity? = TestApp.io(compose) { TestApp.app.dependencies.syncManager.outboxHistoryFlow.first() }.firstOrNull { it.clientUid == id }

    /**
     * Both !! throw if the row is missing or its summary has no ticket, so callers first wait for
     * the row.
     */
    private fun ticketOf(id: String): Ticket = repository.parseSummary(row(id)!!).ticket!!

    /** A sale sent to Odoo, its ticket opened from "Ver ventas de hoy" (found by its Odoo name). */
    private fun openSentTicket(): Ticket {
        TestApp.openSynced(compose)
        val id = sell(2.0)
        // Waits up to 20 seconds for the row to reach "synced" before its ticket is read and its
        // name searched for.
        compose.waitUntil(20_000) { row(id)?.status == "synced" }
        val ticket = ticketOf(id)
        compose.onNodeWithText("Ver ventas de hoy").performClick()
        TestApp.waitForText(compose, "Buscar venta...")
        // onNode fails unless exactly one node matches, so the search field must be the only
        // editable node on screen.
        compose.onNode(hasSetTextAction()).performTextInput(ticket.name)
        // After typing, the search field itself holds the name, so it is excluded. The wait ends
        // when exactly one other node shows the name.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(ticket.name) and !hasSetTextAction()).fetchSemanticsNodes().size == 1 }
        compose.onNode(hasText(ticket.name) and !hasSetTextAction()).performClick()
        // The "Compartir" button showing means the ticket sheet is open.
        TestApp.waitForText(compose, "Compartir")
        return ticket
    }

    /** Neither the sheet's banner nor the ticket text calls the ticket shown provisional. */
    private fun assertNotProvisional() =
        assertTrue(compose.onAllNodesWithText("provisional", substring = true, ignoreCase = true).fetchSemanticsNodes().isEmpty())

    /** The system print service, which Robolectric's device lacks: records each job it is asked to print. */
    @Implements(PrintManager::class)
    class PrintService {
        // Robolectric calls this in place of PrintManager.print when a test lists the class in its
        // @Config shadows.
        @Implementation
        fun print(name: String, adapter: PrintDocumentAdapter?, attributes: PrintAttributes?): PrintJob? {
            // Only the job name is recorded; the adapter is never asked for pages.
            jobs += name
            return null
        }

        // Kept in the companion, so the list is shared by every test in the process and must be
        // cleared before a test reads it.
        companion object { val jobs = mutableListOf<String>() }
    }

    @Test
    fun sentSaleTicketFitsBothPaperWidths() {
        TestApp.openSynced(compose)
        val id = sell(2.0)
        compose.waitUntil(20_000) { row(id)?.status == "synced" }
        val ticket = ticketOf(id)
        val company = repository.offline.value!!.company
        // The repository's width is 80, the same paper the print test finds in the page's @page
        // size.
        assertEquals(80, repository.ticketWidth())
        // Each pair maps a paper width in millimetres to its character columns.
        for ((paper, columns) in listOf(58 to 32, 80 to 48)) {
            val lines = ticketLines(ticket, paper, company, true)
            // Passing all the lines as the failure message shows the whole layout when a line
            // overflows.
            assertTrue(lines.joinToString("\n"), lines.all { it.length <= columns })
            // Either a dash rule or some other line fills the full width, so the layout uses every
            // column.
            assertTrue(lines.contains("-".repeat(columns)) || lines.any { it.length == columns })
            assertTrue(lines.any { it.trim() == "TICKET DE VENTA" })
            // A line that is a prefix of the company name also counts, for a name wrapped across
            // lines.
            assertTrue(lines.any { it.trim() == company.name } || lines.any { company.name.startsWith(it.trim()) })
            assertTrue(lines.any { it.contains("Refresco Cola 600 ml") })
            val total = lines.first { it.startsWith("TOTAL") }
            assertTrue(total, total.endsWith(Formatting.formatMoney(ticket.total)))
            // The TOTAL line is padded to the full width with the amount at its right end, so at
            // 58 mm it is exactly 32 characters long.
            assertEquals(columns, total.length)
        }
    }

    @Test
    fun offlineSalesTakeTheRoutesNextLocalFolios() {
        TestApp.openSynced(compose)
        // While offline the sales stay queued in the outbox, keeping their local folios.
        TestApp.online(false)
        val first = sell(1.0)
        compose.waitUntil(20_000) { row(first) != null }
        val second = sell(1.0)
        compose.waitUntil(20_000) { row(second) != null }
        val a = ticketOf(first).folio
        val b = ticketOf(second).folio
        // The folio is R01, a dash and four digits.
        assertTrue(a, Regex("R01-\\d{4}").matches(a))
        // The second sale takes the next number, zero-padded. If a is R01-0007, b must be
        // R01-0008.
        assertEquals("R01-" + (a.substringAfter('-').toInt() + 1).toString().padStart(4, '0'), b)
        // The folio is also written into the queued row's JSON payload.
        assertTrue(row(first)!!.payload.contains("\"folio\":\"$a\""))
        assertTrue(row(first)!!.status != "synced")
        // Until it is sent, the stored ticket stays provisional and its text says so.
        assertTrue(ticketOf(first).provisional)
        assertTrue(ticketLines(ticketOf(first), 80, null, true).any { it.contains("Provisional: se confirma al llegar a Odoo.") })
    }

    @Test
    fun ticketsOfRecordsOdooHoldsAreNotProvisional() {
        val payment = OdooStandIn.call("account.payment", "nedi_route_register_payment", buildJsonArray {
            add(buildJsonObject { put("partner_id", 12); put("amount", 20.0) })
        }).jsonObject["name"]!!.jsonPrimitive.content
        openSentTicket()
        assertNotProvisional()
        // The payment, opened from Cobranza.
        compose.onAllNodesWithContentDescription("Cerrar")[0].performClick()
        compose.onAllNodesWithContentDescription("Volver")[0].performClick()
        TestApp.waitForText(compose, "Cobrar")
        compose.onNodeWithText("Cobrar").performClick()
        TestApp.waitForText(compose, payment, substring = true)
        compose.onNodeWithText(payment, substring = true).performClick()
        TestApp.waitForText(compose, "Compartir")
        assertNotProvisional()
    }

    @Test
    fun shareHandsTheTicketImageToTheShareSheet() {
        val ticket = openSentTicket()
        compose.onNodeWithText("Compartir").performClick()
        compose.waitForIdle()
        // The share shows up as the chooser intent that Robolectric records as the next activity
        // started from the application.
        val chooser = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(ticket.name, chooser.getStringExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        // Without this flag the receiving app could not read the content URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val image = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The image is served through the app's FileProvider under the tickets path, named after
        // the ticket.
        assertEquals("content://mx.lanvinix.ventasruta.fileprovider/tickets/${ticket.name}.png", image.toString())
        // The file behind that URI was written to the cache directory and is not empty.
        assertTrue(java.io.File(TestApp.app.cacheDir, "tickets/${ticket.name}.png").length() > 0)
    }

    @Test
    fun aPhoneThatCannotShareSaysSo() {
        openSentTicket()
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves an intent, as on a phone with no share target.
        shadowOf(TestApp.app).checkActivities(true)
        compose.onNodeWithText("Compartir").performClick()
        TestApp.waitForText(compose, "Este teléfono no dejó compartir el ticket", substring = true)
        assertNull(shadowOf(TestApp.app).nextStartedActivity)
    }

    @Test
    @Config(shadows = [PrintService::class])
    fun printSendsTheTicketPageToTheSystemPrintDialog() {
        // jobs is static, so entries left by earlier tests are dropped first.
        PrintService.jobs.clear()
        val ticket = openSentTicket()
        compose.onNodeWithText("Imprimir").performClick()
        compose.waitForIdle()
        // The print page is the WebView held in TicketPrinter's static printView field, read here
        // by reflection.
        val page = ReflectionHelpers.getStaticField<WebView>(TicketPrinter::class.java, "printView")
        val html = shadowOf(page).lastLoadDataWithBaseURL.data
        // The page's HTML is sized for 80 mm paper and carries the title and the formatted total.
        assertTrue(html, html.contains("@page{size:80mm") && html.contains("TICKET DE VENTA") && html.contains(Formatting.formatMoney(ticket.total)))
        // Robolectric's WebView loads nothing: the test tells the page's client that it has loaded.
        compose.runOnUiThread { shadowOf(page).webViewClient.onPageFinished(page, null) }
        // Exactly one job is sent, only after onPageFinished, and its name is built from the
        // ticket's name.
        assertEquals(listOf("Ticket de venta · ${ticket.name}"), PrintService.jobs)
        // The system prints only from an activity: the page (and its client) run in MainActivity.
        assertTrue(page.context is Activity)
    }
}
