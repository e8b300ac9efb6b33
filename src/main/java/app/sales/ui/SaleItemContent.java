/*
 * Draws one of four composable blocks from a single target, chosen by branch: status badges for a
 * Payment, delivery and payment badges for an Order, a payment-method OptionList for a
 * SaleViewModel, or a "BORRADOR" badge followed by another composable lambda. Each branch checks
 * the low two bits of changedArg and the composer's skipping state before drawing anything. Badges
 * drawn only on some paths are wrapped in replace groups with distinct keys, so each alternative
 * keeps its own group.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.cache.AppComponents;
import app.cache.BadgeTone;
import app.theme.IconType;
import java.util.List;
import mx.lanvinix.ventas.model.Order;
import mx.lanvinix.ventas.model.Payment;
import sales.ticket.CfdiConstants;

/**
 * Badge content for a sale item. The branch picks the type of target: 0 a Payment, 1 an Order, 2 a
 * SaleViewModel, any other value an androidx.compose.runtime.internal.ComposableLambdaImpl.
 */
public final class SaleItemContent implements Function2 {
    public final int branch;
    public final Object target;

    /**
     * branch comes first here, unlike the other constructors in this package that take a branch
     * alongside other arguments and put it last.
     */
    public SaleItemContent(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        int changedFlags;
        SaleViewModel saleViewModel;
        Composer composer;
        switch (this.branch) {
            case 0:
                Composer composer2 = (Composer) composerArg;
                changedFlags = ((Number) changedArg).intValue();
                Payment payment = (Payment) this.target;
                if ((changedFlags & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Only state "paid" gets the Success tone; every other state, including empty,
                    // is Neutral.
                    AppComponents.IconLabel(payment.stateLabel, Intrinsics.areEqual(payment.state, "paid") ? BadgeTone.Success : BadgeTone.Neutral, null, composer2, 0, 4);
                    // An invoice takes priority over an order, and with neither the badge reads
                    // "Anticipo"; for example, an empty invoice and order "S42" give "Venta S42".
                    if (payment.invoice.length() > 0) {
                        composer2.startReplaceGroup(677826769);
                        // The invoice badge carries the FileText icon; the order and "Anticipo"
                        // badges have none.
                        AppComponents.IconLabel(payment.invoice, BadgeTone.Secondary, IconType.FileText, composer2, 432, 0);
                        composer2.endReplaceGroup();
                    } else {
                        if (payment.order.length() > 0) {
                            composer2.startReplaceGroup(677830344);
                            AppComponents.IconLabel("Venta " + payment.order, BadgeTone.Secondary, null, composer2, 48, 4);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(677833104);
                            AppComponents.IconLabel("Anticipo", null, null, composer2, 6, 6);
                            composer2.endReplaceGroup();
                        }
                    }
                    // Only mode "presale" shows "Preventa"; any other value shows "Ruta".
                    AppComponents.IconLabel(Intrinsics.areEqual(payment.mode, "presale") ? "Preventa" : "Ruta", BadgeTone.Info, null, composer2, 48, 4);
                }
                return Unit.INSTANCE;

            case 1:
                Composer composer3 = (Composer) composerArg;
                changedFlags = ((Number) changedArg).intValue();
                Order order = (Order) this.target;
                if ((changedFlags & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The state label always comes first, in a Neutral tone, whatever the order's
                    // state.
                    AppComponents.IconLabel(order.stateLabel, BadgeTone.Neutral, null, composer3, 48, 4);
                    // The onboard mode counts as delivered even when delivered is false.
                    if (Intrinsics.areEqual(order.mode, "onboard") || order.delivered) {
                        composer3.startReplaceGroup(767859758);
                        AppComponents.IconLabel("Entregado", BadgeTone.Success, IconType.Check, composer3, 438, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(767861999);
                        AppComponents.IconLabel("Por surtir", BadgeTone.Warning, IconType.Clock, composer3, 438, 0);
                        composer3.endReplaceGroup();
                    }
                    // This group is opened and closed whether or not the order is paid. Only the
                    // "Cobrado" badge inside it depends on paid.
                    composer3.startReplaceGroup(767864118);
                    if (order.paid) {
                        AppComponents.IconLabel("Cobrado", BadgeTone.Info, IconType.Wallet, composer3, 438, 0);
                    }
                    composer3.endReplaceGroup();
                    // Drawn only for a non-empty paymentPolicy, after the state, delivery and
                    // payment badges.
                    if (order.paymentPolicy.length() > 0) {
                        AppComponents.IconLabel(order.paymentPolicy, null, null, composer3, 0, 6);
                    }
                }
                return Unit.INSTANCE;

            case 2:
                saleViewModel = (SaleViewModel) this.target;
                composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {

                    // The whole CfdiConstants list is offered, with the view model's current
                    // method marked as selected.
                    List paymentMethods = CfdiConstants.PAYMENT_METHODS;
                    // Read each time this block is not skipped, so the selection follows the view
                    // model's current value.
                    String paymentMethod = saleViewModel.getPaymentMethod();
                    composer.startReplaceGroup(1634999051);
                    boolean changed = composer.changedInstance(saleViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // reuse the remembered reference unless the view model changed
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The lambda captures this saleViewModel, which is why it must be rebuilt
                        // whenever that instance changes.
                        Function1 choosePolicyReference = policy -> { saleViewModel.choosePolicy((String) policy); return Unit.INSTANCE; };
                        composer.updateRememberedValue(choosePolicyReference);
                        rememberedValue = choosePolicyReference;
                    }
                    composer.endReplaceGroup();
                    // The remembered value is used as the selection callback: the view model's
                    // choosePolicy.
                    AppComponents.OptionList(paymentMethods, paymentMethod, (Function1) rememberedValue, composer, 0);
                }
                return Unit.INSTANCE;

            default:
                // The target must be a ComposableLambdaImpl; it is cast only after the "BORRADOR"
                // badge is drawn, so a target of another type throws ClassCastException partway
                // through drawing.
                Composer it = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    // The draft badge always comes first. The wrapped androidx.compose.runtime.internal.ComposableLambdaImpl content is drawn after
                    // it, within the same composer call.
                    AppComponents.IconLabel("BORRADOR", BadgeTone.Secondary, null, it, 54, 4);
                    ((androidx.compose.runtime.internal.ComposableLambdaImpl) this.target).invoke(it, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
