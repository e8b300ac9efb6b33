/*
 * Draws a single row of a Compose lazy list. The row is either an outbox operation with its open,
 * select and retry callbacks, or a product card that is dimmed when sold out on board. The item
 * index picks the element from products, and the four Object fields are cast according to kind.
 * Callbacks are kept in the composer's remembered slots and rebuilt only when their inputs change,
 * so recomposition reuses the same instances.
 */
package app.sales.screens;

import app.sales.ui.CartItemLambda;
import app.sales.ui.CartLine;
import app.sales.ui.SaleViewModel;
import app.sync.AppDependencies;
import app.sync.OutboxEntity;
import app.sync.OutboxSync;
import app.theme.ColorPalette;
import app.cache.AppComponents;
import app.cache.ToastState;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import app.ventas.support.VentasUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import mx.lanvinix.ventas.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Renders one lazy list row by kind: 0 draws an outbox op row and any other kind draws a product
 * card. For kind 0, context is a CoroutineScope, onPay the AppDependencies, session the ToastState
 * and viewState a MutableState. Otherwise context is the sale mode string, onPay a SaleViewModel,
 * session a Function1 and viewState a ColorPalette.
 */
public final class OpRowRenderer extends Lambda implements Function4 {
    /**
     * 0 selects the outbox row branch; every other value draws a product card.
     */
    public final int kind;
    /**
     * Holds OutboxEntity items for kind 0 and Product items otherwise; the row index must lie
     * within this list.
     */
    public final List products;
    public final Object context;
    public final Object onPay;
    public final Object session;
    public final Object viewState;

