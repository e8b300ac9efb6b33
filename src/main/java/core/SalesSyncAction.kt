package core

import mx.lanvinix.ventasruta.VentasRutaApplication

/**
 * The sign-out that runs after the WebView cookies and storage are wiped (LaunchAction): it clears
 * the stored session, so the root shows the sign-in screen again.
 */
class SalesSyncAction(
    private val app: VentasRutaApplication,
) : suspend () -> Unit {
    override suspend fun invoke() = app.dependencies.sessionStore.clearSession()
}
