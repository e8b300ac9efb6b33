@file:JvmName("ComposeCalls")

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size

// Library members whose JVM names Java cannot write (value classes, names with '-'), called here
// by their Kotlin names; the Java callers keep their argument lists.

/** Updater.set(value, block) of the inline Layout node code. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}

/**
 * The body of Updater.set(Int, block) for the composite key hash: the callers have already checked
 * inserting / the remembered value, so this only stores the hash and applies it to the node.
 */
fun <T> setKeyHash(composer: Composer, hash: Int, block: T.(Int) -> Unit) {
    composer.updateRememberedValue(hash)
    composer.apply(hash, block)
}

/** Arrangement.spacedBy(space.dp), which R8 inlined into `new SpacedAligned(space, true, null)`. */
fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))

/**
 * material3 Text(String, ...) with the arguments R8 kept (fontStyle, textDecoration and style
 * dropped); mask is Text's $default (bit i set = Text's parameter i takes its default). textAlign
 * is the TextAlign value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), null for the
 * default.
 */
@androidx.compose.runtime.Composable
@JvmName("text")
fun text(
    text: String,
    modifier: androidx.compose.ui.Modifier?,
    color: androidx.compose.ui.graphics.Color,
    fontSize: androidx.compose.ui.unit.TextUnit,
    fontWeight: androidx.compose.ui.text.font.FontWeight?,
    fontFamily: androidx.compose.ui.text.font.FontFamily?,
    letterSpacing: androidx.compose.ui.unit.TextUnit,
    textAlign: Int?,
    lineHeight: androidx.compose.ui.unit.TextUnit,
    overflow: androidx.compose.ui.text.style.TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
    mask: Int,
) {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    androidx.compose.material3.Text(
        text = text,
        modifier = modifier ?: androidx.compose.ui.Modifier,
        color = if (given(2)) color else androidx.compose.ui.graphics.Color.Unspecified,
        fontSize = if (given(3)) fontSize else androidx.compose.ui.unit.TextUnit.Unspecified,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = if (given(7)) letterSpacing else androidx.compose.ui.unit.TextUnit.Unspecified,
        textAlign = if (given(9) && textAlign != null) textAlignOf(textAlign) else null,
        lineHeight = if (given(10)) lineHeight else androidx.compose.ui.unit.TextUnit.Unspecified,
        overflow = if (given(11)) overflow else androidx.compose.ui.text.style.TextOverflow.Clip,
        softWrap = if (given(12)) softWrap else true,
        maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
        minLines = if (given(14)) minLines else 1,
        onTextLayout = onTextLayout,
    )
}

/** Modifier.height(height.dp). */
fun height(modifier: androidx.compose.ui.Modifier, height: Float): androidx.compose.ui.Modifier =
    modifier.height(androidx.compose.ui.unit.Dp(height))

/** Modifier.size(size.dp). */
fun size(modifier: androidx.compose.ui.Modifier, size: Float): androidx.compose.ui.Modifier =
    modifier.size(androidx.compose.ui.unit.Dp(size))

/** Modifier.padding(all.dp). */
fun padding(modifier: androidx.compose.ui.Modifier, all: Float): androidx.compose.ui.Modifier =
    modifier.padding(androidx.compose.ui.unit.Dp(all))

/** Modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp). */
fun padding(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float): androidx.compose.ui.Modifier =
    modifier.padding(androidx.compose.ui.unit.Dp(horizontal), androidx.compose.ui.unit.Dp(vertical))

/** Modifier.padding(start.dp, top.dp, end.dp, bottom.dp). */
fun padding(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float): androidx.compose.ui.Modifier =
    modifier.padding(
        androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(top),
        androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom),
    )

/** PaddingValues(start.dp, top.dp, end.dp, bottom.dp). */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(
        androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(top),
        androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom),
    )

/** Modifier.background(color) (RectangleShape). */
@JvmName("background")
fun background(modifier: androidx.compose.ui.Modifier, color: androidx.compose.ui.graphics.Color): androidx.compose.ui.Modifier =
    modifier.background(color)