    /**
     * Parameters fill fields by position, not by name: onOpen goes to context, onRetry to onPay,
     * onPay to session and onRequestHapticFeedback to viewState, so callers must pass values in
     * field order.
     */
    public OpRowRenderer(final List ops, final Object onOpen, final Object onRetry, final Object onPay, final Object onRequestHapticFeedback, final int kind) {
        super(4);
        this.kind = kind;
        this.products = ops;
        this.context = onOpen;
        this.onPay = onRetry;
        this.session = onPay;
        this.viewState = onRequestHapticFeedback;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3, final Object obj4) {
        switch (this.kind) {
            case 0: {
                final LazyItemScope items = (LazyItemScope) obj;
                final int intValue = ((Number) obj2).intValue();
                final Composer composer = (Composer) obj3;
                final int intValue2 = ((Number) obj4).intValue();
                final ToastState toastState = (ToastState) this.session;
                final CoroutineScope navigator = (CoroutineScope) this.context;
                final AppDependencies appDependencies = (AppDependencies) this.onPay;
                int changed = intValue2;
                // Each parameter owns two bits, 0x6 for items and 0x30 for the index. When the
                // caller left a pair at zero, the composer is asked, and it records 0x4 or 0x20
                // for changed and 0x2 or 0x10 for unchanged. For example, incoming bits of 0 with
                // both values unchanged become 0x12.
                if ((intValue2 & 0x6) == 0) {
                    int n = changed;
                    if (composer.changed(items)) {
                        n |= 0x4;
                    } else {
                        n |= 0x2;
                    }
                    changed = n;
                }
                if ((changed & 0x30) == 0x0) {
                    int n5 = changed;
                    if (composer.changed(intValue)) {
                        n5 |= 0x20;
                    } else {
                        n5 |= 0x10;
                    }
                    changed = n5;
                }
                // Skip when nothing this row depends on has changed.
                if ((changed & 0x93) == 0x92 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final OutboxEntity op = (OutboxEntity) this.products.get(intValue);
                    composer.startReplaceableGroup(260374584);
                    composer.startReplaceableGroup(-1099978529);
                    // The open callback depends on the scope, the dependencies and the op. If any
                    // instance differs from the last composition, or nothing is remembered yet, a
                    // new ActionCallback replaces the stored one.
                    final boolean changedInstance = composer.changedInstance(navigator) | composer.changedInstance(appDependencies) | composer.changedInstance(op);
                    Object rememberedValue = composer.rememberedValue();
                    final Object empty = Composer.Companion.getEmpty();
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new ActionCallback(navigator, appDependencies, op, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final Function0 onOpen = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(-1099976002);
                    final boolean changedInstance2 = composer.changedInstance(op);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        // The select callback is a DeferredAction of kind 0, which writes this op
                        // into viewState when invoked; it is rebuilt only when the op instance
                        // changes.
                        rememberedValue2 = new DeferredAction(op, 0, (MutableState) this.viewState);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    final Function0 onSelect = (Function0) rememberedValue2;
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(-1099974394);
                    final OutboxSync syncManager = appDependencies.syncManager;
                    Intrinsics.checkNotNullParameter(op, "op");
                    Function0 run;
                    // A retry action is offered only for ops the sync manager can retry.
                    if (syncManager.getHandlers().get(op.kind) != null) {
                        composer.startReplaceableGroup(-1099973568);
                        // The retry callback also depends on the toast state, which is compared
                        // with changed rather than by instance. It is a TicketBuilder of kind 0,
                        // which launches a DraftSaver in the scope.
                        final boolean changedInstance3 = composer.changedInstance(navigator) | composer.changedInstance(appDependencies) | composer.changedInstance(op) | composer.changed(toastState);
                        Object o = composer.rememberedValue();
                        if (changedInstance3 || o == empty) {
                            TicketBuilder ticketBuilder = new TicketBuilder(navigator, appDependencies, op, toastState, 0);
                            composer.updateRememberedValue(ticketBuilder);
                            o = ticketBuilder;
                        }
                        run = (Function0) o;
                        composer.endReplaceableGroup();
                    } else {
                        // Without a handler for op.kind, run stays null and no retry callback
                        // reaches the row.
                        run = null;
                    }
                    composer.endReplaceableGroup();
                    // Hands the op and its open, select and retry callbacks to
                    // VentasUtils.conflictRow.
                    VentasUtils.conflictRow(op, onOpen, onSelect, run, null, composer, 0, 16);
                    composer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                String s = (String) this.context;
                final LazyItemScope itemScope = (LazyItemScope) obj;
                final int intValue3 = ((Number) obj2).intValue();
                final Composer composer2 = (Composer) obj3;
                final int intValue4 = ((Number) obj4).intValue();
                int intValue5 = intValue4;
                // Same change-bit handling as the outbox branch, applied to the product row's item
                // scope and index.
                if ((intValue4 & 0x6) == 0x0) {
                    int n2 = intValue5;
                    if (composer2.changed(itemScope)) {
                        n2 |= 0x4;
                    } else {
                        n2 |= 0x2;
                    }
                    intValue5 = n2;
                }
                if ((intValue5 & 0x30) == 0x0) {
                    int n3 = intValue5;
                    if (composer2.changed(intValue3)) {
                        n3 |= 0x20;
                    } else {
                        n3 |= 0x10;
                    }
                    intValue5 = n3;
                }
                // Skip when nothing this row depends on has changed.
                if ((intValue5 & 0x93) == 0x92 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    final Product product = (Product) this.products.get(intValue3);
                    composer2.startReplaceableGroup(1445991615);
                    boolean b2;
                    // On board, a storable product is sold out once the cart holds all available stock.
                    if (s.equals("onboard") && product.isStorable) {
                        final double available = product.available;
                        final SaleViewModel saleViewModel = (SaleViewModel) this.onPay;
                        final int productId = product.id;
                        final SnapshotStateList lines = saleViewModel.lines;
                        final ArrayList list = new ArrayList<>();
                        final ListIterator iterator = lines.listIterator();
                        while (iterator.hasNext()) {
                            final Object cartLine = iterator.next();
                            if (((CartLine) cartLine).productId == productId) {
                                list.add(cartLine);
                            }
                        }
                        final int size = list.size();
                        double n4 = 0.0;
                        for (int index = 0; index < size; index++) {
                            n4 += ((CartLine) list.get(index)).qty;
                        }
                        // Uses at most zero rather than exactly zero, so a cart that exceeds
                        // stock, or stock that is already negative, also counts as sold out.
                        b2 = (available - n4 <= 0.0);
                    } else {
                        b2 = false;
                    }
                    // A sold-out card is drawn at half opacity, and the card content still
                    // receives the sold-out flag.
                    final float n5 = b2 ? 0.5F : 1.0F;
                    // Card content is a remembered composable lambda built around CartItemLambda
                    // with the session callback, the product, the sale mode, the sold-out flag and
                    // the palette.
                    AppComponents.ContainerCard(AlphaKt.alpha(Modifier.Companion, n5), null, 0L, 0.0f, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(-1293628535, true, new CartItemLambda((Function1) this.session, product, s, b2, (ColorPalette) this.viewState), composer2, 54),
                            composer2, 1572864, 62);
                    composer2.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
