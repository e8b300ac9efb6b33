package app.sales.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.theme.BrandStyleKt
import app.theme.ThemeSpec
import mx.lanvinix.ventasruta.VentasRutaApplication

/**
 * MainActivity's content: SalesDialogContent's default kind for app, with the ThemeSpec that
 * ExpressiveTheme provides and the sign-in defaults.
 */
@Composable
fun SalesDialogContent(app: VentasRutaApplication) {
    val theme = BrandStyleKt.brandLocal.current as ThemeSpec
    SalesDialogContent(app, theme, LoginDefaults(), 7).invoke(currentComposer, 0)
}
