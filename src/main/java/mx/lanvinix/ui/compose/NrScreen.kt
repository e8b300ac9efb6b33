/*
 * Lays out a full-height column using the brand theme read from brandLocal. From top to bottom it
 * holds an optional header row, an offline status banner, a LazyColumn that [content] fills, and
 * an optional bottom bar. Colors come from the theme as Long values and pass through the local
 * color helper, and all spacing comes from the theme density's pad and gap. The banner builds its
 * status line from the OfflineInfo counters and then runs the send actions held in a remembered
 * SendActionsContent.
 */
package mx.lanvinix.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cache.AppComponents
import app.cache.OfflineInfo
import app.cache.SendActionsContent
import app.theme.BrandStyleKt
import app.theme.IconType
import app.theme.ThemeSpec

/**
 * The app's list screen: a header with the title and subtitle (the navigation icon, or a back
 * button when onMenu is given, and the actions beside them), the offline banner from [offline],
 * the lazy [content] and an optional bottom bar.
 */
@Composable
fun NrScreen(
    title: String? = null,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
    onMenu: (() -> Unit)? = null,
    offline: OfflineInfo? = null,
    bottomBar: (@Composable () -> Any?)? = null,
    navigationIcon: (@Composable () -> Any?)? = null,
    actions: (@Composable RowScope.() -> Any?)? = null,
    content: LazyListScope.() -> Unit,
) {
    // The cast expects brandLocal to hold a ThemeSpec, which ExpressiveTheme installs. If the
    // local holds any other type, the cast throws ClassCastException on the first composition.
    val theme = BrandStyleKt.brandLocal.current as ThemeSpec
    val colors = theme.brand.colors
    val density = theme.density
    // Theme colors are stored as Long. toULong keeps every bit, so Color receives the same 64-bit
    // packed value the theme holds.
    fun color(value: Long) = Color(value.toULong())
    Column(modifier.fillMaxSize().background(color(colors.background))) {
        // The header is drawn only when there is a title, a navigation icon or actions. A subtitle
        // or onMenu alone does not bring it up: with only subtitle set, nothing of the header
        // shows.
        if (title != null || navigationIcon != null || actions != null) {
            Row(
                Modifier.fillMaxWidth().background(color(colors.header)).windowInsetsPadding(WindowInsets.statusBars)
                    .padding(horizontal = density.pad.dp, vertical = density.gap.dp),
                horizontalArrangement = Arrangement.spacedBy(density.gap.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A supplied navigationIcon wins over onMenu, so no back button is drawn in that
                // case and the caller's icon must handle navigation itself.
                if (navigationIcon != null) {
                    navigationIcon()
                } else if (onMenu != null) {
                    AppComponents.IconButton(IconType.ArrowLeft, onMenu, contentColor = color(colors.onHeader), label = "Volver")
                }
                // weight(1f) gives the text column whatever width the icon and actions leave. A
                // long title is then ellipsized instead of pushing the actions off the row.
                Column(Modifier.weight(1f)) {
                    if (title != null) {
                        Text(
                            title, color = color(colors.onHeader), fontSize = 20.sp, fontWeight = FontWeight.Bold,
                            fontFamily = theme.brand.font, maxLines = 1, overflow = TextOverflow.Ellipsis,
                        )
                    }
                    // The subtitle limits itself to one line but sets no overflow, so Text's
                    // default clipping applies instead of an ellipsis.
                    if (subtitle != null) {
                        Text(subtitle, color = color(colors.onHeaderMuted), fontSize = 13.sp, fontFamily = theme.brand.font, maxLines = 1)
                    }
                }
                if (actions != null) actions()
            }
        }
        // Offline banner: shown while there is no signal or something waits to be sent.
        if (offline != null && (!offline.online || offline.pending > 0 || offline.failed > 0)) {
            // Any failed operation turns the whole banner to dangerSoft. Having no signal or only
            // pending work keeps warningSoft.
            Row(
                Modifier.fillMaxWidth().background(color(if (offline.failed > 0) colors.dangerSoft else colors.warningSoft))
                    .padding(horizontal = density.pad.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon reflects connectivity only: online with pending or failed work shows
                // CloudUpload, and offline shows WifiOff whatever the counters are.
                val icon = if (offline.online) IconType.CloudUpload else IconType.WifiOff
                Icon(painterResource(icon.resourceId), null, Modifier.size(18.dp), color(colors.warning))
                // Example: offline, pending 3, failed 0 and lastSync null give "Sin señal · 3 por
                // enviar". Online with failed 2 gives "En línea · 2 con error".
                val parts = mutableListOf(if (offline.online) "En línea" else "Sin señal")
                if (offline.pending > 0) parts.add("${offline.pending} por enviar")
                if (offline.failed > 0) parts.add("${offline.failed} con error")
                // lastSync goes in through string templating, so its own toString decides the
                // shown format.
                offline.lastSync?.let { parts.add("última sincronización $it") }
                Text(parts.joinToString(" · "), Modifier.weight(1f), color = color(colors.ink), fontSize = 13.sp, fontFamily = theme.brand.font)
                // remember is keyed on offline and colors, so the send content is rebuilt only
                // when one of them changes by equals. Recompositions with equal values reuse the
                // same instance.
                val send = remember(offline, colors) { SendActionsContent(offline, colors, 0) }
                // Runs the remembered composable in place inside the banner row, after the status
                // text that took the weighted width.
                send.invoke(currentComposer, 0)
            }
        }
        // weight(1f) gives the list all the height left after the header, banner and bottom bar,
        // which keeps the bottom bar pinned under it instead of being pushed off screen.
        LazyColumn(
            Modifier.weight(1f).fillMaxWidth(),
            contentPadding = PaddingValues(density.pad.dp),
            verticalArrangement = Arrangement.spacedBy(density.gap.dp),
            content = content,
        )
        // The bottom bar is composed last in the column, so it sits below the list and outside its
        // scrolling.
        if (bottomBar != null) bottomBar()
    }
}
