package mx.lanvinix.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.theme.BrandStyleKt
import app.theme.ThemeSpec

/**
 * The app's theme root: installs [theme] through BrandStyleKt.ProvideBrandTheme (brand colors in
 * the Material theme, the brand text style and the theme in brandLocal) around [content].
 */
@Composable
fun ExpressiveTheme(theme: ThemeSpec, content: @Composable () -> Unit) {
    BrandStyleKt.ProvideBrandTheme(theme, rememberComposableLambda(-1418216227, true, content), currentComposer, 0)
}
