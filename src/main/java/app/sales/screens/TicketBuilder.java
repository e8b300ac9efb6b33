/*
 * Builds or reuses the Ticket for a payment or an order, and separately starts the draft-saving
 * job for an outbox entry. For tickets, it first checks for a local op whose client uid matches
 * and reuses that op's stored ticket. Otherwise it assembles a fresh Ticket from the payment or
 * order, the repository's offline data and, when the date cannot be parsed, the current time. The
 * result is written into the MutableState in fourth, and every branch returns Unit.
 */
package app.sales.screens;

import app.sale.sync.OpView;
import app.sales.actions.ViewModelFactoryHolder;
import app.sync.AppDependencies;
import app.sync.Formatting;
import app.sync.OutboxEntity;
import app.cache.ToastState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;
import mode.ModeCodes;
import mx.lanvinix.ventas.OfflineSalesRepository;
import mx.lanvinix.ventas.OpSummary;
import mx.lanvinix.ventas.domain.Ticket;
import mx.lanvinix.ventas.domain.TicketConcept;
import mx.lanvinix.ventas.domain.TicketLine;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.OfflineData;
import mx.lanvinix.ventas.model.Order;
import mx.lanvinix.ventas.model.OrderLine;
import mx.lanvinix.ventas.model.Payment;
import mx.lanvinix.ventas.model.RouteInfo;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds a ticket-related result by kind. Kind 0 launches the draft fix (DraftSaver). Kind 1
 * resolves a payment ticket and any other kind resolves an order ticket; both hand the ticket to
 * the MutableState in fourth.
 */
public final class TicketBuilder implements Function0 {
    public final int kind;
    /**
     * Holds the coroutine scope for kind 0, and for the ticket kinds the ViewModelFactoryHolder
     * whose repository is an OfflineSalesRepository.
     */
    public final Object first;
    /**
     * The AppDependencies for kind 0, otherwise the Payment or Order to build a ticket for.
     */
    public final Object second;
    /**
     * The OutboxEntity for kind 0, otherwise a State holding the current list of OpView local ops.
     */
    public final Object third;
    /**
     * The ToastState for kind 0, otherwise the MutableState that receives the ticket.
     */
    public final Object fourth;

