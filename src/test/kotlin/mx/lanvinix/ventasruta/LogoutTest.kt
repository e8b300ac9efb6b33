/*
 * Drives the log-out flow through the Compose UI under Robolectric, then checks what the session
 * keeps and what it loses. Two of the tests sign in through TestApp and queue one sale offline
 * through the repository, so the outbox holds exactly one entry and the log-out button shows the
 * unsent-operations warning. logOutAnyway confirms that warning and waits for the sign-in screen.
 * The tests then read the session store, cookies, preferences and outbox directly instead of going
 * through the screen.
 */
package mx.lanvinix.ventasruta

import android.webkit.CookieManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import app.sync.Queued
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import mx.lanvinix.ventas.SummaryLine
import mx.lanvinix.ventas.model.LineIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Log out, with the warning about unsent operations; another account's sign-in wipes the local data. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class LogoutTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter rather than a stored value, so each access reads the repository of the application
     * currently under test.
     */
    private val repository get() = TestApp.app.ventas.store.repository

    /** Signs in, waits for the route's data and queues one sale with the device offline, through the repository. */
    private fun signInAndQueueSale() {
        TestApp.openSynced(compose)
        TestApp.online(false)
        // openSynced returns only once both customers and products are non-empty, so the !! and
        // first() calls here rely on that wait.
        val data = repository.customers.value!!.data
        val customer = data.customers.first()
        val product = data.products.first()
        // The quote is priced locally because the device is offline; it goes to sendOrder with a
        // matching SummaryLine for quantity 1 at the product's list price.
        val quote = repository.computeLocalQuote("presale", customer, listOf(LineIn(1.0, product.id)), "PUE")
        val line = SummaryLine(1.0, product.lstPrice, 0.0, product.id, product.name, product.code ?: "", product.uom ?: "", product.isStorable)
        // Runs the repository call on Dispatchers.IO while the test blocks for its result.
        val result = runBlocking(Dispatchers.IO) {
            repository.sendOrder("presale", repository.newUuid(), customer, listOf(line), "PUE", "01", "", quote)
        }
        // A Queued result confirms the sale went to the outbox; the warning text checked later
        // counts on this one operation.
        assertTrue(result is Queued)
    }

    private fun logOutAnyway() {
        // The icon described as Salir; with an operation pending it opens a warning instead of
        // logging out.
        compose.onNode(hasContentDescription("Salir")).performClick()
        TestApp.waitForText(compose, "Tienes 1 operación(es) sin enviar", substring = true)
        compose.onNodeWithText("Salir de todos modos").performClick()
        // Reaching the log-out is shown by the sign-in button appearing again.
        TestApp.waitForText(compose, "Entrar")
    }

    /**
     * The first emission of the outbox history flow, that is, its contents at this moment.
     */
    private fun outbox() = runBlocking(Dispatchers.IO) { TestApp.app.dependencies.syncManager.outboxHistoryFlow.first() }

    @Test
    fun logoutWithAQueuedSaleWarnsThenClearsTheSession() {
        signInAndQueueSale()
        // The base URL is read before logging out because the session is null afterwards; the
        // cookie set on it lets the test check that logging out clears cookies for that address.
        val url = TestApp.app.dependencies.sessionStore.userSync.value!!.baseUrl
        CookieManager.getInstance().setCookie(url, "session_id=abc")
        logOutAnyway()
        val store = TestApp.app.dependencies.sessionStore
        assertNull(store.userSync.value)
        assertNull(store.securePrefs.getString("password", null))
        assertNull(CookieManager.getInstance().getCookie(url))
        // Reads the first editable field: the login field stays filled with the user who just
        // left.
        val login = compose.onAllNodes(hasSetTextAction())[0].fetchSemanticsNode().config[SemanticsProperties.EditableText]
        assertEquals("vendedor", login.text)
        // Logging out alone keeps the queue: only another account's sign-in discards it.
        assertEquals(1, outbox().size)
    }

    @Test
    fun signingInAsAnotherUserLeavesNoDataOfTheFirst() {
        signInAndQueueSale()
        logOutAnyway()
        TestApp.online(true)
        // The sign-in keeps the last login in its field: clear it before typing the other one.
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        TestApp.signIn(compose, "sinruta", "demo")
        // Waits on the stored session rather than the screen, so the checks below run only after
        // the new account's sign-in has finished.
        compose.waitUntil(20_000) { TestApp.app.dependencies.sessionStore.userSync.value?.login == "sinruta" }
        // The first account's data is gone: the outbox is empty, the ventas.offline record reads
        // null and last_sync_at holds 0, where a missing key would give the -1 default instead.
        assertEquals(emptyList<Any>(), outbox())
        assertNull(runBlocking(Dispatchers.IO) { repository.store.read("ventas.offline", JsonObject.serializer()) })
        assertEquals(0L, TestApp.app.dependencies.sessionStore.prefs.getLong("last_sync_at", -1L))
    }

    @Test
    fun nothingPendingLogsOutAtOnceFromTheBottomBar() {
        TestApp.launch()
        TestApp.signIn(compose, "sinapps", "demo")
        TestApp.waitForText(compose, "Salir")
        compose.onNodeWithText("Salir").performClick()
        TestApp.waitForText(compose, "Entrar")
        assertNull(TestApp.app.dependencies.sessionStore.userSync.value)
        // No confirmation dialog was ever shown: with nothing queued, the tap logs out directly.
        assertTrue(compose.onAllNodesWithText("Salir de todos modos").fetchSemanticsNodes().isEmpty())
    }
}
