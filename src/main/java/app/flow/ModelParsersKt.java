/*
 * Converts between the JSON objects exchanged with the server and the app's model classes. One
 * helper builds a request array from line inputs, one merges a newly received snapshot object with
 * a stored one, and the rest parse single payloads into model instances. Every parser reads fields
 * through the VentasUtilsKt getters and fills gaps with explicit fallbacks such as an empty Ref,
 * tier defaults or a ticket width of 80. parseOfflineData is the largest path: it calls parseHome
 * for the nested home object, then walks customers, stock, products, pricelists and taxes into
 * nested maps keyed by integers parsed from JSON object keys. Every method is static and works
 * only on its arguments, so calls share no state and need no order.
 */
package app.flow;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import mode.ModeCodes;

import util.VentasUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mx.lanvinix.ventas.model.CatalogProduct;
import mx.lanvinix.ventas.model.CompanyHeader;
import mx.lanvinix.ventas.model.Customer;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.Invoice;
import mx.lanvinix.ventas.model.LineIn;
import mx.lanvinix.ventas.model.LoadLine;
import mx.lanvinix.ventas.model.LoadPicking;
import mx.lanvinix.ventas.model.LoadRequest;
import mx.lanvinix.ventas.model.ModeInfo;
import mx.lanvinix.ventas.model.OfflineData;
import mx.lanvinix.ventas.model.Order;
import mx.lanvinix.ventas.model.OrderLine;
import mx.lanvinix.ventas.model.Payment;
import mx.lanvinix.ventas.model.PaymentForm;
import mx.lanvinix.ventas.model.PricelistTable;
import mx.lanvinix.ventas.model.Ref;
import mx.lanvinix.ventas.model.RouteCfg;
import mx.lanvinix.ventas.model.RouteInfo;
import mx.lanvinix.ventas.model.TaxAmount;
import mx.lanvinix.ventas.model.TaxFactor;
import mx.lanvinix.ventas.model.Tier;
import mx.lanvinix.ventas.model.Today;

/**
 * Holds only static conversion functions and has no fields, so its methods can be called in any
 * order and from any thread without sharing state.
 */
public final class ModelParsersKt {
    /**
     * Serializes line inputs into a JsonArray of two-key objects in list order; for example, a
     * LineIn with productId 12 and qty 3 becomes {"product_id": 12, "qty": 3}. The list must be
     * non-null, which the next line checks, and every element must be a LineIn or the cast throws
     * ClassCastException. An empty list yields an empty array.
     */
    public static JsonArray toLineItems(List lines) {
        Intrinsics.checkNotNullParameter(lines, "lines");
        // The argument is a List and therefore a Collection, so this returns its real size; 10 is
        // only the fallback for non-collection iterables and merely presizes the ArrayList.
        int size = CollectionsKt.collectionSizeOrDefault(lines, 10);
        ArrayList list = new ArrayList<>(size);
        for (Object lineIn : (List) lines) {
            LineIn in = (LineIn) lineIn;
            Pair[] pairs = new Pair[2];
            JsonPrimitive productId = JsonElementKt.JsonPrimitive(in.productId);
            pairs[0] = new Pair("product_id", productId);
            JsonPrimitive qty = JsonElementKt.JsonPrimitive(in.qty);
            pairs[1] = new Pair("qty", qty);
            // mapOf over several pairs keeps insertion order, so product_id is always written
            // before qty in each object.
            Map map = MapsKt.mapOf(pairs);
            list.add(new JsonObject(map));
        }
        return new JsonArray(list);
    }

