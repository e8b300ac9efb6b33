/*
 * Exercises the Por enviar screen and the sync paths that empty it, against the local server and
 * Robolectric's simulated connectivity. Sales are queued offline in two ways: through submitDraft,
 * or through sendOrder with an onboard quantity of 100 that the server refuses, which leaves the
 * entry in conflict. The tests then send through the Enviar ahora button, the sync loop after
 * syncPaused is cleared, a direct sendPendingRecords call, or SyncWorker built from WorkManager's
 * configuration. Each outcome is checked twice: through the outbox entity's status and by counting
 * server orders that carry the entry's uid, so a double send would show up as 2.
 */
package mx.lanvinix.ventasruta

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import java.util.UUID
import mx.lanvinix.core.offline.SyncWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.sync.OutboxEntity
import app.sync.Queued
import kotlinx.coroutines.runBlocking
import mx.lanvinix.ventas.Draft
import mx.lanvinix.ventas.model.LineIn
import mx.lanvinix.ventas.SummaryLine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The outbox "Por enviar" (send, retry, fix, delete) and the background sync. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class OutboxTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val deps get() = TestApp.app.dependencies
    private val repo get() = TestApp.app.ventas.store.repository

    @Test
    fun offlineSaleWaitsInPorEnviarAndEnviarAhoraSendsItOnce() {
        signInWithCatalog()
        val uid = queueOfflineSale()
        assertEquals("pending", op(uid)?.status)
        openPorEnviar()
        TestApp.waitForText(compose, "Pendiente de enviar")

        // Pausing sync stops the connectivity change below from sending the entry by itself, so
        // only the button's tap can send it.
        deps.connectivityState.syncPaused.value = true
        TestApp.online(true)
        compose.onAllNodes(hasText("Enviar ahora") and hasClickAction()).onFirst().performClick()
        TestApp.waitForText(compose, "Todo está enviado a Odoo")
        assertEquals("synced", op(uid)?.status)
        // Exactly one server order with this uid shows the tap sent it once.
        assertEquals(1, ordersWith(uid))
    }

    @Test
    fun backOnlineTheLoopSendsTheQueueExactlyOnce() {
        signInWithCatalog()
        val uid = queueOfflineSale()
        // Paused: the connectivity reaction leaves the queue; the loop sends it once unpaused.
        deps.connectivityState.syncPaused.value = true
        TestApp.online(true)
        assertEquals("pending", op(uid)?.status)
        deps.connectivityState.syncPaused.value = false
        // Waits on the entity's status, then counts server orders to rule out a second send by the
        // loop.
        compose.waitUntil(45_000) { op(uid)?.status == "synced" }
        assertEquals(1, ordersWith(uid))
        // A retry of a sent op sends nothing more.
        runBlocking { deps.syncManager.sendPendingRecords(false) }
        assertEquals(1, ordersWith(uid))
    }

    @Test
    fun comingBackOnlineSendsWhatWasQueued() {
        signInWithCatalog()
        val uid = queueOfflineSale()
        // Sync is not paused here, so coming back online is enough to send the entry.
        TestApp.online(true)
        compose.waitUntil(15_000) { op(uid)?.status == "synced" }
        assertEquals(1, ordersWith(uid))
    }

    @Test
    fun rejectedSaleShowsNoSePudoEnviarAndCanBeRetried() {
        signInWithCatalog()
        val uid = queueRejectedSale()
        openPorEnviar()
        TestApp.waitForText(compose, "No se pudo enviar")
        val before = op(uid)!!
        // The error text is also the assertion message, so a failure shows what the server said.
        assertTrue(before.error, before.error.contains("Sin existencias suficientes"))
        compose.onNodeWithText("Reintentar").performClick()
        // A newer updatedAt proves the retry really ran again; it ends in conflict again because
        // the quantity still exceeds the stock.
        compose.waitUntil(15_000) { op(uid)!!.updatedAt > before.updatedAt && op(uid)!!.status == "conflict" }
        TestApp.waitForText(compose, "No se pudo enviar")
        // Counts onboard orders, the mode the rejected sale used; a count of 0 means the retry got
        // nothing accepted.
        assertEquals(0, ordersWith(uid, "onboard"))
    }

    @Test
    fun rejectedSaleCanBeTurnedBackIntoADraft() {
        signInWithCatalog()
        val uid = queueRejectedSale()
        openPorEnviar()
        TestApp.waitForText(compose, "Corregir")
        compose.onNodeWithText("Corregir").performClick()
        TestApp.waitForText(compose, "Quedó como borrador en su lista: corrígela y vuelve a enviarla.")
        // Correcting removes the outbox entry and leaves a draft under the same uid with the
        // rejected quantity of 100.
        compose.waitUntil(10_000) { op(uid) == null }
        assertEquals(100.0, repo.drafts.value[uid]!!.lines.single().qty, 0.0)
    }

    @Test
    fun rejectedSaleCanBeDeletedAfterConfirming() {
        signInWithCatalog()
        val uid = queueRejectedSale()
        openPorEnviar()
        TestApp.waitForText(compose, "Eliminar")
        compose.onNodeWithText("Eliminar").performClick()
        TestApp.waitForText(compose, "¿Eliminar?")
        TestApp.waitForText(compose, "Odoo no la aceptó", substring = true)
        // The dialog's confirm button is the last node with the text Eliminar, after the row's own
        // button.
        compose.onAllNodesWithText("Eliminar").onLast().performClick()
        compose.waitUntil(10_000) { op(uid) == null }
        TestApp.waitForText(compose, "Todo está enviado a Odoo")
        // Deleting removes the entry without leaving a draft behind.
        assertNull(repo.drafts.value[uid])
    }

    @Test
    fun periodicWorkIsEnqueuedAndTheWorkerSendsTheQueue() {
        signInWithCatalog()
        // The periodic sync is registered as unique work named nedi_sync and requires a connected
        // network.
        val work = WorkManager.getInstance(TestApp.app).getWorkInfosForUniqueWork("nedi_sync").get()
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work[0].state)
        assertEquals(NetworkType.CONNECTED, work[0].constraints.requiredNetworkType)

        val uid = queueOfflineSale()
        deps.connectivityState.syncPaused.value = true
        TestApp.online(true)
        assertEquals("pending", op(uid)?.status)
        // Sync is paused and the entry is still pending, so only the worker can have sent it.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals("synced", op(uid)?.status)
        assertEquals(1, ordersWith(uid))
    }

    @Test
    fun aPageInPlaceOfOdoosReplyEndsTheSyncWithAnError() {
        signInWithCatalog()
        val uid = queueOfflineSale()
        // The stand-in answers this path with its HTML 404 page, as a proxy would during an outage.
        deps.sessionStore.userSync.value = deps.sessionStore.userSync.value!!.copy(baseUrl = OdooStandIn.url + "/caida")
        deps.connectivityState.syncPaused.value = true
        TestApp.online(true)
        // sendPendingRecords returns a message; a reply that is not JSON-RPC yields the generic
        // unexpected-error text and leaves the entry in conflict.
        assertEquals("Ocurrió un error inesperado", runBlocking { deps.syncManager.sendPendingRecords(false) })
        assertEquals("conflict", op(uid)?.status)
    }

    /**
     * Kept so close() can end the activity that signInWithCatalog launched.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    /** The activity goes away with its test, so the next test starts from an idle screen. */
    @After
    fun close() {
        scenario?.close()
    }

    private fun signInWithCatalog() {
        scenario = TestApp.openSynced(compose)
    }

    /**
     * A fixed line for product 101 with zero prices, shared by both queue helpers.
     */
    private fun line(qty: Double) = SummaryLine(qty, 0.0, 0.0, 101, "Refresco Cola 600 ml", "RC600", "Pieza", true)

    /** A presale made without signal, as the sale screen submits its draft. */
    private fun queueOfflineSale(): String {
        // Going offline first makes submitDraft queue the draft instead of sending it; the Queued
        // check fails the test otherwise.
        TestApp.online(false)
        val uid = repo.newUuid()
        // Customer 11 and product 101 must exist in the synced data. The uid is both the outbox
        // entry's id and the order's client uid, which is how op and ordersWith find it.
        val draft = Draft(id = uid, kind = "sale", mode = "presale", partnerId = 11, partnerName = "Abarrotes Peña", lines = listOf(line(2.0)), note = "")
        assertTrue(runBlocking { repo.submitDraft(draft) } is Queued)
        return uid
    }

    /** An onboard sale over the truck's stock, queued offline; the stand-in refuses it once back online. */
    private fun queueRejectedSale(): String {
        TestApp.online(false)
        val uid = repo.newUuid()
        // Looks up customer 11 in the synced data; the !! fails the test at once if it is missing.
        val customer = repo.customers.value!!.findCustomer(11)!!
        val quote = repo.computeLocalQuote("onboard", customer, listOf(LineIn(productId = 101, qty = 100.0)), "PUE")
        assertTrue(runBlocking { repo.sendOrder("onboard", uid, customer, listOf(line(100.0)), "PUE", "01", "", quote) } is Queued)
        // Going back online lets sync try the entry, and the wait returns only once the server has
        // refused it.
        TestApp.online(true)
        compose.waitUntil(15_000) { op(uid)?.status == "conflict" }
        return uid
    }

    private fun openPorEnviar() {
        // Waits for a clickable node whose text contains por enviar, then taps the first one.
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText("por enviar", substring = true) and hasClickAction()).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onAllNodes(hasText("por enviar", substring = true) and hasClickAction()).onFirst().performClick()
        TestApp.waitForText(compose, "Por enviar")
    }

    /**
     * Reads the entity straight from the DAO; null means the entry was removed.
     */
    private fun op(uid: String): OutboxEntity? = runBlocking { deps.syncManager.outboxDao.findById(uid) }

    /**
     * Counts server orders of the given mode whose clientUid matches; the default is presale, the
     * mode queueOfflineSale uses.
     */
    private fun ordersWith(uid: String, mode: String = "presale") =
        runBlocking { repo.remoteApi.loadOrders(mode, "", 0) }.count { it.clientUid == uid }

    /** Builds SyncWorker through the app's WorkManager configuration, as WorkManager does, and runs it. */
    private fun runWorker(): ListenableWorker.Result {
        // Builds the worker from WorkManager's internals with the executors and worker factory
        // that the app configured, and passes a random id, empty input data and no tags.
        val wm = WorkManagerImpl.getInstance(TestApp.app)
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor),
        )
        // createWorkerWithDefaultFallback uses the configured factory and falls back to reflective
        // construction if that factory returns null.
        val worker = wm.configuration.workerFactory.createWorkerWithDefaultFallback(TestApp.app, SyncWorker::class.java.name, params)
        // Calls doWork directly and blocks on it, so the result can be asserted without
        // scheduling.
        return runBlocking { (worker as SyncWorker).doWork() }
    }
}
