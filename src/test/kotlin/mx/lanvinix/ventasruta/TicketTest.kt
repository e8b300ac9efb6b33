package mx.lanvinix.ventasruta

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.sync.Formatting
import app.sync.OutboxEntity
import app.ticketprint.ticketLines
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import mx.lanvinix.ventas.Draft
import mx.lanvinix.ventas.OfflineSalesRepository
import mx.lanvinix.ventas.SummaryLine
import mx.lanvinix.ventas.domain.Ticket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J12: a sale's ticket as text laid out for the route's paper, and the local folio of a sale made
 * offline. The sale is made through the app's repository (OfflineSalesRepository.submitDraft),
 * not through the new-sale screen (T4's job).
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class TicketTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val repository: OfflineSalesRepository get() = TestApp.app.ventas.store.repository

    private fun <T> io(block: suspend () -> T): T {
        val job: Deferred<T> = CoroutineScope(Dispatchers.IO).async { block() }
        compose.waitUntil(20_000) { job.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return job.getCompleted()
    }

    private fun synced() {
        TestApp.launch()
        TestApp.signIn(compose, "vendedor", "demo")
        // vendedor has two tiles (ventas and the web inventario): the launcher comes first.
        TestApp.waitForText(compose, "Ventas en Ruta")
        compose.onNodeWithText("Ventas en Ruta").performClick()
        TestApp.waitForText(compose, "Actualizar todo")
        compose.onNodeWithText("Actualizar todo").performClick()
        compose.waitUntil(30_000) { repository.customers.value?.data?.products?.isNotEmpty() == true }
    }

    /** An on-board sale of qty colas to Tienda La Esperanza; its client uid. */
    private fun sell(qty: Double): String {
        val id = repository.newUuid()
        val line = SummaryLine(qty, 18.0, 48.0, 101, "Refresco Cola 600 ml", "RC600", "Pieza", true)
        io { repository.submitDraft(Draft(id = id, kind = "sale", mode = "onboard", partnerId = 12, partnerName = "Tienda La Esperanza", lines = listOf(line), note = "")) }
        return id
    }

    private fun row(id: String): OutboxEntity? = io { TestApp.app.dependencies.syncManager.outboxHistoryFlow.first() }.firstOrNull { it.clientUid == id }

    private fun ticketOf(id: String): Ticket = repository.parseSummary(row(id)!!).ticket!!

    @Test
    fun sentSaleTicketFitsBothPaperWidths() {
        synced()
        val id = sell(2.0)
        compose.waitUntil(20_000) { row(id)?.status == "synced" }
        val ticket = ticketOf(id)
        val company = repository.offline.value!!.company
        assertEquals(80, repository.ticketWidth())
        for ((paper, columns) in listOf(58 to 32, 80 to 48)) {
            val lines = ticketLines(ticket, paper, company, true)
            assertTrue(lines.joinToString("\n"), lines.all { it.length <= columns })
            assertTrue(lines.contains("-".repeat(columns)) || lines.any { it.length == columns })
            assertTrue(lines.any { it.trim() == "TICKET DE VENTA" })
            assertTrue(lines.any { it.trim() == company.name } || lines.any { company.name.startsWith(it.trim()) })
            assertTrue(lines.any { it.contains("Refresco Cola 600 ml") })
            val total = lines.first { it.startsWith("TOTAL") }
            assertTrue(total, total.endsWith(Formatting.formatMoney(ticket.total)))
            assertEquals(columns, total.length)
        }
    }

    @Test
    fun offlineSalesTakeTheRoutesNextLocalFolios() {
        synced()
        TestApp.online(false)
        val first = sell(1.0)
        compose.waitUntil(20_000) { row(first) != null }
        val second = sell(1.0)
        compose.waitUntil(20_000) { row(second) != null }
        val a = ticketOf(first).folio
        val b = ticketOf(second).folio
        assertTrue(a, Regex("R01-\\d{4}").matches(a))
        assertEquals("R01-" + (a.substringAfter('-').toInt() + 1).toString().padStart(4, '0'), b)
        assertTrue(row(first)!!.payload.contains("\"folio\":\"$a\""))
        assertTrue(row(first)!!.status != "synced")
    }
}
