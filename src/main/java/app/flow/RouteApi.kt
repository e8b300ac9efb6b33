package app.flow

import app.odoo.CustomerInfo
import app.odoo.OdooClient
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import mx.lanvinix.ventas.model.Home
import mx.lanvinix.ventas.model.LineIn
import mx.lanvinix.ventas.model.LoadRequest
import mx.lanvinix.ventas.model.LoadRequests
import mx.lanvinix.ventas.model.Order
import mx.lanvinix.ventas.model.Payment
import mx.lanvinix.ventas.model.Quote
import mx.lanvinix.ventas.model.QuoteLine
import mx.lanvinix.ventas.model.OfflineData
import mx.lanvinix.ventas.model.TaxAmount
import app.flow.ModelParsersKt.parseHome
import app.flow.ModelParsersKt.parseLoadRequest
import app.flow.ModelParsersKt.parseOrder
import app.flow.ModelParsersKt.parsePayment
import util.asMapOrNull
import util.asPrimitiveOrNull
import util.getBooleanOrDefault
import util.getDoubleOrZero
import util.getIntOrZero
import util.getStringOrEmpty
import util.toDoubleOrNull
import util.toListOrEmpty

/**
 * Route RPC calls; each call's JSON reply is parsed into the app's models.
 */
class RouteApi(private val client: OdooClient, private val session: () -> CustomerInfo) {
    /** The parsers of ModelParsersKt under the names the repository calls them by. */
    companion object {
        fun toLineItems(lines: List<LineIn>): JsonArray = ModelParsersKt.toLineItems(lines)

        fun parseOffline(o: JsonObject, homeAtMs: Long): OfflineData = ModelParsersKt.parseOfflineData(o, homeAtMs)

        fun mergeCatalogDelta(base: JsonObject?, incoming: JsonObject): JsonObject = ModelParsersKt.mergeCatalogDelta(base, incoming)
    }

    /**
     * The reply must be a JSON object, or the !! throws NullPointerException. The same holds for
     * every asMapOrNull()!! below, including each list item.
     */
    suspend fun loadHome(): Home {
        val r = call("nedi.sales.route", "nedi_route_home")
        return parseHome(r.asMapOrNull()!!)
    }

    suspend fun loadRequests(limit: Int): LoadRequests {
        // limit is sent as a keyword argument, not positionally.
        val r = call("stock.picking", "nedi_route_load_requests", kwargs = mapOf("limit" to JsonPrimitive(limit)))
        val m = r.asMapOrNull()!!
        // approvals is false when the key is absent.
        return LoadRequests(
            approvals = m.getBooleanOrDefault("approvals", false),
            requests = m["requests"].toListOrEmpty().map { parseLoadRequest(it.asMapOrNull()!!) },
        )
    }

    suspend fun createLoadRequest(vals: JsonObject): LoadRequest {
        val r = call("stock.picking", "nedi_route_create_load_request", args = listOf(vals))
        return parseLoadRequest(r.asMapOrNull()!!)
    }

    /** Loads the offline data of a route. */
    suspend fun offlineData(route: String): JsonObject {
        val r = call("nedi.sales.route", "nedi_route_offline_data", args = listOf(JsonPrimitive(route)))
        return r.asMapOrNull()!!
    }

    /** Lists the orders of a route, passing [search] and [limit] to the server. */
    suspend fun loadOrders(route: String, search: String, limit: Int): List<Order> {
        // The route is positional, while search and limit are keyword arguments.
        val r = call("sale.order", "nedi_route_orders",
            args = listOf(JsonPrimitive(route)),
            kwargs = mapOf("search" to JsonPrimitive(search), "limit" to JsonPrimitive(limit)))
        return r.toListOrEmpty().map { parseOrder(it.asMapOrNull()!!) }
    }

    /** Registers a payment from [vals]. */
    suspend fun registerPayment(vals: JsonObject): Payment {
        val r = call("account.payment", "nedi_route_register_payment", args = listOf(vals))
        return parsePayment(r.asMapOrNull()!!)
    }

    /** Lists payments, passing [search] and [limit] to the server. */
    suspend fun loadPayments(search: String, limit: Int): List<Payment> {
        val r = call("account.payment", "nedi_route_payments",
            kwargs = mapOf("search" to JsonPrimitive(search), "limit" to JsonPrimitive(limit)))
        return r.toListOrEmpty().map { parsePayment(it.asMapOrNull()!!) }
    }

    suspend fun createOrder(route: String, vals: JsonObject): Order {
        val r = call("sale.order", "nedi_route_create_order", args = listOf(JsonPrimitive(route), vals))
        return parseOrder(r.asMapOrNull()!!)
    }

    /**
     * The arguments are positional, so their order must stay partner, pricelist, lines, user. The
     * mode goes as a keyword: the server checks stock on board only for "onboard".
     */
    suspend fun createQuote(partnerId: String, pricelistId: Int, lines: List<LineIn>, userId: String?, mode: String): Quote {
        // A null userId is sent as JSON null.
        val args = listOf(
            JsonPrimitive(partnerId),
            JsonPrimitive(pricelistId),
            toLineItems(lines),
            JsonPrimitive(userId),
        )
        val r = call("sale.order", "nedi_route_quote", args = args, kwargs = mapOf("mode" to JsonPrimitive(mode)))
        val m = r.asMapOrNull()!!
        // The server's untaxed, tax and taxes fill the same fields as the local quote. Error
        // entries that are null or not primitives become empty strings.
        return Quote(
            lines = m["lines"].toListOrEmpty().map { item ->
                val lm = item.asMapOrNull()!!
                // A line without is_storable counts as storable.
                QuoteLine(
                    productId = lm.getIntOrZero("product_id"),
                    name = lm.getStringOrEmpty("name"),
                    code = lm.getStringOrEmpty("code"),
                    uom = lm.getStringOrEmpty("uom"),
                    qty = lm.getDoubleOrZero("qty"),
                    priceUnit = lm.getDoubleOrZero("price_unit"),
                    subtotal = lm.getDoubleOrZero("subtotal"),
                    total = lm.getDoubleOrZero("total"),
                    isStorable = lm.getBooleanOrDefault("is_storable", default = true),
                )
            },
            untaxed = m.getDoubleOrZero("untaxed"),
            tax = m.getDoubleOrZero("tax"),
            taxes = m["taxes"].toListOrEmpty().map { t -> t.asMapOrNull()!!.let { TaxAmount(it.getStringOrEmpty("name"), it.getDoubleOrZero("amount")) } },
            total = m.getDoubleOrZero("total"),
            errors = m["errors"].toListOrEmpty().map { it.asPrimitiveOrNull()?.contentOrNull ?: "" },
            creditAvailable = m["credit_available"].toDoubleOrNull(),
            overCredit = m.getBooleanOrDefault("over_credit", false),
        )
    }

    /** Calls [method] on [model] with positional [args] and keyword [kwargs]. */
    private suspend fun call(model: String, method: String, args: List<JsonElement> = emptyList(), kwargs: Map<String, JsonElement> = emptyMap()) = client.executeKw(session(), model, method, args, kwargs)
}
