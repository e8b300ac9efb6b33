@file:JvmName("AppIcons")

package app.icons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.IconType

/**
 * One of the app's icons, drawn from its drawable (IconType.resourceId) at [size] in [tint] (the
 * content color when unspecified), clipped to [shape] when one is given. Java calls it as
 * AppIcons.Icon.
 */
@JvmName("Icon")
@Composable
fun AppIcon(icon: IconType, size: Dp = 24.dp, tint: Color = Color.Unspecified, shape: Shape? = null) {
    val modifier = if (shape != null) Modifier.size(size).clip(shape) else Modifier.size(size)
    Icon(painterResource(icon.resourceId), null, modifier, if (tint.isSpecified) tint else LocalContentColor.current)
}