/** Modifier.border(width.dp, color, shape). */
@JvmName("border")
fun border(
    modifier: androidx.compose.ui.Modifier,
    width: Float,
    color: androidx.compose.ui.graphics.Color,
    shape: androidx.compose.ui.graphics.Shape,
): androidx.compose.ui.Modifier =
    modifier.border(androidx.compose.ui.unit.Dp(width), color, shape)

/** Modifier.clickable(enabled, onClickLabel, onClick = onClick). */
fun clickable(
    modifier: androidx.compose.ui.Modifier,
    enabled: Boolean,
    onClickLabel: String?,
    onClick: () -> Unit,
): androidx.compose.ui.Modifier =
    modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, onClick = onClick)

/** RoundedCornerShape(radius.dp). */
fun roundedCornerShape(radius: Float): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(radius))

/** RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp). */
fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(
        androidx.compose.ui.unit.Dp(topStart), androidx.compose.ui.unit.Dp(topEnd),
        androidx.compose.ui.unit.Dp(bottomEnd), androidx.compose.ui.unit.Dp(bottomStart),
    )

/** A Color as an object (Color.box-impl), for parameters of type Color?. */
@JvmName("boxColor")
fun boxColor(color: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color? = color

/** color.copy(alpha = alpha). */
@JvmName("copyAlpha")
fun copyAlpha(color: androidx.compose.ui.graphics.Color, alpha: Float): androidx.compose.ui.graphics.Color =
    color.copy(alpha = alpha)

/** Color.Black. */
@JvmName("black")
fun black(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Black

/** Color.White. */
@JvmName("white")
fun white(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.White

/** Color.Transparent. */
@JvmName("transparent")
fun transparent(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Transparent

/** textUnit * factor (TextUnit.times). */
@JvmName("times")
fun times(textUnit: androidx.compose.ui.unit.TextUnit, factor: Float): androidx.compose.ui.unit.TextUnit = textUnit * factor

/** SpanStyle(color = color, fontWeight = fontWeight). */
@JvmName("spanStyle")
fun spanStyle(
    color: androidx.compose.ui.graphics.Color,
    fontWeight: androidx.compose.ui.text.font.FontWeight?,
): androidx.compose.ui.text.SpanStyle =
    androidx.compose.ui.text.SpanStyle(color = color, fontWeight = fontWeight)

/** BitmapPainter(image, srcSize = srcSize, filterQuality = filterQuality). */
@JvmName("bitmapPainter")
fun bitmapPainter(
    image: androidx.compose.ui.graphics.ImageBitmap,
    srcSize: androidx.compose.ui.unit.IntSize,
    filterQuality: androidx.compose.ui.graphics.FilterQuality,
): androidx.compose.ui.graphics.painter.BitmapPainter =
    androidx.compose.ui.graphics.painter.BitmapPainter(image, srcSize = srcSize, filterQuality = filterQuality)

/** Color equality (Color.equals-impl0) of two packed colors. */
fun colorEquals(a: Long, b: Long): Boolean = androidx.compose.ui.graphics.Color(a.toULong()) == androidx.compose.ui.graphics.Color(b.toULong())

/** Color.toString (toString-impl) of a packed color. */
fun colorToString(value: Long): String = androidx.compose.ui.graphics.Color(value.toULong()).toString()

/** Dp equality (Dp.equals-impl0) of two dp values. */
fun dpEquals(a: Float, b: Float): Boolean = androidx.compose.ui.unit.Dp(a) == androidx.compose.ui.unit.Dp(b)

/** Dp.toString (toString-impl), e.g. "48.0.dp". */
fun dpToString(value: Float): String = androidx.compose.ui.unit.Dp(value).toString()

/** TextUnit equality (TextUnit.equals-impl0) of two packed text units. */
fun spEquals(a: Long, b: Long): Boolean = a == b

/** TextUnit.toString (toString-impl) of a packed sp text unit (the float in the low 32 bits), e.g. "16.0.sp". */
fun spToString(value: Long): String = androidx.compose.ui.unit.TextUnit(Float.fromBits(value.toInt()), androidx.compose.ui.unit.TextUnitType.Sp).toString()

/** Font(DeviceFontFamilyName("sans-serif"), weight, variationSettings = settings): the system variable font at one weight. */
fun variableFont(
    weight: androidx.compose.ui.text.font.FontWeight,
    settings: androidx.compose.ui.text.font.FontVariation.Settings,
): androidx.compose.ui.text.font.Font = androidx.compose.ui.text.font.Font(
    androidx.compose.ui.text.font.DeviceFontFamilyName("sans-serif"), weight, variationSettings = settings,
)

/** TextStyle(color = color, fontSize = fontSize, fontFamily = fontFamily). */
@JvmName("textStyle")
fun textStyle(
    color: androidx.compose.ui.graphics.Color,
    fontSize: androidx.compose.ui.unit.TextUnit,
    fontFamily: androidx.compose.ui.text.font.FontFamily?,
): androidx.compose.ui.text.TextStyle =
    androidx.compose.ui.text.TextStyle(color = color, fontSize = fontSize, fontFamily = fontFamily)

/** Modifier.heightIn(min = min.dp). */
fun heightIn(modifier: androidx.compose.ui.Modifier, min: Float): androidx.compose.ui.Modifier =
    modifier.heightIn(min = androidx.compose.ui.unit.Dp(min))

/**
 * material3 lightColorScheme with the nine colours R8 kept (its $default mask -4317284); the other
 * roles keep their defaults. The longs are packed Colors.
 */
fun lightColorScheme(
    primary: Long, onPrimary: Long, secondary: Long, onSecondary: Long, background: Long, onBackground: Long,
    surface: Long, onSurface: Long, error: Long,
): androidx.compose.material3.ColorScheme = androidx.compose.material3.lightColorScheme(
    primary = androidx.compose.ui.graphics.Color(primary.toULong()),
    onPrimary = androidx.compose.ui.graphics.Color(onPrimary.toULong()),
    secondary = androidx.compose.ui.graphics.Color(secondary.toULong()),
    onSecondary = androidx.compose.ui.graphics.Color(onSecondary.toULong()),
    background = androidx.compose.ui.graphics.Color(background.toULong()),
    onBackground = androidx.compose.ui.graphics.Color(onBackground.toULong()),
    surface = androidx.compose.ui.graphics.Color(surface.toULong()),
    onSurface = androidx.compose.ui.graphics.Color(onSurface.toULong()),
    error = androidx.compose.ui.graphics.Color(error.toULong()),
)

/**
 * material3 Typography with the five styles R8 kept (its $default mask 25023: titleLarge,
 * bodyLarge, bodyMedium, bodySmall, labelLarge); the other styles keep their defaults.
 */
fun typography(
    titleLarge: androidx.compose.ui.text.TextStyle, bodyLarge: androidx.compose.ui.text.TextStyle,
    bodyMedium: androidx.compose.ui.text.TextStyle, bodySmall: androidx.compose.ui.text.TextStyle,
    labelLarge: androidx.compose.ui.text.TextStyle,
): androidx.compose.material3.Typography = androidx.compose.material3.Typography(
    titleLarge = titleLarge, bodyLarge = bodyLarge, bodyMedium = bodyMedium, bodySmall = bodySmall, labelLarge = labelLarge,
)

/** Constraints(value).minWidth, maxWidth, minHeight and maxHeight (Constraints.get*-impl). */
@JvmName("constraintsMinWidth")
fun constraintsMinWidth(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.minWidth

@JvmName("constraintsMaxWidth")
fun constraintsMaxWidth(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.maxWidth

@JvmName("constraintsMinHeight")
fun constraintsMinHeight(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.minHeight

@JvmName("constraintsMaxHeight")
fun constraintsMaxHeight(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.maxHeight

/** CornerRadius.x and CornerRadius.y of a packed corner radius. */
@JvmName("cornerRadiusX")
fun cornerRadiusX(radius: androidx.compose.ui.geometry.CornerRadius): Float = radius.x

@JvmName("cornerRadiusY")
fun cornerRadiusY(radius: androidx.compose.ui.geometry.CornerRadius): Float = radius.y

/** RoundRect's four corner radii (get*CornerRadius-kKHJgLs), packed. */
@JvmName("topLeftCornerRadius")
fun topLeftCornerRadius(rect: androidx.compose.ui.geometry.RoundRect): androidx.compose.ui.geometry.CornerRadius = rect.topLeftCornerRadius

@JvmName("topRightCornerRadius")
fun topRightCornerRadius(rect: androidx.compose.ui.geometry.RoundRect): androidx.compose.ui.geometry.CornerRadius = rect.topRightCornerRadius

@JvmName("bottomRightCornerRadius")
fun bottomRightCornerRadius(rect: androidx.compose.ui.geometry.RoundRect): androidx.compose.ui.geometry.CornerRadius = rect.bottomRightCornerRadius

@JvmName("bottomLeftCornerRadius")
fun bottomLeftCornerRadius(rect: androidx.compose.ui.geometry.RoundRect): androidx.compose.ui.geometry.CornerRadius = rect.bottomLeftCornerRadius

/** TextRange.min and TextRange.max of a packed text range. */
@JvmName("textRangeMin")
fun textRangeMin(range: androidx.compose.ui.text.TextRange): Int = range.min

@JvmName("textRangeMax")
fun textRangeMax(range: androidx.compose.ui.text.TextRange): Int = range.max

/** TextFieldValue.selection (getSelection-d9O1mEE), packed. */
@JvmName("textFieldSelection")
fun textFieldSelection(value: androidx.compose.ui.text.input.TextFieldValue): androidx.compose.ui.text.TextRange = value.selection

/**
 * ContextMenuPopupPositionProvider(status.offset.round()) as foundation's ContextMenu builds it; the
 * class is internal to foundation and its constructor takes an IntOffset.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun contextMenuPositionProvider(
    status: androidx.compose.foundation.contextmenu.ContextMenuState.Status.Open,
): androidx.compose.ui.window.PopupPositionProvider =
    androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider(
        androidx.compose.ui.unit.IntOffset(Math.round(status.offset.x), Math.round(status.offset.y)),
    )

/** Modifier.size(width.dp, height.dp). */
fun size(modifier: androidx.compose.ui.Modifier, width: Float, height: Float): androidx.compose.ui.Modifier =
    modifier.size(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.unit.Dp(height))

/** Modifier.clickable(interactionSource, indication = null, onClick = onClick): taps without a ripple. */
fun clickable(
    modifier: androidx.compose.ui.Modifier,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    onClick: () -> Unit,
): androidx.compose.ui.Modifier =
    modifier.clickable(interactionSource, null, onClick = onClick)

/**
 * foundation's SelectionToolbarAndHandles(manager, show), the composable CoreTextField restarts. It
 * is private to CoreTextField.kt, so the call goes through its synthetic accessor, which neither
 * Java nor Kotlin source can name.
 */
fun selectionToolbarAndHandles(
    manager: Any,
    show: Boolean,
    composer: Composer,
    changed: Int,
) {
    // TextFieldSelectionManager is internal to foundation, so Kotlin takes it as Any.
    Class.forName("androidx.compose.foundation.text.CoreTextFieldKt").getMethod(
        "access\$SelectionToolbarAndHandles",
        Class.forName("androidx.compose.foundation.text.selection.TextFieldSelectionManager"),
        Boolean::class.javaPrimitiveType, Composer::class.java, Int::class.javaPrimitiveType,
    ).invoke(null, manager, show, composer, changed)
}

private fun textAlignOf(value: Int): androidx.compose.ui.text.style.TextAlign = when (value) {
    1 -> androidx.compose.ui.text.style.TextAlign.Left
    2 -> androidx.compose.ui.text.style.TextAlign.Right
    3 -> androidx.compose.ui.text.style.TextAlign.Center
    4 -> androidx.compose.ui.text.style.TextAlign.Justify
    5 -> androidx.compose.ui.text.style.TextAlign.Start
    6 -> androidx.compose.ui.text.style.TextAlign.End
    else -> androidx.compose.ui.text.style.TextAlign.Unspecified
}