    /**
     * Combines a stored snapshot with a new one. When incoming is a partial update (its "part" is
     * anything but "all") and a base exists, the result takes every key from incoming except the
     * five catalog keys, which are restored from base. Otherwise incoming replaces base entirely
     * and its generated_at is copied into catalog_at. Only incoming is null-checked; a null base
     * simply selects the replace path.
     */
    public static JsonObject mergeCatalogDelta(JsonObject base, JsonObject incoming) {
        Intrinsics.checkNotNullParameter(incoming, "incoming");
        // Example: base {products: P1, catalog_at: "a", folio_seq: 3} with incoming {part:
        // "stock", products: P2, folio_seq: 4} gives {products: P1, catalog_at: "a", folio_seq: 4,
        // part: "stock"}.
        if (!VentasUtilsKt.getStringOrEmpty(incoming, "part").equals("all") && base != null) {
            // Keys listed here keep their base value across partial updates; a key added to this
            // list is protected the same way.
            Iterable keys = CollectionsKt.listOf(new String[]{"products", "pricelists", "default_pricelist_id", "taxes", "catalog_at"});
            // plus lets incoming win on shared keys; the catalog keys are written back afterwards,
            // and that order of steps is what makes base win only for them.
            Map map = MapsKt.plus(base, incoming);
            ArrayList list = new ArrayList<>();
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                JsonElement element = (JsonElement) base.get(key);
                Pair pair = null;
                // A catalog key absent from base is skipped instead of being written as null, so
                // an incoming value for that key survives.
                if (element != null) {
                    pair = new Pair(key, element);
                }
                if (pair != null) {
                    list.add(pair);
                }
            }
            Map map1;
            // The merged map is empty only when both inputs had no keys, in which case the
            // collected list is empty as well and the result is an empty object.
            if (map.isEmpty()) {
                map1 = MapsKt.toMap(list);
            } else {
                // Copying into a LinkedHashMap keeps the merged key order, and putAll then
                // overwrites the catalog values in their existing positions.
                LinkedHashMap map2 = new LinkedHashMap(map);
                MapsKt.putAll(map2, list);
                map1 = map2;
            }
            return new JsonObject(map1);
        }
        // On the replace path catalog_at records when this catalog was generated, so later partial
        // merges carry it forward; a missing generated_at becomes an empty string primitive.
        JsonElement generatedAt = (JsonElement) incoming.get("generated_at");
        if (generatedAt == null) {
            generatedAt = JsonElementKt.JsonPrimitive("");
        }
        // plus overrides any catalog_at that incoming already contained.
        Map map = MapsKt.plus(incoming, new Pair("catalog_at", generatedAt));
        return new JsonObject(map);
    }

    /**
     * Builds the Home summary. "user" must be an object or checkNotNull throws
     * NullPointerException; "route" and "today" are optional, a missing route giving a null
     * RouteInfo and a missing today giving an empty object whose counters then come from the
     * getters. The company falls back to Ref("", 0), so Home never receives a null company.
     */
    public static Home parseHome(JsonObject json) {
        JsonObject userObj = VentasUtilsKt.asMapOrNull((JsonElement) json.get("user"));
        // A missing or non-object "user" stops parsing here, before any other field is used.
        Intrinsics.checkNotNull(userObj);
        JsonObject route = VentasUtilsKt.asMapOrNull((JsonElement) json.get("route"));
        JsonObject todayObj = VentasUtilsKt.asMapOrNull((JsonElement) json.get("today"));
        // One shared empty map backs every fallback JsonObject created in this method.
        Map empty = MapsKt.emptyMap();
        if (todayObj == null) {
            todayObj = new JsonObject(empty);
        }
        int userId = VentasUtilsKt.getIntOrZero(userObj, "id");
        String userName = VentasUtilsKt.getStringOrEmpty(userObj, "name");
        String userLogin = VentasUtilsKt.getStringOrEmpty(userObj, "login");
        Ref companyRef = VentasUtilsKt.toRef((JsonElement) json.get("company"));
        Ref company = companyRef == null ? new Ref("", 0) : companyRef;
        RouteInfo info;
        // The route journal is passed on exactly as toRef returns it, without the empty-Ref
        // fallback used for company.
        if (route != null) {
            int routeId = VentasUtilsKt.getIntOrZero(route, "id");
            String routeName = VentasUtilsKt.getStringOrEmpty(route, "name");
            String routeCode = VentasUtilsKt.getStringOrEmpty(route, "code");
            Ref journal = VentasUtilsKt.toRef((JsonElement) route.get("journal"));
            info = new RouteInfo(routeId, routeName, routeCode, journal);
        } else {
            info = null;
        }
        // collect_on_sale defaults to true, whereas the booleans read in parseOfflineData and
        // parseOrder default to false, except is_storable.
        boolean collectOnSale = VentasUtilsKt.getBooleanOrDefault(json, "collect_on_sale", true);
        JsonObject modesObj = VentasUtilsKt.asMapOrNull((JsonElement) json.get("modes"));
        // An absent "modes" yields an empty map, so Home gets an empty modes map rather than null.
        Map modesMap = (modesObj == null ? new JsonObject(empty) : modesObj);
        // mapCapacity sizes the LinkedHashMap to hold every mode without rehashing, and the
        // LinkedHashMap keeps the server's key order.
        int modesCapacity = MapsKt.mapCapacity(modesMap.size());
        LinkedHashMap modes = new LinkedHashMap(modesCapacity);
        for (Object entryObj : modesMap.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            Object key = entry.getKey();
            ModeInfo value;
            JsonObject mode = VentasUtilsKt.asMapOrNull((JsonElement) entry.getValue());
            // Each mode value must itself be an object; a non-object value throws
            // NullPointerException and aborts the whole Home.
            Intrinsics.checkNotNull(mode);
            Ref warehouse = VentasUtilsKt.toRef((JsonElement) mode.get("warehouse"));
            int ordersToday = VentasUtilsKt.getIntOrZero(mode, "orders_today");
            double salesToday = VentasUtilsKt.getDoubleOrZero(mode, "sales_today");
            String subtitle = VentasUtilsKt.getStringOrEmpty(mode, "subtitle");
            value = new ModeInfo(warehouse, ordersToday, salesToday, subtitle);
            modes.put(key, value);
        }
        int orders = VentasUtilsKt.getIntOrZero(todayObj, "orders");
        double sales = VentasUtilsKt.getDoubleOrZero(todayObj, "sales");
        double collected = VentasUtilsKt.getDoubleOrZero(todayObj, "collected");
        double cashToDeliver = VentasUtilsKt.getDoubleOrZero(todayObj, "cash_to_deliver");
        int payments = VentasUtilsKt.getIntOrZero(todayObj, "payments");
        Today today = new Today(orders, sales, collected, cashToDeliver, payments);
        // Payment forms keep their JSON order; each element must be an object, checked once for
        // the code and again for the name of the same element.
        Iterable forms = VentasUtilsKt.toListOrEmpty((JsonElement) json.get("payment_forms"));
        int formsSize = CollectionsKt.collectionSizeOrDefault(forms, 10);
        ArrayList paymentForms = new ArrayList<>(formsSize);
        Iterator<?> it = forms.iterator();
        while (it.hasNext()) {
            JsonElement form = (JsonElement) it.next();
            JsonObject formCode = VentasUtilsKt.asMapOrNull(form);
            Intrinsics.checkNotNull(formCode);
            String code = VentasUtilsKt.getStringOrEmpty(formCode, "code");
            JsonObject formName = VentasUtilsKt.asMapOrNull(form);
            Intrinsics.checkNotNull(formName);
            String name = VentasUtilsKt.getStringOrEmpty(formName, "name");
            paymentForms.add(new PaymentForm(code, name));
        }
        // server_time is kept as the raw string; no time parsing happens here.
        String serverTime = VentasUtilsKt.getStringOrEmpty(json, "server_time");
        return new Home(userId, userName, userLogin, company, info, collectOnSale, modes, today, paymentForms, serverTime);
    }

    /**
     * Parses a load request. An empty model becomes "stock.picking" and an empty state_label
     * becomes the state value, so the label is empty only when both are. Lines and pickings come
     * from toListOrEmpty, and every element present must be an object or checkNotNull throws.
     */
    public static LoadRequest parseLoadRequest(JsonObject json) {
        String model = VentasUtilsKt.getStringOrEmpty(json, "model");
        // Example: {"model": ""} gives "stock.picking", while {"model": "x"} keeps "x".
        String modelName = model.length() == 0 ? "stock.picking" : model;
        int id = VentasUtilsKt.getIntOrZero(json, "id");
        String name = VentasUtilsKt.getStringOrEmpty(json, "name");
        String state = VentasUtilsKt.getStringOrEmpty(json, "state");
        String stateLabel = VentasUtilsKt.getStringOrEmpty(json, "state_label");
        // The raw state is still passed separately, so LoadRequest receives both the state and the
        // label that may have fallen back to it.
        String stateLabelOrState = stateLabel.length() == 0 ? VentasUtilsKt.getStringOrEmpty(json, "state") : stateLabel;
        String date = VentasUtilsKt.getStringOrEmpty(json, "date");
        Iterable lines = VentasUtilsKt.toListOrEmpty((JsonElement) json.get("lines"));
        int linesSize = CollectionsKt.collectionSizeOrDefault(lines, 10);
        ArrayList lineList = new ArrayList<>(linesSize);
        for (Object lineObj : lines) {
            JsonElement line = (JsonElement) lineObj;
            JsonObject lineObj2 = VentasUtilsKt.asMapOrNull(line);
            Intrinsics.checkNotNull(lineObj2);
            String lineName = VentasUtilsKt.getStringOrEmpty(lineObj2, "name");
            JsonObject qtyObj = VentasUtilsKt.asMapOrNull(line);
            Intrinsics.checkNotNull(qtyObj);
            double qty = VentasUtilsKt.getDoubleOrZero(qtyObj, "qty");
            JsonObject loadedObj = VentasUtilsKt.asMapOrNull(line);
            Intrinsics.checkNotNull(loadedObj);
            // loaded is kept as a nullable Double instead of defaulting like qty, so a line can
            // carry no loaded amount at all.
            Double loaded = VentasUtilsKt.toDoubleOrNull((JsonElement) loadedObj.get("loaded"));
            lineList.add(new LoadLine(lineName, qty, loaded));
        }
        Iterable pickings = VentasUtilsKt.toListOrEmpty((JsonElement) json.get("pickings"));
        int pickingsSize = CollectionsKt.collectionSizeOrDefault(pickings, 10);
        ArrayList pickingList = new ArrayList<>(pickingsSize);
        for (Object pickingObj : pickings) {
            JsonElement picking = (JsonElement) pickingObj;
            JsonObject pickingObj2 = VentasUtilsKt.asMapOrNull(picking);
            Intrinsics.checkNotNull(pickingObj2);
            int pickingId = VentasUtilsKt.getIntOrZero(pickingObj2, "id");
            String pickingName = VentasUtilsKt.getStringOrEmpty(pickingObj2, "name");
            String pickingState = VentasUtilsKt.getStringOrEmpty(pickingObj2, "state");
            // The picking label is taken as read and does not fall back to the picking state,
            // unlike the request-level label.
            String pickingStateLabel = VentasUtilsKt.getStringOrEmpty(pickingObj2, "state_label");
            pickingList.add(new LoadPicking(pickingId, pickingName, pickingState, pickingStateLabel));
        }
        return new LoadRequest(modelName, id, name, state, stateLabelOrState, date, lineList, pickingList);
    }

    /**
     * Rebuilds the full offline dataset from one snapshot object; homeAtMs is not read from JSON
     * and goes straight into OfflineData. "home" must be an object and is parsed by parseHome,
     * while route, stock and company fall back to empty objects. The integer-keyed maps use
     * Integer.parseInt on JSON keys, so a non-numeric key in stock, pricelists, tiers or taxes
     * throws NumberFormatException and aborts the whole parse.
     */
    public static OfflineData parseOfflineData(JsonObject o, long homeAtMs) {
        Intrinsics.checkNotNullParameter(o, "o");
        JsonObject route = VentasUtilsKt.asMapOrNull((JsonElement) o.get("route"));
        // One shared empty map backs every missing-object fallback below.
        Map empty = MapsKt.emptyMap();
        if (route == null) {
            route = new JsonObject(empty);
        }
        JsonObject stock = VentasUtilsKt.asMapOrNull((JsonElement) o.get("stock"));
        if (stock == null) {
            stock = new JsonObject(empty);
        }
        JsonObject company = VentasUtilsKt.asMapOrNull((JsonElement) o.get("company"));
        if (company == null) {
            company = new JsonObject(empty);
        }
        String generatedAt = VentasUtilsKt.getStringOrEmpty(o, "generated_at");
        String catalogAt = VentasUtilsKt.getStringOrEmpty(o, "catalog_at");
        JsonObject homeObj = VentasUtilsKt.asMapOrNull((JsonElement) o.get("home"));
        // Unlike route, stock and company, home has no fallback: a missing home throws here, and
        // parseHome then also requires home.user.
        Intrinsics.checkNotNull(homeObj);
        Home home = parseHome(homeObj);
        int routeId = VentasUtilsKt.getIntOrZero(route, "id");
        String routeCode = VentasUtilsKt.getStringOrEmpty(route, "code");
        String routeName = VentasUtilsKt.getStringOrEmpty(route, "name");
        // ticket_width is read as a string and parsed; text that toIntOrNull rejects gives 80.
        // Example: "58" yields 58, while "" or "abc" yields 80.
        Integer ticketWidth = StringsKt.toIntOrNull(VentasUtilsKt.getStringOrEmpty(route, "ticket_width"));
        int ticketWidthValue = ticketWidth != null ? ticketWidth.intValue() : 80;
        // Balances stay off the ticket unless the route sets this flag, since the default is
        // false.
        boolean ticketShowBalances = VentasUtilsKt.getBooleanOrDefault(route, "ticket_show_balances", false);
        RouteCfg cfg = new RouteCfg(routeId, routeCode, routeName, ticketWidthValue, ticketShowBalances);
        Iterable customers = VentasUtilsKt.toListOrEmpty((JsonElement) o.get("customers"));
        int customersSize = CollectionsKt.collectionSizeOrDefault(customers, 10);
        ArrayList customerList = new ArrayList<>(customersSize);
        // Each customer must be an object; its invoices are parsed in the nested loop and stay
        // attached to that customer.
        for (Object customerObj : customers) {
            JsonElement customerElement = (JsonElement) customerObj;
            Object companion = RouteApi.Companion;
            JsonObject customerObj2 = VentasUtilsKt.asMapOrNull(customerElement);
            Intrinsics.checkNotNull(customerObj2);
            companion.getClass();
            int customerId = VentasUtilsKt.getIntOrZero(customerObj2, "id");
            String customerName = VentasUtilsKt.getStringOrEmpty(customerObj2, "name");
            String customerRef = VentasUtilsKt.getStringOrEmpty(customerObj2, "ref");
            String customerVat = VentasUtilsKt.getStringOrEmpty(customerObj2, "vat");
            String customerPhone = VentasUtilsKt.getStringOrEmpty(customerObj2, "phone");
            String customerStreet = VentasUtilsKt.getStringOrEmpty(customerObj2, "street");
            String customerPricelist = VentasUtilsKt.getStringOrEmpty(customerObj2, "pricelist");
            double balance = VentasUtilsKt.getDoubleOrZero(customerObj2, "balance");
            double creditBalance = VentasUtilsKt.getDoubleOrZero(customerObj2, "credit_balance");
            // credit_available stays nullable, while balance and credit_balance are read with
            // getDoubleOrZero.
            Double creditAvailable = VentasUtilsKt.toDoubleOrNull((JsonElement) customerObj2.get("credit_available"));
            int pricelistId = VentasUtilsKt.getIntOrZero(customerObj2, "pricelist_id");
            int fposId = VentasUtilsKt.getIntOrZero(customerObj2, "fpos_id");
            Iterable invoices = VentasUtilsKt.toListOrEmpty((JsonElement) customerObj2.get("invoices"));
            int invoicesSize = CollectionsKt.collectionSizeOrDefault(invoices, 10);
            ArrayList invoiceList = new ArrayList<>(invoicesSize);
            for (Object invoiceObj : invoices) {
                JsonElement invoiceElement = (JsonElement) invoiceObj;
                Object invoiceCompanion = RouteApi.Companion;
                JsonObject invoiceObj2 = VentasUtilsKt.asMapOrNull(invoiceElement);
                Intrinsics.checkNotNull(invoiceObj2);
                // The invoice's customer id is read from the enclosing customer object, not from
                // the invoice, so every invoice in the list carries that customer's id.
                int invoiceCustomerId = VentasUtilsKt.getIntOrZero(customerObj2, "id");
                invoiceCompanion.getClass();
                int invoiceId = VentasUtilsKt.getIntOrZero(invoiceObj2, "id");
                String invoiceName = VentasUtilsKt.getStringOrEmpty(invoiceObj2, "name");
                String invoiceDate = VentasUtilsKt.getStringOrEmpty(invoiceObj2, "date");
                String invoiceDue = VentasUtilsKt.getStringOrEmpty(invoiceObj2, "due");
                double total = VentasUtilsKt.getDoubleOrZero(invoiceObj2, "total");
                double residual = VentasUtilsKt.getDoubleOrZero(invoiceObj2, "residual");
                invoiceList.add(new Invoice(invoiceId, invoiceCustomerId, invoiceName, invoiceDate, invoiceDue, total, residual));
            }
            customerList.add(new Customer(customerId, customerName, customerRef, customerVat, customerPhone, customerStreet, customerPricelist, balance, creditBalance, creditAvailable, pricelistId, fposId, invoiceList));
        }
        // Stock is grouped under exactly these three keys; each key is present in the result even
        // when stock lacks it, holding an empty map in that case.
        Iterable presaleKeys = CollectionsKt.listOf(new String[]{"presale", "onboard", "source"});
        int stockCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(presaleKeys, 10));
        // mapCapacity(3) is 4, so the floor of 16, the default hash map size, is what gets used
        // here.
        int stockMapSize = stockCapacity < 16 ? 16 : stockCapacity;
        Map stockByMode = new LinkedHashMap(stockMapSize);
        for (Object modeKey : presaleKeys) {
            Object modeName;
            Object modeNameCopy = modeName = modeKey;
            JsonObject stockObj = VentasUtilsKt.asMapOrNull((JsonElement) stock.get((String) modeName));
            if (stockObj == null) {
                stockObj = new JsonObject(empty);
            }
            Iterable stockEntries = (Iterable) stockObj.entrySet();
            int entryCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(stockEntries, 10));
            if (entryCapacity < 16) {
                entryCapacity = 16;
            }
            Map productStock = new LinkedHashMap(entryCapacity);
            for (Object entryObj : stockEntries) {
                Map.Entry entry = (Map.Entry) entryObj;
                String productKey = (String) entry.getKey();
                JsonElement qtyValue = (JsonElement) entry.getValue();
                Integer productId = Integer.parseInt(productKey);
                Double qtyDouble = VentasUtilsKt.toDoubleOrNull(qtyValue);
                productStock.put(Integer.valueOf(productId), Double.valueOf(qtyDouble != null ? qtyDouble.doubleValue() : 0.0));
            }
            stockByMode.put(modeNameCopy, productStock);
        }
        // source_warehouse is read from the stock object, not the top level, and gets no empty-Ref
        // fallback.
        Ref sourceWarehouse = VentasUtilsKt.toRef((JsonElement) stock.get("source_warehouse"));
        int folioSeq = VentasUtilsKt.getIntOrZero(o, "folio_seq");
        String companyName = VentasUtilsKt.getStringOrEmpty(company, "name");
        String companyStreet = VentasUtilsKt.getStringOrEmpty(company, "street");
        String companyCity = VentasUtilsKt.getStringOrEmpty(company, "city");
        String companyVat = VentasUtilsKt.getStringOrEmpty(company, "vat");
        String companyLogo = VentasUtilsKt.getStringOrEmpty(company, "logo");
        // The header fields come from company, which is an empty object when the snapshot has
        // none.
        CompanyHeader header = new CompanyHeader(companyName, companyStreet, companyCity, companyVat, companyLogo);
        Iterable products = VentasUtilsKt.toListOrEmpty((JsonElement) o.get("products"));
        int productsSize = CollectionsKt.collectionSizeOrDefault(products, 10);
        ArrayList productList = new ArrayList<>(productsSize);
        for (Object productObj : products) {
            JsonElement productElement = (JsonElement) productObj;
            JsonObject productObj2 = VentasUtilsKt.asMapOrNull(productElement);
            Intrinsics.checkNotNull(productObj2);
            int productId = VentasUtilsKt.getIntOrZero(productObj2, "id");
            String productName = VentasUtilsKt.getStringOrEmpty(productObj2, "name");
            String productCode = VentasUtilsKt.getStringOrEmpty(productObj2, "code");
            String productBarcode = VentasUtilsKt.getStringOrEmpty(productObj2, "barcode");
            String productUom = VentasUtilsKt.getStringOrEmpty(productObj2, "uom");
            // is_storable defaults to true when the product omits it.
            boolean isStorable = VentasUtilsKt.getBooleanOrDefault(productObj2, "is_storable", true);
            double lstPrice = VentasUtilsKt.getDoubleOrZero(productObj2, "lst_price");
            productList.add(new CatalogProduct(productId, productName, productCode, productBarcode, productUom, isStorable, lstPrice));
        }
        JsonObject pricelistsObj = VentasUtilsKt.asMapOrNull((JsonElement) o.get("pricelists"));
        // Pricelists arrive as an object keyed by id strings; each value must be an object with a
        // name and an optional tiers object.
        Iterable pricelistEntries = (Iterable) (pricelistsObj == null ? new JsonObject(empty) : pricelistsObj).entrySet();
        int pricelistCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(pricelistEntries, 10));
        int pricelistMapSize = pricelistCapacity < 16 ? 16 : pricelistCapacity;
        Map pricelistMap = new LinkedHashMap(pricelistMapSize);
        for (Object pricelistEntryObj : pricelistEntries) {
            Map.Entry pricelistEntry = (Map.Entry) pricelistEntryObj;
            String pricelistKey = (String) pricelistEntry.getKey();
            JsonObject pricelistObj = VentasUtilsKt.asMapOrNull((JsonElement) pricelistEntry.getValue());
            Intrinsics.checkNotNull(pricelistObj);
            Integer pricelistId = Integer.parseInt(pricelistKey);
            String pricelistName = VentasUtilsKt.getStringOrEmpty(pricelistObj, "name");
            JsonObject tiersObj = VentasUtilsKt.asMapOrNull((JsonElement) pricelistObj.get("tiers"));
            if (tiersObj == null) {
                tiersObj = new JsonObject(empty);
            }
            // tiers maps product id strings to lists of rows, each row read positionally as
            // minimum quantity then price.
            Iterable tierEntries = (Iterable) tiersObj.entrySet();
            int tierCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(tierEntries, 10));
            if (tierCapacity < 16) {
                tierCapacity = 16;
            }
            LinkedHashMap tierMap = new LinkedHashMap(tierCapacity);
            for (Object tierEntryObj : tierEntries) {
                Map.Entry tierEntry = (Map.Entry) tierEntryObj;
                String tierKey = (String) tierEntry.getKey();
                JsonElement tierValue = (JsonElement) tierEntry.getValue();
                Integer tierProductId = Integer.parseInt(tierKey);
                Iterable tierRows = VentasUtilsKt.toListOrEmpty(tierValue);
                int tierRowsSize = CollectionsKt.collectionSizeOrDefault(tierRows, 10);
                ArrayList tiers = new ArrayList<>(tierRowsSize);
                for (Object row : tierRows) {
                    Double minQtyValue = VentasUtilsKt.toDoubleOrNull((JsonElement) VentasUtilsKt.toListOrEmpty((JsonElement) row).get(0));
                    double minQty;
                    if (minQtyValue != null) {
                        minQty = minQtyValue.doubleValue();
                    } else {
                        minQty = 1.0;
                    }
                    Double priceValue = VentasUtilsKt.toDoubleOrNull((JsonElement) VentasUtilsKt.toListOrEmpty((JsonElement) row).get(1));
                    double price;
                    if (priceValue != null) {
                        price = priceValue.doubleValue();
                    } else {
                        price = 0.0;
                    }
                    tiers.add(new Tier(minQty, price));
                }
                tierMap.put(tierProductId, tiers);
            }
            // Tier lists keep the JSON row order; no sorting by minimum quantity happens here.
            pricelistMap.put(pricelistId, new PricelistTable(pricelistName, tierMap));
        }
        // default_pricelist_id is stored as read and is not checked against the parsed pricelist
        // ids.
        int defaultPricelistId = VentasUtilsKt.getIntOrZero(o, "default_pricelist_id");
        JsonObject taxesObj = VentasUtilsKt.asMapOrNull((JsonElement) o.get("taxes"));
        // Taxes form two levels of objects keyed by integer strings; an outer value that is not an
        // object becomes an empty map, but each inner value must be an object or checkNotNull
        // throws.
        Iterable taxEntries = (Iterable) (taxesObj == null ? new JsonObject(empty) : taxesObj).entrySet();
        int taxCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(taxEntries, 10));
        int taxMapSize = taxCapacity < 16 ? 16 : taxCapacity;
        Map taxMap = new LinkedHashMap(taxMapSize);
        for (Object taxEntryObj : taxEntries) {
            Map.Entry taxEntry = (Map.Entry) taxEntryObj;
            String taxKey = (String) taxEntry.getKey();
            JsonElement taxValue = (JsonElement) taxEntry.getValue();
            Integer taxProductId = Integer.parseInt(taxKey);
            JsonObject taxObj = VentasUtilsKt.asMapOrNull(taxValue);
            if (taxObj == null) {
                taxObj = new JsonObject(empty);
            }
            Iterable factorEntries = (Iterable) taxObj.entrySet();
            int factorCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(factorEntries, 10));
            if (factorCapacity < 16) {
                factorCapacity = 16;
            }
            Map factorMap = new LinkedHashMap(factorCapacity);
            for (Object factorEntryObj : factorEntries) {
                Map.Entry factorEntry = (Map.Entry) factorEntryObj;
                String factorKey = (String) factorEntry.getKey();
                JsonObject factorObj = VentasUtilsKt.asMapOrNull((JsonElement) factorEntry.getValue());
                Intrinsics.checkNotNull(factorObj);
                Integer factorProductId = Integer.parseInt(factorKey);
                // u falls back to 1.0 and g to an empty map, so an inner entry with neither still
                // yields a TaxFactor.
                Double uValue = VentasUtilsKt.toDoubleOrNull((JsonElement) factorObj.get("u"));
                double unitFactor = uValue != null ? uValue.doubleValue() : 1.0;
                JsonObject gObj = VentasUtilsKt.asMapOrNull((JsonElement) factorObj.get("g"));
                if (gObj == null) {
                    gObj = new JsonObject(empty);
                }
                Iterable groupEntries = (Iterable) gObj.entrySet();
                int groupCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(groupEntries, 10));
                int groupMapSize = groupCapacity < 16 ? 16 : groupCapacity;
                Map groupMap = new LinkedHashMap(groupMapSize);
                for (Object groupEntryObj : groupEntries) {
                    Map.Entry groupEntry = (Map.Entry) groupEntryObj;
                    String groupKey = (String) groupEntry.getKey();
                    Double groupValue = VentasUtilsKt.toDoubleOrNull((JsonElement) groupEntry.getValue());
                    groupMap.put(groupKey, Double.valueOf(groupValue != null ? groupValue.doubleValue() : 0.0));
                }
                factorMap.put(factorProductId, new TaxFactor(unitFactor, groupMap));
            }
            taxMap.put(taxProductId, factorMap);
        }
        // Arguments are positional, so their order must match the OfflineData constructor exactly.
        return new OfflineData(generatedAt, catalogAt, home, homeAtMs, cfg, customerList, stockByMode, sourceWarehouse, folioSeq, header, productList, pricelistMap, defaultPricelistId, taxMap);
    }

    /**
     * Parses one order. Only partner gets an object fallback, Ref("", 0); the tax list and the
     * line list keep their JSON order; mode is the only field passed through ModeCodes.normalize,
     * and every other string is stored as read.
     */
    public static Order parseOrder(JsonObject json) {
        int id = VentasUtilsKt.getIntOrZero(json, "id");
        String name = VentasUtilsKt.getStringOrEmpty(json, "name");
        Ref partner = VentasUtilsKt.toRef((JsonElement) json.get("partner"));
        if (partner == null) {
            partner = new Ref("", 0);
        }
        String date = VentasUtilsKt.getStringOrEmpty(json, "date");
        double amountTotal = VentasUtilsKt.getDoubleOrZero(json, "amount_total");
        double amountUntaxed = VentasUtilsKt.getDoubleOrZero(json, "amount_untaxed");
        double amountTax = VentasUtilsKt.getDoubleOrZero(json, "amount_tax");
        // Each tax element must be an object; its name and amount become one TaxAmount.
        Iterable taxes = VentasUtilsKt.toListOrEmpty((JsonElement) json.get("taxes"));
        int taxesSize = CollectionsKt.collectionSizeOrDefault(taxes, 10);
        ArrayList taxList = new ArrayList<>(taxesSize);
        for (Object taxObj : taxes) {
            JsonElement taxElement = (JsonElement) taxObj;
            JsonObject taxNameObj = VentasUtilsKt.asMapOrNull(taxElement);
            Intrinsics.checkNotNull(taxNameObj);
            String taxName = VentasUtilsKt.getStringOrEmpty(taxNameObj, "name");
            JsonObject taxAmountObj = VentasUtilsKt.asMapOrNull(taxElement);
            Intrinsics.checkNotNull(taxAmountObj);
            double taxAmount = VentasUtilsKt.getDoubleOrZero(taxAmountObj, "amount");
            taxList.add(new TaxAmount(taxName, taxAmount));
        }
        String state = VentasUtilsKt.getStringOrEmpty(json, "state");
        String stateLabel = VentasUtilsKt.getStringOrEmpty(json, "state_label");
        List modeCodes = ModeCodes.modes;
        // ModeCodes.normalize decides the stored mode, so callers see its result rather than the
        // raw JSON text.
        String mode = ModeCodes.normalize(VentasUtilsKt.getStringOrEmpty(json, "mode"));
        String warehouse = VentasUtilsKt.getStringOrEmpty(json, "warehouse");
        String invoiceStatus = VentasUtilsKt.getStringOrEmpty(json, "invoice_status");
        // delivered and paid default to false when absent.
        boolean delivered = VentasUtilsKt.getBooleanOrDefault(json, "delivered", false);
        String paymentPolicy = VentasUtilsKt.getStringOrEmpty(json, "payment_policy");
        String paymentForm = VentasUtilsKt.getStringOrEmpty(json, "payment_form");
        boolean paid = VentasUtilsKt.getBooleanOrDefault(json, "paid", false);
        String paymentName = VentasUtilsKt.getStringOrEmpty(json, "payment_name");
        String clientUid = VentasUtilsKt.getStringOrEmpty(json, "client_uid");
        String folio = VentasUtilsKt.getStringOrEmpty(json, "folio");
        String user = VentasUtilsKt.getStringOrEmpty(json, "user");
        String note = VentasUtilsKt.getStringOrEmpty(json, "note");
        // Each line must be an object; total and subtotal are both taken from JSON, with nothing
        // recomputed from qty and price_unit.
        Iterable lines = VentasUtilsKt.toListOrEmpty((JsonElement) json.get("lines"));
        int linesSize = CollectionsKt.collectionSizeOrDefault(lines, 10);
        ArrayList lineList = new ArrayList<>(linesSize);
        for (Object lineObj : lines) {
            JsonElement lineElement = (JsonElement) lineObj;
            JsonObject lineObj2 = VentasUtilsKt.asMapOrNull(lineElement);
            Intrinsics.checkNotNull(lineObj2);
            String lineName = VentasUtilsKt.getStringOrEmpty(lineObj2, "name");
            double qty = VentasUtilsKt.getDoubleOrZero(lineObj2, "qty");
            double priceUnit = VentasUtilsKt.getDoubleOrZero(lineObj2, "price_unit");
            double total = VentasUtilsKt.getDoubleOrZero(lineObj2, "total");
            String code = VentasUtilsKt.getStringOrEmpty(lineObj2, "code");
            String uom = VentasUtilsKt.getStringOrEmpty(lineObj2, "uom");
            double subtotal = VentasUtilsKt.getDoubleOrZero(lineObj2, "subtotal");
            lineList.add(new OrderLine(lineName, qty, priceUnit, total, code, uom, subtotal));
        }
        return new Order(id, name, partner, date, amountTotal, amountUntaxed, amountTax, taxList, state, stateLabel, mode, warehouse, invoiceStatus, delivered, paymentPolicy, paymentForm, paid, paymentName, clientUid, folio, user, note, lineList);
    }

    /**
     * Builds a Payment in one constructor call; the arguments are positional, so a new field must
     * be inserted at its matching place. Partner falls back to Ref("", 0), and invoice and order
     * are kept as plain strings rather than refs.
     */
    public static Payment parsePayment(JsonObject json) {
        Ref partner;
        Payment payment;
        // The assignment inside the expression keeps toRef's single result, so the null test and
        // the value passed use the same call.
        return payment = new Payment(VentasUtilsKt.getIntOrZero(json, "id"), VentasUtilsKt.getStringOrEmpty(json, "name"), (partner = VentasUtilsKt.toRef((JsonElement) json.get("partner"))) == null ? new Ref("", 0) : partner, VentasUtilsKt.getDoubleOrZero(json, "amount"), VentasUtilsKt.getStringOrEmpty(json, "date"), VentasUtilsKt.getStringOrEmpty(json, "journal"), VentasUtilsKt.getStringOrEmpty(json, "memo"), VentasUtilsKt.getStringOrEmpty(json, "state"), VentasUtilsKt.getStringOrEmpty(json, "state_label"), VentasUtilsKt.getStringOrEmpty(json, "mode"), VentasUtilsKt.getStringOrEmpty(json, "payment_form"), VentasUtilsKt.getStringOrEmpty(json, "invoice"), VentasUtilsKt.getStringOrEmpty(json, "order"), VentasUtilsKt.getStringOrEmpty(json, "client_uid"), VentasUtilsKt.getStringOrEmpty(json, "folio"));
    }
}