    public TicketBuilder(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Reused by both ticket branches: it holds the user name in the payment branch and the
        // route name in the order branch, and stays null when the offline data lacks that value.
        String homeValue = null;
        Object third = this.third;
        Object second = this.second;
        Object obj = this.first;
        Object fourth = this.fourth;

        switch (i) {
            case 0:
                // A DraftSaver built from the dependencies, the outbox entity and the toast state
                // runs in the scope held in first.
                BuildersKt.launch((CoroutineScope) obj, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DraftSaver((AppDependencies) second, (OutboxEntity) third, (ToastState) fourth));
                return unit;
            case 1: {
                MutableState callbackHolder = (MutableState) fourth;
                ViewModelFactoryHolder viewModelFactoryHolder = (ViewModelFactoryHolder) obj;
                OfflineSalesRepository offlineSalesRepository = (OfflineSalesRepository) viewModelFactoryHolder.repository;
                Payment p = (Payment) second;
                Iterable localOps = (List) ((State) third).getValue();
                StateFlow offlineData = offlineSalesRepository.offline;
                Intrinsics.checkNotNullParameter(p, "p");
                String str = p.invoice;
                String str2 = p.order;
                double d = p.amount;
                String clientUid = p.clientUid;
                Intrinsics.checkNotNullParameter(localOps, "localOps");
                // Reuse the ticket of the local op with the same client uid, if any.
                Iterator iterator = localOps.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((OpView) found).entity.clientUid, clientUid) || clientUid.length() <= 0);
                OpView opView = (OpView) found;
                OpSummary summary;
                Ticket ticket;
                // A matching op without a summary or ticket is treated like no match.
                if (opView == null || (summary = opView.summary) == null || (ticket = summary.ticket) == null) {
                    String name = p.name;
                    String folio = p.folio;
                    Instant instant = Formatting.parseInstant(p.date);
                    // An unparsable date falls back to the current time, so the fresh ticket
                    // always has a timestamp.
                    long millis = instant != null ? instant.toEpochMilli() : System.currentTimeMillis();
                    OfflineData data = (OfflineData) offlineData.getValue();
                    Home home;
                    RouteInfo route;
                    String routeName;
                    // Route name and user name both come from the repository's latest offline
                    // snapshot, read separately, and become empty text when any link in the chain
                    // is missing.
                    if (data != null && (home = data.home) != null && (route = home.route) != null) {
                        routeName = route.routeName;
                    } else {
                        routeName = null;
                    }
                    String routeText = routeName == null ? "" : routeName;
                    OfflineData data2 = (OfflineData) offlineData.getValue();
                    if (data2 != null) {
                        Home home2 = data2.home;
                        if (home2 != null) {
                            homeValue = home2.userName;
                        }
                    }
                    String userName = homeValue == null ? "" : homeValue;
                    String partnerName = p.partner.name;
                    // Gives the payment one concept line: the invoice name when present, otherwise
                    // the order reference prefixed with Pago de venta, otherwise no concepts. For
                    // example, an empty invoice and order S042 give Pago de venta S042.
                    List concepts = str.length() > 0 ? CollectionsKt.listOf(new TicketConcept(str, d))
                            : str2.length() > 0 ? CollectionsKt.listOf(new TicketConcept("Pago de venta ".concat(str2), d))
                            : CollectionsKt.emptyList();
                    String paymentForm = p.paymentForm;
                    double amount = p.amount;
                    // The positions the order branch uses for lines, untaxed amount, taxes, total,
                    // payment policy and note are null or zero here. The invoice name, concepts
                    // and amount fill later positions instead.
                    ticket = new Ticket("payment", name, folio, millis, routeText, userName, partnerName, null, 0.0d, null, 0.0d,
                            paymentForm, null, null, false, str, concepts, amount, null, null, 0.0d, 3731208);
                }
                // Writing the ticket into the state is the only output, and a reused ticket and a
                // fresh one go through the same write.
                callbackHolder.setValue(ticket);
                return unit;
            }
            default: {
                MutableState callbackHolder = (MutableState) fourth;
                ViewModelFactoryHolder viewModelFactoryHolder = (ViewModelFactoryHolder) obj;
                OfflineSalesRepository offlineSalesRepository = (OfflineSalesRepository) viewModelFactoryHolder.repository;
                Order order = (Order) second;
                Iterable localOps = (List) ((State) third).getValue();
                Intrinsics.checkNotNullParameter(order, "order");
                String clientUid = order.clientUid;
                Intrinsics.checkNotNullParameter(localOps, "localOps");
                // Reuse the ticket of the local op with the same client uid, if any.
                Iterator iterator = localOps.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((OpView) found).entity.clientUid, clientUid) || clientUid.length() <= 0);
                OpView opView = (OpView) found;
                OpSummary summary;
                Ticket ticket;
                if (opView == null || (summary = opView.summary) == null || (ticket = summary.ticket) == null) {
                    Object modes = ModeCodes.modes;
                    String mode = order.mode;
                    Intrinsics.checkNotNullParameter(mode, "mode");
                    // Only mode presale yields a presale ticket; any other mode, including an
                    // unknown one, is labeled sale.
                    String ticketKind = !mode.equals("presale") ? "sale" : "presale";
                    String name = order.name;
                    String folio = order.folio;
                    String date = order.date;
                    Object companion = OfflineSalesRepository.Companion;
                    Instant instant = Formatting.parseInstant(date);
                    long millis = instant != null ? instant.toEpochMilli() : System.currentTimeMillis();
                    OfflineData data = (OfflineData) offlineSalesRepository.offline.getValue();
                    if (data != null) {
                        Home home = data.home;
                        if (home != null) {
                            RouteInfo route = home.route;
                            if (route != null) {
                                homeValue = route.routeName;
                            }
                        }
                    }
                    String routeText = homeValue == null ? "" : homeValue;
                    // Unlike the payment branch, the user comes from the order itself rather than
                    // from the offline home data.
                    String user = order.user;
                    String partnerName = order.partner.name;
                    Iterable orderLines = order.lines;
                    // Each order line becomes one ticket line carrying name, code, unit, quantity,
                    // unit price and subtotal, in the same order.
                    ArrayList lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderLines, 10));
                    for (OrderLine line : (Iterable<OrderLine>) orderLines) {
                        lines.add(new TicketLine(line.name, line.code, line.uom, line.qty, line.priceUnit, line.subtotal));
                    }
                    double amountUntaxed = order.amountUntaxed;
                    List taxes = order.taxes;
                    double amountTotal = order.amountTotal;
                    String paymentForm = order.paymentForm;
                    String paymentPolicy = order.paymentPolicy;
                    String note = order.note;
                    // The concepts, invoice reference and payment amount positions stay null or
                    // zero for orders.
                    ticket = new Ticket(ticketKind, name, folio, millis, routeText, user, partnerName, lines, amountUntaxed, taxes,
                            amountTotal, paymentForm, paymentPolicy, note, false, null, null, 0.0d, null, null, 0.0d, 4161544);
                }
                callbackHolder.setValue(ticket);
                return unit;
            }
        }
    }
}
