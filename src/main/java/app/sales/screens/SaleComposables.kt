/*
 * Draws one of nine sales-screen blocks from a single callable object: a constructor fixes a kind
 * code and three untyped captured values, and invoke switches on kind, casting each value to the
 * type that block expects before emitting Compose UI. Kinds 0 to 7 are the header, menu tiles,
 * toast, send bar, new-sale button, customer picker, tier table and swipe background, and any
 * other code draws the draft card. Click handlers are runner objects built with a numeric code and
 * wrapped in remember keyed on their inputs. Callers must pass values of the expected types for
 * the kind, or a cast fails at runtime.
 */
package app.sales.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.json.internal.SalesActionRunner
import app.icons.AppIcon
import sales.ticket.ModeText
import app.sale.sync.NavigateAction
import app.sales.ui.SaleItemContent
import app.sales.ui.SalesContent
import app.sales.ui.LoadRequestViewModel
import app.sales.ui.SaleViewModel
import app.odoo.CustomerInfo
import app.sync.Formatting
import app.theme.BrandSpec
import app.theme.ColorPalette
import app.theme.IconType
import app.theme.BrandStyleKt
import app.theme.ThemeSpec
import app.cache.AppComponents
import app.cache.ButtonStyle
import app.cache.ToastMessage
import app.cache.ToastState
import app.cache.ToastType
import mx.lanvinix.ventas.Draft
import mx.lanvinix.ventas.model.Customer
import mx.lanvinix.ventas.model.PriceTiers
import mx.lanvinix.ventas.model.Tier

/**
 * Composable content blocks of the sales screens; [kind] selects which block is drawn
 * with the captured values [first], [second] and [third].
 */
class SaleComposables private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : @Composable (Any?) -> Unit {
    /**
     * Builds the tier table (kind 6), reordering the arguments so tiers land in first, colors in
     * second and the selected tier in third, as the kind 6 branch reads them.
     */
    constructor(colors: ColorPalette, tiers: PriceTiers, selected: Tier) : this(6, tiers, colors, selected)

    /**
     * Puts the palette in the second slot, where the kind 1, 2 and 7 branches read it, while the
     * caller passes it third.
     */
    constructor(first: Any?, third: Any?, colors: ColorPalette, kind: Int) : this(kind, first, colors, third)

    /**
     * Stores the four arguments in slot order, with the kind given last instead of first.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    // ComposableLambdaImpl calls the erased Function3.invoke(Object, Object, Object), which the
    // Compose compiler leaves out for a class; this bridge draws the block through a lambda.
    @Suppress("UNCHECKED_CAST")
    fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer as androidx.compose.runtime.Composer, changed as Int)

    /**
     * Captures this object and calls the composable invoke below with the scope argument, so the
     * bridge and the typed invoke share one drawing path.
     */
    private val content: @Composable (Any?) -> Unit = { this(it) }

