package app.sales.ui;

import app.cache.AppComponents;
import app.cache.BadgeTone;
import app.checkout.mappers.ChoosePolicyReference;
import app.theme.IconType;
import java.util.List;
import mx.lanvinix.ventas.model.Order;
import mx.lanvinix.ventas.model.Payment;
import sales.ticket.CfdiConstants;

/**
 * Badge content for a sale item. The branch picks the type of target: 0 a Payment, 1 an Order, 2 a
 * SaleViewModel, any other value an N.a_2.
 */
public final class SaleItemContent implements q2.e_2 {
    public final int branch;
    public final Object target;

    public SaleItemContent(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {

        int changedFlags;
        SaleViewModel saleViewModel;
        F.p_2 composer;
        switch (this.branch) {
            case 0:
                F.p_2 composer2 = (F.p_2) composerArg;
                changedFlags = ((Number) changedArg).intValue();
                Payment payment = (Payment) this.target;
                if ((changedFlags & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    // The Success tone needs the state to equal "paid" exactly. Every other state,
                    // including an empty one, gets Neutral.
                    AppComponents.IconLabel(payment.getState_label(), r2.h_2.a(payment.getState(), "paid") ? BadgeTone.Success : BadgeTone.Neutral, null, composer2, 0, 4);
                    // Only one source badge is shown. A non-empty invoice wins over the order, and
                    // the order over the fixed "Anticipo". For order "42" the label is "Venta 42".
                    if (payment.getInvoice().length() > 0) {
                        composer2.Q(677826769);
                        AppComponents.IconLabel(payment.getInvoice(), BadgeTone.Secondary, IconType.FileText, composer2, 432, 0);
                        composer2.p(false);
                    } else {
                        if (payment.getOrder().length() > 0) {
                            composer2.Q(677830344);
                            AppComponents.IconLabel("Venta " + payment.getOrder(), BadgeTone.Secondary, null, composer2, 48, 4);
                            composer2.p(false);
                        } else {
                            composer2.Q(677833104);
                            AppComponents.IconLabel("Anticipo", null, null, composer2, 6, 6);
                            composer2.p(false);
                        }
                    }
                    // Only the mode "presale" gives "Preventa". Any other mode, including an empty
                    // one, shows "Ruta".
                    AppComponents.IconLabel(r2.h_2.a(payment.getMode(), "presale") ? "Preventa" : "Ruta", BadgeTone.Info, null, composer2, 48, 4);
                }
                return d2.z_2.a;

            case 1:
                F.p_2 composer3 = (F.p_2) composerArg;
                changedFlags = ((Number) changedArg).intValue();
                Order order = (Order) this.target;
                if ((changedFlags & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    AppComponents.IconLabel(order.getState_label(), BadgeTone.Neutral, null, composer3, 48, 4);
                    // The onboard mode counts as delivered even when getDelivered() is false.
                    if (r2.h_2.a(order.getMode(), "onboard") || order.getDelivered()) {
                        composer3.Q(767859758);
                        AppComponents.IconLabel("Entregado", BadgeTone.Success, IconType.Check, composer3, 438, 0);
                        composer3.p(false);
                    } else {
                        composer3.Q(767861999);
                        AppComponents.IconLabel("Por surtir", BadgeTone.Warning, IconType.Clock, composer3, 438, 0);
                        composer3.p(false);
                    }
                    // This group is opened and closed whether or not the order is paid. Only the
                    // "Cobrado" badge inside it depends on getPaid().
                    composer3.Q(767864118);
                    if (order.getPaid()) {
                        AppComponents.IconLabel("Cobrado", BadgeTone.Info, IconType.Wallet, composer3, 438, 0);
                    }
                    composer3.p(false);
                    // An empty payment policy adds no badge, so the row may end after the delivery
                    // badge or the "Cobrado" badge.
                    if (order.getPayment_policy().length() > 0) {
                        AppComponents.IconLabel(order.getPayment_policy(), null, null, composer3, 0, 6);
                    }
                }
                return d2.z_2.a;

            case 2:
                saleViewModel = (SaleViewModel) this.target;
                composer = (F.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {

                    // The option list always offers CfdiConstants.PAYMENT_METHODS, with the view
                    // model's current payment method as the selected value.
                    List paymentMethods = CfdiConstants.PAYMENT_METHODS;
                    String paymentMethod = saleViewModel.getPaymentMethod();
                    composer.Q(1634999051);
                    boolean changed = composer.h(saleViewModel);
                    Object rememberedValue = composer.G();
                    // reuse the remembered reference unless the view model changed
                    if (changed || rememberedValue == F.l_2.a) {
                        ChoosePolicyReference choosePolicyReference = new ChoosePolicyReference(1, saleViewModel, SaleViewModel.class, "choosePolicy", "choosePolicy(Ljava/lang/String;)V", 0, 0, 3);
                        composer.a0(choosePolicyReference);
                        rememberedValue = choosePolicyReference;
                    }
                    composer.p(false);
                    // The remembered value is used as the selection callback. It is cast through
                    // r2.f to q2.c_2, so whatever is stored there must implement both types.
                    AppComponents.OptionList(paymentMethods, paymentMethod, (q2.c_2) ((r2.f) rememberedValue), composer, 0);
                }
                return d2.z_2.a;

            default:
                F.p_2 it = (F.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && it.x()) {
                    it.L();
                } else {
                    // The draft badge always comes first. The wrapped N.a_2 content is drawn after
                    // it, within the same composer call.
                    AppComponents.IconLabel("BORRADOR", BadgeTone.Secondary, null, it, 54, 4);
                    ((N.a_2) this.target).d(it, 0);
                }
                return d2.z_2.a;
        }
    }
}
