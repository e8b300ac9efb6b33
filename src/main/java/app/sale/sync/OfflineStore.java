/*
 * Builds an in-memory view of an offline data snapshot together with the local outbox operations.
 * The constructor converts each OpView to a PendingOp and skips conflicted ops, as well as synced
 * ops that the snapshot already contains. It folds the remaining ops into four keyed maps held in
 * a SaleEffects. listProducts filters and prices the catalog, passing those maps to
 * VentasUtils.balanceFor for each product's available quantity. The lazily computed customers list
 * backs findCustomer and searchCustomers.
 */
package app.sale.sync;

import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import app.sync.ComparatorByKind;
import app.sync.Formatting;
import app.ventas.support.VentasUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import util.VentasUtilsKt;
import mx.lanvinix.ventas.model.CatalogProduct;
import mx.lanvinix.ventas.model.Customer;
import mx.lanvinix.ventas.model.OfflineData;
import mx.lanvinix.ventas.model.Product;
import sales.ticket.OperationAdapter;
import sales.ticket.PendingOp;
import sales.ticket.PlusDoubleOpA;
import sales.ticket.PlusDoubleOpB;
import sales.ticket.PlusDoubleOpC;
import sales.ticket.PlusDoubleOpD;
import sales.ticket.SaleEffects;
import sales.ticket.SortKeyComparator;

public final class OfflineStore {
    /**
     * Holds four maps: onboard line quantities by product_id, PPD order totals by partner_id,
     * payments by invoice_id, and payments without an invoice by partner_id.
     */
    public final SaleEffects balances;
    public final OfflineData data;
    /**
     * Snapshot time in epoch milliseconds, or null when generatedAt does not parse. When it is
     * null, no synced op is skipped.
     */
    public final Long timestampMillis;
    public final List ops;
    public final Lazy derived;
    /**
     * Evaluated on first getValue and then reused by findCustomer and searchCustomers.
     */
    public final Lazy customers;

    // flags carries the default-argument bits: 2 query, 4 customer, 8 onlyAvailable, 0x10 source stock
    public static List listProducts(OfflineStore store, String mode, String text, Customer customer, boolean onlyAvailable, int flags) {
        // Bit 2 forces an empty query, which matches every product.
        String query = (flags & 2) != 0 ? "" : text;
        Customer customer1 = (flags & 4) != 0 ? null : customer;
        boolean onlyInStock = (flags & 8) != 0 ? false : onlyAvailable;
        // When bit 0x10 is clear, each product also carries its stock from the source map.
        boolean includeStock = (flags & 0x10) == 0;
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(query, "query");
        OfflineData data = store.data;
        SaleEffects fx = store.balances;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(fx, "fx");
        // An empty normalized query makes the match below true for every product.
        String normalized = StringsKt.trim(VentasUtils.stripAccents(query)).toString();
        Iterable catalog = data.products;
        List filtered = new ArrayList();
        Iterator i = catalog.iterator();
        while (i.hasNext()) {
            Object element = i.next();
            CatalogProduct product = (CatalogProduct) element;
            // Name and code matches use contains with ignoreCase false after stripAccents. The
            // barcode must equal the trimmed raw query exactly, without accent stripping.
            boolean match = normalized.length() == 0
                    || StringsKt.contains(VentasUtils.stripAccents(product.name), normalized, false)
                    || StringsKt.contains(VentasUtils.stripAccents(product.code), normalized, false)
                    || Intrinsics.areEqual(product.barcode, StringsKt.trim(query).toString());
            if (match) {
                filtered.add(element);
            }
        }
        // Presized to the filtered count, or 10 when that size is unknown.
        ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        Iterator i2 = filtered.iterator();
        while (true) {
            if (!i2.hasNext()) break;
            CatalogProduct product = (CatalogProduct) i2.next();
            // Takes the second element of pricelistFor's pair. The customer is null when bit 4 is
            // set.
            List pricelist = (List) VentasUtils.pricelistFor(data, customer1, product.id).getSecond();
            int productId = product.id;
            String productName = product.name;
            String productCode = product.code;
            String productUom = product.uom;
            // The price is looked up for a quantity of 1.0, with lstPrice passed along as well.
            double price = VentasUtils.tierPrice(pricelist, 1.0, product.lstPrice);
            // Uses the outbox-derived maps in fx, so pending ops affect this figure in the same
            // way for every product.
            double availableQty = VentasUtils.balanceFor(data, fx, mode, product.id);
            boolean productStorable = product.isStorable;
            Double sourceAvailable = null;
            if (includeStock) {
                // A missing source map or a missing product entry gives 0.0, so sourceAvailable is
                // null only when includeStock is off.
                Map sourceStock = (Map) data.stock.get("source");
                Double stored = sourceStock != null ? (Double) sourceStock.get(product.id) : null;
                sourceAvailable = stored != null ? stored : 0.0;
            }
            Product productModel = new Product(productId, productName, productCode, productUom, price, availableQty, productStorable, sourceAvailable);
            mapped.add(productModel);
        }
        List items = mapped;
        // Keeps only products whose available quantity is strictly above 0.0, so zero and negative
        // balances are dropped.
        if (onlyInStock) {
            ArrayList inStock = new ArrayList();
            Iterator i3 = mapped.iterator();
            while (i3.hasNext()) {
                Object element = i3.next();
                if (((Product) element).available > 0.0) {
                    inStock.add(element);
                }
            }
            items = inStock;
        }
        // Only onboard mode sorts; every other mode keeps catalog order.
        if (mode.equals("onboard")) {
            ComparatorByKind selector = new ComparatorByKind(1);
            items = CollectionsKt.sortedWith(items, new SortKeyComparator(selector, 0));
        }
        // At most 500 products are returned, counted after filtering and sorting.
        return CollectionsKt.take(items, 500);
    }


