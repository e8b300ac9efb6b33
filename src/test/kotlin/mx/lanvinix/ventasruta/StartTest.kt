/*
 * Launches MainActivity through the manifest's application, without TestApp's setup, and checks
 * that it opens on the sign-in screen with no session stored.
 */
package mx.lanvinix.ventasruta

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The start: the manifest's application builds the app and MainActivity shows the sign-in. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class StartTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun opensOnTheSignInScreen() {
        compose.onNodeWithText("Usuario de Odoo").assertIsDisplayed()
        compose.onNodeWithText("Contraseña o API key").assertIsDisplayed()
        compose.onNodeWithText("Entrar").assertIsDisplayed()
        // Exactly two text fields are shown: the login and the password.
        assertEquals(2, compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size)
        // The cast checks that the manifest's application is VentasRutaApplication.
        val app = compose.activity.application as VentasRutaApplication
        assertEquals(null, app.dependencies.sessionStore.userSync.value)
    }
}
