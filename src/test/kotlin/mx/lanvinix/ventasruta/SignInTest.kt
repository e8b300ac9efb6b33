/*
 * Signs in through the real sign-in screen against the local server and checks what the session
 * store holds after a right login, an empty password and a wrong password. Each test launches
 * through TestApp, which first points the sign-in at the server's url.
 */
package mx.lanvinix.ventasruta

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Sign in to Odoo from the sign-in screen. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class SignInTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun rightLoginStoresTheSessionAndLeavesTheSignIn() {
        TestApp.launch()
        TestApp.signIn(compose, "vendedor", "demo")
        // The session is stored some time after Entrar is tapped, so the test waits before reading
        // it.
        compose.waitUntil(20_000) { TestApp.app.dependencies.sessionStore.userSync.value != null }
        val user = TestApp.app.dependencies.sessionStore.userSync.value!!
        assertEquals("vendedor", user.login)
        assertEquals(OdooStandIn.url, user.baseUrl)
        // Success also means leaving the screen: the wait ends once Entrar no longer exists.
        compose.waitUntil(20_000) { runCatching { compose.onNodeWithText("Entrar").assertExists() }.isFailure }
    }

    @Test
    fun emptyPasswordAsksForBoth() {
        TestApp.launch()
        // signIn skips typing an empty password, so the password field stays blank.
        TestApp.signIn(compose, "vendedor", "")
        TestApp.waitForText(compose, "Captura tu usuario y contraseña.")
        assertNull(TestApp.app.dependencies.sessionStore.userSync.value)
    }

    @Test
    fun wrongPasswordShowsOdoosRefusal() {
        TestApp.launch()
        TestApp.signIn(compose, "vendedor", "otra")
        TestApp.waitForText(compose, "Usuario o contraseña incorrectos.")
        // A refused login stores no session.
        assertNull(TestApp.app.dependencies.sessionStore.userSync.value)
    }
}
