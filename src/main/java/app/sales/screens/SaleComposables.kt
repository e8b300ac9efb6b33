package app.sales.screens

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.actions.CallbackAction
import app.checkout.CartAction
import app.icons.AppIcon
import app.modes.SaleMode
import app.sale.sync.NavigateAction
import app.sales.ui.CardActionsContent
import app.sales.ui.CustomerCardContent
import app.sales.ui.DraftViewModel2
import app.sales.ui.SaleViewModel
import app.session.UserProfile
import app.sync.formatMoney
import app.sync.formatQuantity
import app.sync.formatToday
import app.theme.BrandSpec
import app.theme.ColorPalette
import app.theme.IconType
import app.theme.LocalAppTheme
import app.ui.ActionButton
import app.ui.AmountText
import app.ui.AppCard
import app.ui.BrandMark
import app.cache.ButtonStyle
import app.ui.CardSubtitle
import app.ui.CardTitle
import app.ui.ChipRow
import app.ui.MenuTile
import app.ui.RoundIconButton
import app.ui.TableHeader
import app.ui.ToastController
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
) {
    /**
     * Storage order differs from argument order: tiers go to first, colors to second and selected
     * to third, because kind 6 reads them from those slots.
     */
    constructor(colors: ColorPalette, tiers: PriceTiers, selected: Tier) : this(6, tiers, colors, selected)

    /**
     * Colors always land in second, where most kinds read the palette, whatever position they take
     * in this argument list.
     */
    constructor(first: Any?, third: Any?, colors: ColorPalette, kind: Int) : this(kind, first, colors, third)

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    @Composable
    operator fun invoke(scope: Any) {
        // Each kind casts the three slots to fixed types, so a mismatch between kind and slot
        // contents throws ClassCastException at composition. Every kind other than 0 to 7 draws
        // the draft card.
        when (kind) {
            // Brand header: logo, today's date and the user's name
            0 -> {
                val brand = first as BrandSpec
                val colors = second as ColorPalette
                val profile = third as State<UserProfile?>
                Row(
                    Modifier,
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BrandMark(brand.logo, colors.primary)
                    Column {
                        Text(formatToday(), color = colors.subtitle, fontSize = 15.sp)
                        val name = profile.value?.displayName
                        Text(
                            name ?: "",
                            color = colors.title,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
            // Row of menu tiles
            1 -> {
                val items = first as List<MenuItem>
                val nav = third as NavHostController
                val colors = second as ColorPalette
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    for (item in items) {
                        val onClick: () -> Unit = when (item) {
                            is WebMenuItem -> remember(nav, item) { MenuItemAction(nav, item, 0) }
                            is NativeMenuItem -> remember(nav, item) { MenuItemAction(nav, item, 1) }
                        }
                        MenuTile(
                            item.title,
                            item.subtitle,
                            item.icon,
                            item.accent ?: colors.primary,
                            onClick,
                            Modifier.weight(1f)
                        )
                    }
                    // A single tile only takes half of the row
                    if (items.size == 1) {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
            // Toast banner
            2 -> {
                val colors = second as ColorPalette
                val toast = first as ToastState?
                if (toast != null) {
                    val type = toast.type
                    // Colors follow ToastType declaration order (0 success, 1 warning, 2 danger),
                    // so reordering the enum recolors toasts. Any further constant throws here.
                    val background = when (type.ordinal) {
                        0 -> colors.success
                        1 -> colors.warning
                        2 -> colors.danger
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Third is cast only when a toast is shown, so it is never read while first is
                    // null.
                    val controller = third as ToastController
                    Row(
                        Modifier.fillMaxWidth()
                            .background(background)
                            .windowInsetsPadding(WindowInsets.navigationBars)
                            .padding(horizontal = 16.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only Success gets the check icon. Warning and danger share the alert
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
                        // Keyed on the controller so recompositions reuse the same close callback.
                        val onClose = remember(controller) { CallbackAction(3, controller) }
                        RoundIconButton(
                            IconType.X,
                            onClose,
                            40.dp,
                            Color.Transparent,
                            Color.White,
                            contentDescription = "Cerrar"
                        )
                    }
                }
            }
            // Bottom bar with draft and send buttons
            3 -> {
                val draft = first as DraftViewModel2
                val actions = second as DraftActions
                val lines = third as List<*>
                Row(Modifier, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Each callback is rebuilt only when its own keys change. A new lines list
                    // replaces onSend but leaves onDraft as it is.
                    val onDraft = remember(draft, actions) { CartAction(draft, 5, actions) }
                    ActionButton(
                        "Borrador",
                        onDraft,
                        Modifier.weight(0.5f),
                        ButtonStyle.Outline,
                        enabled = !draft.isSending,
                        large = true
                    )
                    // With 3 pending, this reads "Enviar (3)". Both buttons are disabled while
                    // isSending is true.
                    val label = if (draft.isSending) "Enviando\u2026" else "Enviar (${draft.pendingCount})"
                    val onSend = remember(draft, lines) { CartAction(draft, 6, lines) }
                    ActionButton(
                        label,
                        onSend,
                        Modifier.weight(1f),
                        ButtonStyle.Strong,
                        IconType.Check,
                        !draft.isSending,
                        true
                    )
                }
            }
            // Bottom bar with a button starting a new sale in the given mode
            4 -> {
                val nav = second as NavHostController
                val route = third as String
                var label = (first as SaleMode).label
                // Guards the empty label, where label[0] would throw. For example, "venta" becomes
                // "Venta". Char.uppercase() returns a String, so one letter may become several.
                if (label.length > 0) {
                    label = label[0].uppercase() + label.substring(1)
                }
                val onClick = remember(nav, route) { NavigateAction(nav, route, 1) }
                // Only the exact route "presale" gets the secondary style. Every other route is
                // primary.
                val style = if (route == "presale") ButtonStyle.Secondary else ButtonStyle.Primary
                ActionButton(label, onClick, Modifier.fillMaxWidth(), style, IconType.Plus, large = true)
            }
            // Customer picker or the chosen customer's card
            5 -> {
                val vm = first as SaleViewModel
                val showPicker = third as MutableState<Boolean>
                // The picker button is shown until the view model holds a customer, and the card
                // is shown after that.
                val customer: Customer? = vm.customer
                if (customer == null) {
                    val onPick = remember(showPicker) { ScreenAction(showPicker, 13) }
                    ActionButton(
                        "Elegir cliente",
                        onPick,
                        Modifier.fillMaxWidth(),
                        ButtonStyle.Outline,
                        IconType.User,
                        large = true
                    )
                } else {
                    AppCard {
                        // The card content is built with mode 4 and invoked on the card's own
                        // scope.
                        CustomerCardContent(showPicker, customer, second as ColorPalette, vm, 4)(this)
                    }
                }
            }
            // Price tier table, the selected tier highlighted
            6 -> {
                val colors = second as ColorPalette
                val surface = colors.surface
                val shape = RoundedCornerShape(16.dp)
                val tiers = first as PriceTiers
                val selected = third as Tier
                Column(
                    Modifier.fillMaxWidth()
                        .clip(shape)
                        .background(surface)
                        .border(1.dp, colors.outline, shape)
                ) {
                    Row(Modifier.fillMaxWidth().background(colors.surfaceVariant).padding(12.dp)) {
                        TableHeader("Desde", Modifier.weight(1f))
                        TableHeader("Precio", Modifier.weight(1f))
                    }
                    for (row in tiers.levels) {
                        // Rows are matched with equals, so every level equal to selected is
                        // highlighted, not only the same instance.
                        val isSelected = row == selected
                        Row(
                            Modifier.fillMaxWidth()
                                .background(if (isSelected) colors.highlight else surface)
                                .padding(horizontal = 12.dp, vertical = 14.dp)
                        ) {
                            Text(
                                formatQuantity(row.minQuantity) + "+",
                                Modifier.weight(1f),
                                color = colors.body,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            // Only the price switches to onHighlight. The quantity keeps the body
                            // color on the highlighted row.
                            Text(
                                formatMoney(row.price),
                                Modifier.weight(1f),
                                color = if (isSelected) colors.onHighlight else colors.body,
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
                // Only StartToEnd counts as the forward swipe. Any other dismissDirection gets the
                // delete color, side and text.
                val toRight = state.dismissDirection == SwipeToDismissBoxValue.StartToEnd
                val shape = RoundedCornerShape(LocalAppTheme.current.metrics.cornerRadius)
                val label = third as String
                Box(
                    Modifier.fillMaxSize()
                        .clip(shape)
                        .background(if (toRight) colors.primary else colors.danger)
                        .padding(horizontal = 24.dp),
                    contentAlignment = if (toRight) Alignment.CenterStart else Alignment.CenterEnd
                ) {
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
                // A null amount hides AmountText, leaving the title column the full width.
                val amount = first as Double?
                val draft = second as Draft
                Row(
                    Modifier,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        CardTitle(draft.displayTitle, maxLines = 1)
                        // An empty note draws no subtitle line, so the chips move up under the
                        // title.
                        if (draft.note.length > 0) {
                            CardSubtitle(draft.note, maxLines = 1)
                        }
                        ChipRow {
                            // Third is passed on unchanged to the action chips.
                            CardActionsContent(3, third)(this)
                        }
                    }
                    if (amount != null) {
                        AmountText(amount)
                    }
                }
            }
        }
    }
}
