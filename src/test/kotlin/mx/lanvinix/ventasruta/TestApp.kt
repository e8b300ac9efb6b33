package mx.lanvinix.ventasruta

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers

/** The app as the tests run it: pointed at the Odoo stand-in, online, from MainActivity. */
object TestApp {
    val app: VentasRutaApplication get() = ApplicationProvider.getApplicationContext()

    /** The server and database the sign-in uses, as the last sign-in leaves them. */
    fun pointAtStandIn() {
        app.getSharedPreferences("ventas_ruta_prefs", Context.MODE_PRIVATE).edit()
            .putString("last_url", OdooStandIn.url).putString("last_db", "salesdb").commit()
    }

    fun online(on: Boolean = true) {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        app.dependencies.connectivityState.checkOnline()
    }

    private var applier: ObserverHandle? = null

    /**
     * Applies state written outside composition (the view models' replies) on the main thread, as
     * Compose's global snapshot manager does. That one runs on a static dispatcher that stays stuck
     * for the rest of the run once a test ends with its dispatch posted (Robolectric's looper reset
     * drops it); the written state then never reaches the screen and Compose never gets idle.
     */
    private fun applyGlobalWrites() {
        applier?.dispose()
        val main = Handler(Looper.getMainLooper())
        applier = Snapshot.registerGlobalWriteObserver { main.post { Snapshot.sendApplyNotifications() } }
    }

    fun launch(): ActivityScenario<MainActivity> {
        applyGlobalWrites()
        pointAtStandIn()
        online()
        return ActivityScenario.launch(MainActivity::class.java)
    }

    fun waitForText(compose: ComposeTestRule, text: String, substring: Boolean = false) {
        compose.waitUntil(20_000) {
            compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()
        }
    }

    fun signIn(compose: ComposeTestRule, login: String, password: String) {
        waitForText(compose, "Entrar")
        val fields = compose.onAllNodes(hasSetTextAction())
        if (login.isNotEmpty()) fields[0].performTextInput(login)
        if (password.isNotEmpty()) fields[1].performTextInput(password)
        compose.onNodeWithText("Entrar").performClick()
    }

    /** Signs in as vendedor, opens "Ventas en Ruta" and downloads the route's data with "Actualizar todo". */
    fun openSynced(compose: ComposeTestRule): ActivityScenario<MainActivity> {
        val scenario = launch()
        signIn(compose, "vendedor", "demo")
        // vendedor has two tiles (ventas and the web inventario): the launcher comes first.
        waitForText(compose, "Ventas en Ruta")
        compose.onNodeWithText("Ventas en Ruta").performClick()
        waitForText(compose, "Actualizar todo")
        compose.onNodeWithText("Actualizar todo").performClick()
        compose.waitUntil(40_000) {
            app.ventas.store.repository.customers.value?.data?.let { it.products.isNotEmpty() && it.customers.isNotEmpty() } == true
        }
        // The data shows before the update ends, and the home's own refresh may still wait on Odoo:
        // each call that succeeds marks the app online, on the thread the reply came in. Settle
        // first, so a test that goes offline next is not put back online by one of them.
        val calls = ReflectionHelpers.getField<OkHttpClient>(app.dependencies.network, "client").dispatcher
        do {
            compose.waitUntil(20_000) { calls.runningCallsCount() == 0 }
            Thread.sleep(300) // the last reply is read and its caller's last step runs
            compose.waitForIdle()
        } while (calls.runningCallsCount() != 0)
        return scenario
    }

    /** Runs block off the main thread while the test keeps the main looper going; its result. */
    fun <T> io(compose: ComposeTestRule, block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        compose.waitUntil(20_000) { job.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return job.getCompleted()
    }
}
