/*
 * Computes derived views of one OfflineStore on demand: with details 0, a PendingToday summary of
 * today's orders, collections and unsynced amounts; with any other value, the store's customers
 * with balances, credit and open invoices adjusted by locally recorded payments. Both paths only
 * read the store passed to the constructor and build new result objects. Each computed money
 * amount is rounded to cents with the same formula before it is returned.
 */
package app.sale.sync;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.sync.Formatting;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import util.VentasUtilsKt;
import sales.ticket.OperationAdapter;
import sales.ticket.SaleEffects;
import sales.ticket.PendingOp;
import sales.ticket.PendingToday;
import mx.lanvinix.ventas.model.Customer;
import mx.lanvinix.ventas.model.Invoice;
import mx.lanvinix.ventas.model.OfflineData;

public final class SyncSummaryTask implements Function0 {
    public final int details;
    public final OfflineStore response;

    public SyncSummaryTask(OfflineStore response, int details) {
        this.details = details;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        int i = this.details;
        OfflineStore source = this.response;
        switch (i) {
            case 0: {
                // Each OpView is turned into a PendingOp by toOp before filtering, so the loop
                // below reads status, mode, kind, totals and timestamps from that form.
                Iterable isHomeStale = source.ops;
                ArrayList local = new ArrayList(CollectionsKt.collectionSizeOrDefault(isHomeStale, 10));
                for (Object element : isHomeStale) {
                    local.add(((OpView) element).toOp());
                }
                OfflineData data = source.data;
                long homeAtMs = data.homeAtMs;
                boolean invoicingEnabled = data.home.collectOnSale;
                // Today and each operation's createdAt are both taken in Formatting.zone, so the
                // day boundary is midnight in that zone, not in the system default zone.
                LocalDate todayIso = LocalDate.now(Formatting.zone);
                LinkedHashMap channel = new LinkedHashMap(MapsKt.mapCapacity(2));
                // Both channels start at 0, so the summary always lists onboard and presale in
                // that order, even with no orders; any other mode is added after them when first
                // seen.
                MapsKt.putAll(channel, new Pair[]{new Pair("onboard", 0), new Pair("presale", 0)});
                int orderCount = 0;
                double total = 0.0d;
                double collected = 0.0d;
                double cashCollected = 0.0d;
                double pending = 0.0d;
                // Only today's operations count; synced ones only when newer than the last home snapshot.
                for (Object element : local) {
                    PendingOp op = (PendingOp) element;
                    String status = op.status;
                    String mode = op.mode;
                    String kind = op.kind;
                    double amount = op.total;
                    // Conflicts are always skipped. With homeAtMs 0 or below, every synced
                    // operation from today counts. Otherwise only strictly later ones count: with
                    // homeAtMs 1000, sentAt 1001 counts and 1000 does not.
                    if (!Intrinsics.areEqual(status, "conflict") && (Intrinsics.areEqual(Instant.ofEpochMilli(op.createdAt).atZone(Formatting.zone).toLocalDate(), todayIso) && (!Intrinsics.areEqual(status, "synced") || homeAtMs <= 0L || op.sentAt > homeAtMs))) {
                        JsonObject payload = op.payload;
                        boolean cashSale = VentasUtilsKt.getStringOrEmpty(payload, "payment_form").equals("01");
                        if (kind.equals("order")) {
                            orderCount++;
                            // Map.merge puts 1 for a mode not yet present and otherwise combines
                            // the existing count with 1 through OperationAdapter(4).
                            channel.merge(mode, 1, new OperationAdapter(4));
                            total += amount;
                            // An order counts as collected only when mode is "onboard",
                            // payment_policy is "PUE" and the route collects on sale. Other orders add
                            // to total only.
                            if (Intrinsics.areEqual(mode, "onboard") && VentasUtilsKt.getStringOrEmpty(payload, "payment_policy").equals("PUE") && invoicingEnabled) {
                                collected += amount;
                                if (cashSale) {
                                    cashCollected += amount;
                                }
                            }
                        } else if (kind.equals("payment")) {
                            // A payment adds its payload amount to collected, and to cash when
                            // cashSale, but never to total or orderCount.
                            double doubleOrZero = VentasUtilsKt.getDoubleOrZero(payload, "amount");
                            collected += doubleOrZero;
                            if (cashSale) {
                                cashCollected += doubleOrZero;
                            }
                        }
                        // Unsynced operations of any kind add to pending: an order adds its op
                        // total, any other kind its payload amount; e.g. an unsynced order of
                        // 120.5 and an unsynced payment of 30 give pending 150.5.
                        if (!Intrinsics.areEqual(status, "synced")) {
                            pending += kind.equals("order") ? amount : VentasUtilsKt.getDoubleOrZero(payload, "amount");
                        }
                    }
                }
                // Adding 1e-9 before Math.round lifts values held just under a half cent: 2.675
                // becomes 267.49999999999997 after multiplying, about 267.500000001 after the
                // nudge, and 2.68 at the end.
                double roundedTotal = Math.round(total * 100.0d + 1.0E-9d) / 100.0d;
                double roundedCollected = Math.round(collected * 100.0d + 1.0E-9d) / 100.0d;
                double roundedCash = Math.round(cashCollected * 100.0d + 1.0E-9d) / 100.0d;
                double roundedPending = Math.round(pending * 100.0d + 1.0E-9d) / 100.0d;
                return new PendingToday(orderCount, roundedTotal, roundedCollected, roundedCash, roundedPending, channel);
            }
            default: {
                Iterable customers = source.data.customers;
                ArrayList local3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(customers, 10));
                for (Object element2 : customers) {
                    Customer c = (Customer) element2;
                    // fx holds local adjustments: invoicePaid keyed by invoice id, favor and
                    // credit keyed by customer id.
                    SaleEffects fx = source.balances;
                    int id = c.id;
                    LinkedHashMap invoicePaid = fx.invoicePaid;
                    Iterable invoices = c.invoices;
                    double localShare = 0.0d;
                    for (Object element3 : invoices) {
                        Invoice inv = (Invoice) element3;
                        double residual = inv.residual;
                        Double paid = (Double) invoicePaid.get(inv.id);
                        // Each invoice's locally paid amount is capped at its residual before it
                        // lowers the balance; e.g. residual 100 with 150 paid counts 100, and an
                        // invoice with no entry counts 0.
                        localShare = Math.min(residual, paid != null ? paid.doubleValue() : 0.0d) + localShare;
                    }
                    double balance = Math.round((c.balance - localShare) * 100.0d + 1.0E-9d) / 100.0d;
                    double creditBalance = c.creditBalance;
                    Double favor = (Double) fx.favor.get(id);
                    // Locally recorded favor for this customer is added to the server credit
                    // balance.
                    double creditBalanceLocal = Math.round((creditBalance + (favor != null ? favor.doubleValue() : 0.0d)) * 100.0d + 1.0E-9d) / 100.0d;
                    Number creditAvailable = c.creditAvailable;
                    Double creditAvailableLocal;
                    // A customer without server available credit keeps null; otherwise locally
                    // used credit is subtracted, e.g. 500 available with 120 used gives 380.
                    if (creditAvailable != null) {
                        double available = creditAvailable.doubleValue();
                        Double used = (Double) fx.credit.get(id);
                        creditAvailableLocal = Math.round((available - (used != null ? used.doubleValue() : 0.0d)) * 100.0d + 1.0E-9d) / 100.0d;
                    } else {
                        creditAvailableLocal = null;
                    }
                    ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(invoices, 10));
                    for (Object element3 : invoices) {
                        Invoice inv2 = (Invoice) element3;
                        double inv2Local = inv2.residual;
                        Double paid2 = (Double) invoicePaid.get(inv2.id);
                        // Unlike the balance step, this residual is not capped, so residual 100
                        // with 150 paid gives -50, which the filter below drops.
                        double remaining = Math.round((inv2Local - (paid2 != null ? paid2.doubleValue() : 0.0d)) * 100.0d + 1.0E-9d) / 100.0d;
                        updated.add(new Invoice(inv2.id, inv2.partnerId, inv2.name, inv2.date, inv2.due, inv2.total, remaining));
                    }
                    // Invoices with a remaining residual above rounding noise stay open.
                    ArrayList open = new ArrayList();
                    for (Object element4 : updated) {
                        Invoice isSelected = (Invoice) element4;
                        // Residuals are already rounded to cents here, so 0.01 and above stay
                        // while zero or negative ones are removed.
                        if (isSelected.residual > 0.004d) {
                            open.add(element4);
                        }
                    }
                    // The rebuilt customer copies identity and pricing fields unchanged and
                    // replaces balance, credit balance, available credit and the invoice list with
                    // the local values and the open invoices only.
                    Customer componentLocal = new Customer(c.id, c.name, c.ref, c.vat, c.phone, c.street, c.pricelist, balance, creditBalanceLocal, creditAvailableLocal, c.pricelistId, c.fposId, open);
                    local3.add(componentLocal);
                }
                return local3;
            }
        }
    }
}
