/*
 * Tests sign in as a given login and wait until the session store's allowedModuleKeys is no longer
 * null, which marks the app's module check as answered. They then check the allowed keys, the
 * tiles in launcherJson and which screen appears: the launcher, a module's home or the
 * empty-modules screen. The store is read through a getter each time, and gone polls until a text
 * disappears, which complements TestApp.waitForText. The offline and unreachable-server cases
 * check how a failed recheck is reported and what fallback the store ends with.
 */
package mx.lanvinix.ventasruta

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** After sign-in, Odoo's answer on the user's apps picks the launcher, the one module or the empty-modules screen. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class LauncherTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The getter reads the current app's sessionStore each time it is used.
     */
    private val store get() = TestApp.app.dependencies.sessionStore

    private fun signInAndWaitForApps(login: String) {
        TestApp.launch()
        TestApp.signIn(compose, login, "demo")
        // A null value means the module check has not answered yet; an empty set is an answer.
        compose.waitUntil(20_000) { store.allowedModuleKeys.value != null }
    }

    /**
     * Polls for up to 20 seconds until no node contains text as a substring.
     */
    private fun gone(compose: ComposeTestRule, text: String) {
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun vendedorGetsTheLauncherTilesAndEachTileOpensItsRoute() {
        signInAndWaitForApps("vendedor")
        // Only ventas is in the allowed keys, yet launcherJson lists two tiles in a fixed order,
        // ventas and then inventario.
        assertEquals(setOf("ventas"), store.allowedModuleKeys.value)
        val tiles = Json.parseToJsonElement(store.launcherJson.value!!).jsonArray
        assertEquals(listOf("ventas", "inventario"), tiles.map { it.jsonObject["key"]!!.jsonPrimitive.content })
        TestApp.waitForText(compose, "Ventas en Ruta")
        compose.onNodeWithText("Inventario").performClick()
        // The ‹ back control appears once the Inventario route is open.
        TestApp.waitForText(compose, "‹")
        gone(compose, "Ventas en Ruta")
        compose.onNodeWithText("‹").performClick()
        TestApp.waitForText(compose, "Ventas en Ruta")
        compose.onNodeWithText("Ventas en Ruta").performClick()
        // The Ventas tile opens the sales home, which asks how the user is going to sell.
        TestApp.waitForText(compose, "¿CÓMO VAS A VENDER?")
        gone(compose, "Inventario")
    }

    @Test
    fun aUserWithNoAppGetsTheEmptyModulesScreen() {
        signInAndWaitForApps("sinapps")
        // An empty set, not null, means the check answered with no apps.
        assertEquals(emptySet<String>(), store.allowedModuleKeys.value)
        TestApp.waitForText(compose, "todavía no tiene habilitada ninguna de estas apps", substring = true)
        compose.onNodeWithText("Volver a revisar").assertExists()
    }

    @Test
    fun aUserWithOneNativeModuleOpensItStraightAway() {
        signInAndWaitForApps("sinruta")
        assertEquals(setOf("ventas"), store.allowedModuleKeys.value)
        TestApp.waitForText(compose, "Actualizar")
        // With a single module the launcher is skipped, so no tile text is shown.
        assertEquals(0, compose.onAllNodesWithText("Ventas en Ruta", substring = true).fetchSemanticsNodes().size)
    }

    @Test
    fun volverARevisarAsksOdooAgainAndSaysWhyWhenItCannot() {
        signInAndWaitForApps("sinapps")
        TestApp.waitForText(compose, "Volver a revisar")
        // With signal off, the recheck fails and shows its reason while the screen stays put.
        TestApp.online(false)
        compose.onNodeWithText("Volver a revisar").performClick()
        TestApp.waitForText(compose, "Sin conexión con Odoo.")
        TestApp.waitForText(compose, "Volver a revisar")
        TestApp.online(true)
        // Setting the modules to inventario first makes the recheck's result visible as a change
        // back to the empty set.
        store.saveModules(setOf("inventario"))
        compose.onNodeWithText("Volver a revisar").performClick()
        compose.waitUntil(20_000) { store.allowedModuleKeys.value == emptySet<String>() }
        gone(compose, "Sin conexión con Odoo.")
        TestApp.waitForText(compose, "Volver a revisar")
    }

    @Test
    fun salirOnTheEmptyModulesScreenSignsOut() {
        signInAndWaitForApps("sinapps")
        TestApp.waitForText(compose, "Salir")
        compose.onNodeWithText("Salir").performClick()
        TestApp.waitForText(compose, "Entrar")
        // Signing out clears both the user session and the allowed modules.
        assertNull(store.userSync.value)
        assertNull(store.allowedModuleKeys.value)
    }

    @Test
    fun whileCheckingItSaysSoAndAnUnreachableOdooOpensEveryModule() {
        signInAndWaitForApps("sinapps")
        TestApp.waitForText(compose, "Volver a revisar")
        // Clearing moduleSync and pointing userSync at a different baseUrl makes the app check
        // again against a server the test expects to be unreachable.
        store.moduleSync.value = null
        store.userSync.value = store.userSync.value!!.copy(baseUrl = "http://127.0.0.1:1")
        TestApp.waitForText(compose, "Revisando tus apps…")
        compose.waitUntil(30_000) { store.allowedModuleKeys.value != null }
        // When the check cannot connect, the store falls back to ventas with an empty
        // launcherJson, and the sales home opens.
        assertEquals(setOf("ventas"), store.allowedModuleKeys.value)
        assertEquals("", store.launcherJson.value)
        TestApp.waitForText(compose, "Actualizar")
    }
}