    /**
     * timestampMillis is set before the ledger loop because that loop reads it to decide which
     * synced ops to skip.
     */
    public OfflineStore(OfflineData data, List ops) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(ops, "ops");
        this.data = data;
        this.ops = ops;

        DecimalFormatSymbols symbols = Formatting.usSymbols;
        Instant parsed = Formatting.parseInstant(data.generatedAt);
        this.timestampMillis = parsed != null ? Long.valueOf(parsed.toEpochMilli()) : null;


        // Each OpView is converted once, and outbox order is kept.
        List ledger = new ArrayList(CollectionsKt.collectionSizeOrDefault(ops, 10));
        Iterator i = ops.iterator();
        while (i.hasNext()) {
            OpView op = (OpView) i.next();
            ledger.add(op.toOp());
        }

        Long timestamp = this.timestampMillis;

        // LinkedHashMap keeps keys in the order first seen in the ledger.
        LinkedHashMap loaded = new LinkedHashMap();
        LinkedHashMap creditDue = new LinkedHashMap();
        LinkedHashMap paid = new LinkedHashMap();
        LinkedHashMap clientCredit = new LinkedHashMap();

        Iterator ledgerIterator = ledger.iterator();
        while (ledgerIterator.hasNext()) {
            PendingOp op = (PendingOp) ledgerIterator.next();
            Intrinsics.checkNotNullParameter(op, "op");
            // A synced op still counts if it was sent after the snapshot. For example, with the
            // snapshot at 1500, sentAt 1500 is skipped and sentAt 1600 counts.
            String status = op.status;
            // conflicted ops and ops already contained in the snapshot are skipped
            if (Intrinsics.areEqual(status, "conflict") || (Intrinsics.areEqual(status, "synced") && timestamp != null && op.sentAt <= (long) timestamp)) {
                continue;
            }
            JsonObject payload = op.payload;
            String entryOpKind = op.kind;
            // Kinds other than order and payment add nothing to any map.
            if (entryOpKind.equals("order")) {
                String sale = op.mode;
                // Only onboard orders contribute line quantities. PPD totals below apply in any
                // mode.
                if (Intrinsics.areEqual(sale, "onboard")) {
                    Iterable lins = (Iterable) VentasUtilsKt.toListOrEmpty((JsonElement) payload.get("lines"));
                    Iterator lin = lins.iterator();
                    while (lin.hasNext()) {
                        JsonObject line = VentasUtilsKt.asMapOrNull((JsonElement) lin.next());
                        // Lines that are not JSON objects are skipped.
                        if (line == null) continue;
                        Integer prodId = VentasUtilsKt.getIntOrZero(line, "product_id");
                        Double qty = VentasUtilsKt.getDoubleOrZero(line, "qty");
                        PlusDoubleOpA reducer = PlusDoubleOpA.INSTANCE;
                        // Map.merge stores the first qty for a product as is and passes later
                        // ones, with the stored value, to OperationAdapter(0).
                        loaded.merge(prodId, qty,
                                new OperationAdapter(0));
                    }
                }
                String payPol = VentasUtilsKt.getStringOrEmpty(payload, "payment_policy");
                // Only orders whose payment_policy is exactly PPD touch creditDue.
                if (payPol.equals("PPD")) {
                    Integer PartId = VentasUtilsKt.getIntOrZero(payload, "partner_id");
                    Double total = op.total;
                    PlusDoubleOpB reducer = PlusDoubleOpB.INSTANCE;
                    creditDue.merge(PartId, total,
                            new OperationAdapter(1));
                }
                continue;
            }
            if (entryOpKind.equals("payment")) {

                double amount = VentasUtilsKt.getDoubleOrZero(payload, "amount");
                int invoiceId = VentasUtilsKt.getIntOrZero(payload, "invoice_id");
                // A positive invoice_id sends the amount to paid. Zero or a negative id sends it
                // to clientCredit under partner_id instead.
                if (invoiceId > 0) {
                    PlusDoubleOpC reducer = PlusDoubleOpC.INSTANCE;
                    paid.merge(invoiceId, amount,
                            new OperationAdapter(2));
                }
                else {
                    Integer partnerId = VentasUtilsKt.getIntOrZero(payload, "partner_id");
                    PlusDoubleOpD reducer = PlusDoubleOpD.INSTANCE;
                    clientCredit.merge(partnerId, amount,
                            new OperationAdapter(3));
                }
                continue;
            }

        }

