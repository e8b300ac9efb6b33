@file:JvmName("SalesTheme")

package app.sales.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.BrandStyleKt
import app.theme.Density
import app.theme.ThemeSpec

// Theme readers and a widget of the sales screens, called from the Java content lambdas.

/** The density preset of the current theme (touch targets, stepper size, spacing). */
@Composable
fun density(): Density = (BrandStyleKt.brandLocal.current as ThemeSpec).density

/** The accent of the current sale mode: secondary for presale, primary for the sale on board. */
@Composable
@JvmName("modeColor")
fun modeColor(presale: Boolean): Color {
    val colors = (BrandStyleKt.brandLocal.current as ThemeSpec).brand.colors
    return Color((if (presale) colors.secondary else colors.primary).toULong())
}

/** One figure of the header's stats row: the value in large type over its label, both in color. */
@Composable
@JvmName("HeaderStat")
fun HeaderStat(modifier: Modifier, value: String, label: String, color: Color, valueSize: Int) {
    Column(modifier) {
        Text(value, color = color, fontSize = valueSize.sp, fontWeight = FontWeight.Bold, maxLines = 1)
        Text(label, color = color.copy(alpha = 0.8f), fontSize = 13.sp, maxLines = 1)
    }
}
