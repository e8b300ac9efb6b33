/*
 * Opens the Inventario web tile in a launched app and checks the WebView it shows: its settings,
 * user agent, URL, session cookie and the NediShell JavaScript bridge. The WebView is found by
 * walking the activity's view tree. A second test calls loadWithState directly with a session
 * pointed at a page that is not Odoo's reply.
 */
package mx.lanvinix.ventasruta

import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.odoo.CustomerInfo
import app.sales.screens.WebAppBridge
import app.sales.screens.loadWithState
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A web tile opens its page in the app's WebView with the NediShell bridge. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class WebAppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A depth-first search that returns the first WebView below view, or null when there is none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun webTileOpensItsPageWithTheBridge() {
        val scenario = TestApp.launch()
        TestApp.signIn(compose, "vendedor", "demo")
        TestApp.waitForText(compose, "Inventario")
        compose.onNodeWithText("Inventario").performClick()
        var webView: WebView? = null
        // The decor view is searched again on each poll, for up to 20 seconds, until the tile's
        // WebView has been added.
        compose.waitUntil(20_000) {
            scenario.onActivity { webView = findWebView(it.window.decorView) }
            webView != null
        }
        val web = webView!!
        val url = OdooStandIn.url
        // The installed versionName is expected both in the user agent suffix and in the bridge's
        // info.
        val version = TestApp.app.packageManager.getPackageInfo(TestApp.app.packageName, 0).versionName
        assertTrue(web.settings.javaScriptEnabled)
        assertTrue(web.settings.domStorageEnabled)
        assertTrue(web.settings.userAgentString.endsWith(" NediShell/$version"))
        // The page is a path under the Odoo URL that ends in the tile's app name.
        assertEquals("$url/nedi/app/inventario", shadowOf(web).lastLoadedUrl)
        // The app opened the Odoo web session for the page before loading it.
        assertTrue(CookieManager.getInstance().getCookie(url).orEmpty().contains("session_id="))

        // The object registered under NediShell is taken from the shadow and called directly, as
        // the page's script would.
        val bridge = shadowOf(web).getJavascriptInterface("NediShell") as WebAppBridge
        val info = Json.parseToJsonElement(bridge.info()).jsonObject
        assertEquals(JsonPrimitive("android"), info["platform"])
        assertEquals(JsonPrimitive(version), info["version"])
        assertEquals(JsonPrimitive("inventario"), info["app"])
        assertEquals(JsonPrimitive("vendedor"), info["login"])
        assertEquals(JsonPrimitive(true), info["online"])
        // A title set from the page must appear in the app's own UI.
        bridge.setTitle("Existencias de la ruta")
        TestApp.waitForText(compose, "Existencias de la ruta")
    }

    @Test
    fun aPageInPlaceOfOdoosReplyIsReportedNotThrown() {
        // The stand-in answers this path with its HTML 404 page, as a proxy would during an outage.
        TestApp.online(false)
        val deps = TestApp.app.dependencies
        // Points the session at the "/caida" path so the next load reaches that page instead of
        // Odoo.
        deps.sessionStore.userSync.value = CustomerInfo(OdooStandIn.url + "/caida", "salesdb", "vendedor", 2, "demo", "es_MX", "America/Mexico_City")
        // loadWithState writes its error message into this state.
        val error = mutableStateOf<String?>(null)
        // runBlocking runs the suspend call. A false result with a message means the bad reply was
        // reported rather than thrown.
        assertFalse(runBlocking { loadWithState(deps, error) })
        assertEquals("Respuesta no válida de Odoo.", error.value)
    }
}