    // The Java actions implement the raw Function0 and are cast to () -> Unit for the components.
    @Suppress("UNCHECKED_CAST")
    @Composable
    override operator fun invoke(scope: Any?) {
        // Codes 0 to 7 have their own branches; every other value, negative ones included, falls
        // through to the draft card.
        when (kind) {
            // Brand header: logo, today's date and the user's name
            0 -> {
                val brand = first as BrandSpec
                val colors = second as ColorPalette
                val profile = third as State<CustomerInfo?>
                Row(
                    Modifier,
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The logo when the brand has one, else its monogram on the primary color.
                    val logo = brand.logo
                    if (logo != null) Image(painterResource(logo), null, Modifier.size(40.dp)) else AppComponents.TintedLabel(brand.monogram, Color(colors.primary.toULong()))
                    Column {
                        // The date is taken in Formatting.zone rather than the device default, so
                        // it follows that zone even when the device is set to another one.
                        Text(Formatting.dateFormatter.format(java.time.LocalDate.now(Formatting.zone)), color = Color(colors.inkMuted.toULong()), fontSize = 15.sp)
                        // A null profile value and a null login both leave the name line as an
                        // empty string rather than hiding it.
                        val name = profile.value?.login
                        Text(
                            name ?: "",
                            color = Color(colors.ink.toULong()),
                            fontSize = 24.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
            // Row of menu tiles
            1 -> {
                // The list is drawn in its given order, and an empty list gives an empty row.
                val items = first as List<MenuItem>
                val nav = third as NavHostController
                val colors = second as ColorPalette
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    for (item in items) {
                        // Each handler is remembered per (nav, item), so a tile keeps the same
                        // action object across recompositions until the controller or the item
                        // changes. Web items use code 1 and native items code 0 on this package's
                        // NavigateAction, which is a different class from the imported
                        // NavigateAction used by kind 4.
                        val onClick: () -> Unit = when (item) {
                            is WebMenuItem -> remember(nav, item) { app.sales.screens.NavigateAction(nav, item, 1) as () -> Unit }
                            is NativeMenuItem -> remember(nav, item) { app.sales.screens.NavigateAction(nav, item, 0) as () -> Unit }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        AppComponents.ShortcutCard(
                            item.title,
                            item.subtitle,
                            item.icon,
                            item.accent ?: Color(colors.primary.toULong()),
                            onClick,
                            Modifier.weight(1f)
                        )
                    }
                    // A single tile only takes half of the row
                    if (items.size == 1) {
                        // With one tile, tile and spacer each weigh 1, so the tile gets half the
                        // width; with two or more tiles, each weighs 1 and they share the row
                        // equally.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
            // Toast banner
            2 -> {
                val colors = second as ColorPalette
                // A null message draws nothing at all, so this block can stay in the layout while
                // no toast is showing.
                val toast = first as ToastMessage?
                if (toast != null) {
                    val type = toast.type
                    // Colors follow ToastType declaration order (0 success, 1 info, 2 error),
                    // so reordering the enum recolors toasts. Any further constant throws here.
                    val background = when (type.ordinal) {
                        0 -> Color(colors.success.toULong())
                        1 -> Color(colors.warning.toULong())
                        2 -> Color(colors.danger.toULong())
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val controller = third as ToastState
                    Row(
                        Modifier.fillMaxWidth()
                            .background(background)
                            .windowInsetsPadding(WindowInsets.navigationBars)
                            .padding(horizontal = 16.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only Success gets the check icon; every other toast type uses the alert
                        // icon.
                        val icon = if (type == ToastType.Success) IconType.CircleCheck else IconType.CircleAlert
                        AppIcon(icon, 22.dp, Color.White)
                        Text(
                            toast.message,
                            Modifier.weight(1f),
                            color = Color.White,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // The close action is built from the controller's toast state with code 0
                        // and is remembered per controller, so a new controller gets a new action.
                        val onClose = remember(controller) { StateUpdater(controller.toast, 0) as () -> Unit }
                        AppComponents.IconButton(
                            IconType.X,
                            onClose,
                            40.dp,
                            Color.Transparent,
                            Color.White,
                            label = "Cerrar"
                        )
                    }
                }
            }
            // Bottom bar with draft and send buttons
            3 -> {
                // Here the first slot holds the view model, the second a RouteAction and the third
                // the sale lines.
                val draft = first as LoadRequestViewModel
                val actions = second as RouteAction
                val lines = third as List<*>
                Row(Modifier, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // The draft action is rebuilt only when the view model or the route action
                    // changes; the runner gets code 5 and the route action.
                    val onDraft = remember(draft, actions) { SalesActionRunner(draft, 5, actions) as () -> Unit }
                    // With weights 0.5 and 1, this button takes one third of the row after spacing
                    // and the send button two thirds.
                    AppComponents.ActionButton(
                        "Borrador",
                        onDraft,
                        Modifier.weight(0.5f),
                        ButtonStyle.Outline,
                        enabled = !draft.isLoading,
                        large = true
                    )
                    // While the view model is loading, both buttons are disabled and the send
                    // label shows progress; otherwise it shows the count from countPositiveLines,
                    // for example "(3)" for three counted lines.
                    val label = if (draft.isLoading) "Enviando\u2026" else "Enviar (${draft.countPositiveLines()})"
                    // The send runner gets code 6 and the line list and is rebuilt when either the
                    // view model or the list changes.
                    val onSend = remember(draft, lines) { SalesActionRunner(draft, 6, lines) as () -> Unit }
                    AppComponents.ActionButton(
                        label,
                        onSend,
                        Modifier.weight(1f),
                        ButtonStyle.Strong,
                        IconType.Check,
                        !draft.isLoading,
                        true
                    )
                }
            }
            // Bottom bar with a button starting a new sale in the given mode
            4 -> {
                val nav = second as NavHostController
                val route = third as String
                // Only the first character is upper-cased; an empty label skips the change and
                // stays empty, so label[0] is never read on an empty string.
                var label = (first as ModeText).label
                if (label.length > 0) {
                    // Char.uppercase returns a String, so one character can become several, for
                    // example "ß" becomes "SS".
                    label = label[0].uppercase() + label.substring(1)
                }
                val onClick = remember(nav, route) { NavigateAction(nav, route, 1) as () -> Unit }
                // Only the exact route "presale" gets the secondary style; every other route, an
                // empty one included, gets the primary style.
                val style = if (route == "presale") ButtonStyle.Secondary else ButtonStyle.Primary
                AppComponents.ActionButton(label, onClick, Modifier.fillMaxWidth(), style, IconType.Plus, large = true)
            }
            // Customer picker or the chosen customer's card
            5 -> {
                val vm = first as SaleViewModel
                // The picker state holds a nullable String.
                val showPicker = third as MutableState<String?>
                val customer: Customer? = vm.customer
                if (customer == null) {
                    // With no customer chosen, the button's action updates the picker state
                    // through StateUpdater with code 13.
                    val onPick = remember(showPicker) { StateUpdater(showPicker, 13) as () -> Unit }
                    AppComponents.ActionButton(
                        "Elegir cliente",
                        onPick,
                        Modifier.fillMaxWidth(),
                        ButtonStyle.Outline,
                        IconType.User,
                        large = true
                    )
                } else {
                    AppComponents.ContainerCard {
                        // The chosen customer's card is drawn by SalesContent kind 4 inside the
                        // container's scope, passing the current composer and changed flags of 0.
                        SalesContent(showPicker, customer, second as ColorPalette, vm, 4).invoke(this, currentComposer, 0)
                    }
                }
            }
            // Price tier table, the selected tier highlighted
            6 -> {
                val colors = second as ColorPalette
                val surface = Color(colors.surface.toULong())
                val shape = RoundedCornerShape(16.dp)
                val tiers = first as PriceTiers
                val selected = third as Tier
                // The outer shape is clipped before the background and border are drawn, so the
                // header and the highlighted rows stay inside the rounded corners.
                Column(
                    Modifier.fillMaxWidth()
                        .clip(shape)
                        .background(surface)
                        .border(1.dp, Color(colors.border.toULong()), shape)
                ) {
                    Row(Modifier.fillMaxWidth().background(Color(colors.surfaceMuted.toULong())).padding(12.dp)) {
                        AppComponents.MutedText("Desde", Modifier.weight(1f))
                        AppComponents.MutedText("Precio", Modifier.weight(1f))
                    }
                    // Rows follow the list order of tiers.tiers under one header row; an empty
                    // list leaves just the header.
                    for (row in tiers.tiers as List<Tier>) {
                        // Selection uses equals, so every row equal to the selected tier is
                        // highlighted, and none is when the selected tier isn't in the list.
                        val isSelected = row == selected
                        Row(
                            Modifier.fillMaxWidth()
                                .background(if (isSelected) Color(colors.primarySoft.toULong()) else surface)
                                .padding(horizontal = 12.dp, vertical = 14.dp)
                        ) {
                            // The minimum quantity is shown as the formatted value followed by
                            // "+", marking the tier as applying from that quantity up.
                            Text(
                                Formatting.formatQuantity(row.minQty) + "+",
                                Modifier.weight(1f),
                                color = Color(colors.ink.toULong()),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            // Only the selected row's price switches to the on-soft color; its
                            // quantity text keeps the ink color.
                            Text(
                                Formatting.formatMoney(row.price),
                                Modifier.weight(1f),
                                color = if (isSelected) Color(colors.onPrimarySoft.toULong()) else Color(colors.ink.toULong()),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                }
            }
            // Swipe background of a line: continue to the right, delete to the left
            7 -> {
                val colors = second as ColorPalette
                val state = first as SwipeToDismissBoxState
                // Only StartToEnd counts as a right swipe; EndToStart and the settled state both
                // draw the red delete background aligned to the end.
                val toRight = state.dismissDirection == SwipeToDismissBoxValue.StartToEnd
                // The corner radius is read from the theme in the brand composition local, so it
                // follows that theme's density setting rather than a fixed value.
                val shape = RoundedCornerShape((BrandStyleKt.brandLocal.current as ThemeSpec).density.radius.dp)
                val label = third as String
                Box(
                    Modifier.fillMaxSize()
                        .clip(shape)
                        .background(if (toRight) Color(colors.primary.toULong()) else Color(colors.danger.toULong()))
                        .padding(horizontal = 24.dp),
                    contentAlignment = if (toRight) Alignment.CenterStart else Alignment.CenterEnd
                ) {
                    // The third slot supplies the right-swipe label; the left-swipe text is fixed.
                    Text(
                        if (toRight) "$label \u2192" else "\u2190 Eliminar",
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            // Draft card: title, note, actions and optional amount
            else -> {
                // A null amount hides the amount text, and the title column then takes the whole
                // row through its weight.
                val amount = first as Double?
                val draft = second as Draft
                Row(
                    Modifier,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        AppComponents.CardTitle(draft.summary(), maxLines = 1)
                        // An empty note is skipped, so the card shows only the title and chips.
                        if (draft.note.length > 0) {
                            AppComponents.SecondaryText(draft.note, maxLines = 1)
                        }
                        AppComponents.ChipContainer {
                            // The chips are drawn by SaleItemContent kind 3 from the third
                            // captured value, invoked directly with the current composer and
                            // changed 0.
                            SaleItemContent(3, third).invoke(currentComposer, 0)
                        }
                    }
                    if (amount != null) {
                        AppComponents.AmountText(amount)
                    }
                }
            }
        }
    }
}