        this.balances = new SaleEffects(loaded, creditDue, paid, clientCredit);

        // Every other field is assigned by this point, so the tasks receive a fully built store
        // whenever they are first evaluated.
        this.derived = LazyKt.lazy(new SyncSummaryTask(this, 0));
        this.customers = LazyKt.lazy(new SyncSummaryTask(this, 1));

    }


    /**
     * Scans the customer list linearly and returns the first customer with this id, or null when
     * none matches. The first call computes the list.
     */
    public final Customer findCustomer(int id) {
        Iterator iterator = ((List) this.customers.getValue()).iterator();
        while (true) {
            Object element;
            if (iterator.hasNext()) {
                element = iterator.next();
                if (((Customer) element).id != id) {
                    continue;
                }
            } else {
                element = null;
            }
            return (Customer) element;
        }
    }

    // case- and accent-insensitive search over name, vat, ref and phone
    public final List searchCustomers(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        List customers = (List) this.customers.getValue();
        Intrinsics.checkNotNullParameter(customers, "customers");
        // The query is lowercased with Locale.ROOT, NFD-decomposed and stripped of combining
        // marks, so José becomes jose.
        String lowerCase = query.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String normalized = Normalizer.normalize(lowerCase, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(normalized, "normalize(...)");
        Pattern marks = Pattern.compile("\\p{M}+");
        Intrinsics.checkNotNullExpressionValue(marks, "compile(...)");
        String clean = marks.matcher(normalized).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(clean, "replaceAll(...)");
        String normalizedQuery = StringsKt.trim(clean).toString();
        List filtered = customers;
        // A blank query skips filtering and returns the first 300 customers.
        if (normalizedQuery.length() != 0) {
            List customers2 = new ArrayList();
            Iterator i = customers.iterator();
            while (i.hasNext()) {
                Object element = i.next();
                Customer customer = (Customer) element;
                // Checks name, vat, ref and phone in order. The first one that contains the query
                // adds the customer once and ends the loop.
                List parts = CollectionsKt.listOf(new String[]{customer.name, customer.vat, customer.ref, customer.phone});
                if (parts.isEmpty()) {
                    continue;
                }
                for (String part : (List<String>) parts) {
                    // Each of the four fields must be non-null, or this check throws and the
                    // search fails.
                    Intrinsics.checkNotNullParameter(part, "text");
                    String lowerCase2 = part.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    String normalized2 = Normalizer.normalize(lowerCase2, Normalizer.Form.NFD);
                    Intrinsics.checkNotNullExpressionValue(normalized2, "normalize(...)");
                    Pattern marks2 = Pattern.compile("\\p{M}+");
                    Intrinsics.checkNotNullExpressionValue(marks2, "compile(...)");
                    String clean2 = marks2.matcher(normalized2).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(clean2, "replaceAll(...)");
                    if (StringsKt.contains(clean2, normalizedQuery, false)) {
                        customers2.add(element);
                        break;
                    }
                }
            }
            filtered = customers2;
        }
        // Caps the result at 300 customers.
        return CollectionsKt.take(filtered, 300);
    }
}
