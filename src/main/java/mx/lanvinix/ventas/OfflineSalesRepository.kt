/*
 * Keeps the sales module's offline catalog snapshot and turns drafts into outbox operations. A
 * stored catalog document is parsed into offlineData, which is combined with the outbox flow
 * (queue) to give customers. Quotes are priced from that snapshot when there is no network or when
 * the remote quote yields null. Drafts live in a map flow that is rewritten whole under
 * "ventas.drafts". submitDraft routes each draft by kind to loadRequest, sendPayment or sendOrder.
 * Each of these builds a payload and a summary that embeds the draft, passes them to
 * registry.createRecord, and deletes the draft unless the result is Rejected.
 */
package mx.lanvinix.ventas

import app.sync.AppDependencies
import app.sync.Formatting
import app.sync.OutboxEntity
import app.sync.Rejected
import app.sync.copy
import app.sync.SendResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import mode.ModeCodes
import mx.lanvinix.ventas.domain.Ticket
import mx.lanvinix.ventas.domain.TicketConcept
import mx.lanvinix.ventas.domain.TicketLine
import mx.lanvinix.ventas.model.Customer
import mx.lanvinix.ventas.model.Invoice
import mx.lanvinix.ventas.model.LineIn
import mx.lanvinix.ventas.model.LoadRequests
import mx.lanvinix.ventas.model.OfflineData
import mx.lanvinix.ventas.model.Quote
import mx.lanvinix.ventas.model.QuoteLine
import mx.lanvinix.ventas.model.TaxAmount
import mx.lanvinix.ventas.model.TaxFactor
import app.ventas.support.VentasUtils
import app.flow.RouteApi
import app.sale.sync.LoadSource
import sales.SalesOutboxListener
import app.sale.sync.DraftsSync
import app.sale.sync.OfflineStore
import app.sale.sync.OpView
import app.sale.sync.OrdersSync
import app.sale.sync.PaymentsSync
import kotlinx.serialization.json.jsonObject
import sales.ticket.SaleEffects
import sales.ticket.TicketPrinter
import java.util.UUID
import kotlin.math.max

class OfflineSalesRepository(
    private val env: AppDependencies,
    public val remoteApi: RouteApi,
) {
    var syncing = false
    public val json = env.json
    @JvmField
    public val store = env.localStore
    public val registry = env.syncManager
    public val prefs = env.sessionStore.prefs
    /**
     * Serializes syncOffline, so two downloads cannot interleave their read, merge and replace of
     * "ventas.offline".
     */
    private val mutex = Mutex()
    /**
     * Stays null until restoreOffline or syncOffline parses a snapshot. While it is null,
     * customers is also null and local quotes return only an error.
     */
    private val offlineData = MutableStateFlow<OfflineData?>(null)
    @JvmField
    public val offline: StateFlow<OfflineData?> = offlineData.asStateFlow()
    /**
     * True only while syncOffline runs. The finally block clears it even when the download or the
     * store write throws.
     */
    private val online = MutableStateFlow(false)
    /**
     * Read from prefs with "onboard" as the default and normalized the same way setMode
     * normalizes, so the flow and prefs hold the same form of the value.
     */
    private val _mode = MutableStateFlow(
        ModeCodes.normalize(prefs.getString("ventas.mode", "onboard")),
    )
    @JvmField
    val mode: StateFlow<String> = _mode.asStateFlow()

    companion object {
        val DraftsSerializer = MapSerializer(String.serializer(), Draft.serializer())
    }

    /**
     * Kotlin runs initializers in declaration order, so queue, customers and drafts are still
     * unset when this block hands this to the handlers. Their constructors must not read those
     * properties.
     */
    init {
        // Handlers por tipo de operación del outbox.
        registry.handlers["ventas.order"] = OrderGateway(this)
        registry.handlers["ventas.payment"] = PaymentGateway(this)
        registry.handlers["ventas.load"] = LoadSource(this)
        registry.listeners.add(SalesOutboxListener(this))
        // The list is sorted again after the add, so the new listener takes its place by priority.
        // The sort is stable, so listeners with equal priority keep their order.
        registry.listeners.sortBy { it.priority }
        env.scope.launch { restoreOffline() }
    }

    /**
     * A summary that fails to decode becomes an empty OpSummary. The payload, however, must be a
     * JSON object, or the jsonObject accessor throws.
     */
    @JvmField
    public val queue = registry.outboxFlow.map { ops -> ops.map { OpView(it, parseSummary(it), json.parseToJsonElement(it.payload).jsonObject) } }

    /**
     * Started eagerly so that .value can be read synchronously in computeLocalQuote and
     * submitDraft. It is recomputed whenever the snapshot or the outbox changes.
     */
    @JvmField
    val customers = combine(offline, queue) { data, summaries ->
        data?.let { OfflineStore(it, summaries) }
    }.stateIn(env.scope, SharingStarted.Eagerly, null)

    /**
     * Keyed by draft id. saveDraft and deleteDraft replace the map rather than mutating it.
     */
    @JvmField
    public val drafts = MutableStateFlow<Map<String, Draft>>(emptyMap())

    init {
        // refreshHome returns without effect if offlineData is still null, and runCatching keeps a
        // failed remote call from escaping the coroutine.
        env.scope.launch { runCatching { refreshHome() } }
        // The stored drafts are loaded once, before saveDraft and deleteDraft rewrite the whole map.
        env.scope.launch { DraftsSync(this@OfflineSalesRepository)() }
    }

    /**
     * This flow is cold (it is not stateIn). Stored load requests are filtered against the current
     * outbox views each time either source emits.
     */
    @JvmField
    val loadRequests = combine(store.observe("ventas.loads", LoadRequests.serializer()), queue) { requests, summaries ->
        requests.pendingFor(summaries)
    }

    /**
     * A malformed summary gives a default OpSummary instead of an exception, so callers see a null
     * draft and a null ticket.
     */
    fun parseSummary(op: OutboxEntity): OpSummary = runCatching { json.decodeFromString(OpSummary.serializer(), op.summary) }.getOrDefault(OpSummary())

    /**
     * Falls back to 80 when there is no snapshot or no route in it.
     */
    fun ticketWidth(): Int = offlineData.value?.route?.ticketWidth ?: 80

    // Descarga el catálogo, lo combina con el guardado y lo deja como snapshot local.
    suspend fun syncOffline(modo: String) = mutex.withLock {
        online.value = true
        try {
            val fresh = remoteApi.offlineData(modo)
            val stored = store.read("ventas.offline", JsonObject.serializer())
            // stored is null on the first sync, and the merge receives that null as is.
            val merged = RouteApi.mergeCatalogDelta(stored, fresh)
            val now = System.currentTimeMillis()
            store.replaceAll("ventas.offline", JsonObject.serializer(), merged)
            // The same now is saved as home_at and passed to parseOffline, and restoreOffline
            // later reads this value back.
            prefs.edit().putLong("ventas.home_at", now).apply()
            offlineData.value = RouteApi.parseOffline(merged, now)
        } finally {
            online.value = false
        }
    }

    fun findDraft(id: String): Draft? {
        return drafts.value[id]
    }

    /**
     * Each line is priced with the tier price from the customer's pricelist. Taxes are rates in
     * factor.g applied to price × qty, and the base is that amount times factor.u. Example: price
     * 10, qty 3, g {"IVA": 0.16}, u 1.0 gives untaxed 30, tax 4.8, base 30 and line total 34.8.
     */
    fun computeLocalQuote(mode: String, customer: Customer, lines: List<LineIn>, paymentPolicy: String): Quote {
        val snapshot = customers.value
            ?: return Quote(errors = listOf("Sin datos en el teléfono: actualiza con señal."))
        val data = snapshot.data

        val taxAccumulator = LinkedHashMap<String, Double>()
        val quoteLines = ArrayList<QuoteLine>()
        var untaxedSum = 0.0
        for (line in lines) {
            // Unknown products and non-positive quantities are skipped silently. Duplicate
            // products are not merged here, because computeQuote merges them first.
            val product = data.products.firstOrNull { it.id == line.productId } ?: continue
            if (line.qty <= 0.0) continue
            val price = VentasUtils.tierPrice(VentasUtils.pricelistFor(data, customer, product.id).second, line.qty, product.lstPrice)
            // The tax entry for the customer's fposId is used, then key 0. With neither, the
            // factor is 1.0 with no taxes.
            val factor = data.taxes[product.id]?.let { map -> map[customer.fposId] ?: map[0] } ?: TaxFactor(1.0, emptyMap())
            val untaxed = price * line.qty
            var lineTaxes = 0.0
            // Taxes are computed on the untaxed amount before u is applied, while the line base
            // uses u.
            for ((key, rate) in factor.g) {
                val amount = rate * untaxed
                taxAccumulator.merge(key, amount) { a, b -> a + b }
                lineTaxes += amount
            }
            val base = untaxed * factor.u
            untaxedSum += base
            quoteLines.add(QuoteLine(product.id, product.name, product.code, product.uom, line.qty, price, VentasUtils.roundToCents(base), VentasUtils.roundToCents(base + lineTaxes), product.isStorable))
        }
        // Each tax key is rounded to cents. The 1e-9 nudge pushes values stored just below a half
        // cent up.
        val taxes = taxAccumulator.map { (key, amount) -> TaxAmount(key, Math.round(amount * 100.0 + 1e-9) / 100.0) }
        val taxesTotal = VentasUtils.roundToCents(taxes.sumOf { it.taxAmount })
        // Both parts are rounded before they are added. Example: untaxedSum 30 and taxes 4.8 give
        // 34.8.
        val total = VentasUtils.roundToCents(VentasUtils.roundToCents(untaxedSum) + taxesTotal)
        val quote = Quote(lines = quoteLines, untaxed = VentasUtils.roundToCents(untaxedSum), tax = taxesTotal, taxes = taxes, total = total, estimated = true)

        val fx = snapshot.balances
        val warnings = ArrayList<String>()
        if (quote.lines.isEmpty()) warnings.add("Agrega al menos un producto.")
        val customerLimit = customer.creditAvailable
        // This warning applies only to the "PPD" policy with a known limit. Both sides are rounded
        // to cents, so 100.004 against 100.00 adds no warning.
        val creditWarning = if (paymentPolicy == "PPD" && customerLimit != null &&
            Math.rint(quote.total * 100.0) / 100.0 > Math.rint(customerLimit * 100.0) / 100.0
        ) {
            "Límite de crédito excedido. Disponible: ${Formatting.formatMoney(customerLimit)}"
        } else {
            null
        }
        if (creditWarning != null) warnings.add(creditWarning)
        // Ordered quantities of storable products are summed per product and compared with the
        // on-board balance. Small float noise (1e-6) is ignored, and a negative balance is shown
        // as 0.
        if (mode == "onboard") {
            // Compara lo pedido contra la existencia a bordo menos lo pendiente.
            val insufficientStockByProduct = quote.lines
                .filter { it.isStorable }
                .groupBy { it.productId }
                .mapValues { (_, productLines) -> productLines.sumOf { it.qty } }
                .mapNotNull { (productId, orderedQty) ->
                    val onboard = VentasUtils.balanceFor(data, fx, "onboard", productId)
                    if (orderedQty > 1e-6 + onboard) {
                        val line = quote.lines.first { it.productId == productId }
                        "${line.name} (a bordo ${Formatting.formatQuantity(max(onboard, 0.0))})"
                    } else null
                }
            if (insufficientStockByProduct.isNotEmpty()) {
                warnings.add("Sin existencias suficientes a bordo: " + insufficientStockByProduct.joinToString(", "))
            }
        }
        // overCredit compares the unrounded total for any payment policy, so it can be true even
        // when no credit warning was added.
        val limite = customer.creditAvailable
        val cfdiextra = if (limite != null) quote.total > limite else false
        return quote.copy(errors = warnings, creditAvailable = limite, overCredit = cfdiextra)
    }

    fun newUuid(): String = UUID.randomUUID().toString()

    suspend fun computeQuote(mode: String, customer: Customer, lines: List<LineIn>, cobro: String): Quote {
        // Lines with a non-positive product id or quantity are dropped, and lines for the same
        // product are merged. Example: two lines of product 5 with qty 1 and 2 become one line
        // with qty 3.
        val routeLines = lines.filter { it.productId > 0 && it.qty > 0.0 }.groupBy { it.productId }.map { (productId, xs) ->
            LineIn(productId = productId, qty = xs.sumOf { it.qty })
        }
        // Sin red o sin líneas, la cotización se calcula con el snapshot local.
        if (!env.connectivityState.isOnline() || routeLines.isEmpty()) {
            return computeLocalQuote(mode, customer, routeLines, cobro)
        }
        // The local quote is used whenever this call yields null.
        return registry.runWithSyncState { remoteApi.createQuote(customer.id.toString(), customer.pricelistId, routeLines, null, mode) }
            ?: computeLocalQuote(mode, customer, routeLines, cobro)
    }

    /**
     * Holds the route name, the user name and Home. The names are empty strings when there is no
     * snapshot.
     */
    fun currentContext() = Triple(
        offlineData.value?.home?.route?.routeName ?: "",
        offlineData.value?.home?.userName ?: "",
        offlineData.value?.home,
    )

    /**
     * An update keeps the first createdAt and stamps a new updatedAt.
     */
    suspend fun saveDraft(draft: Draft): Draft {
        val existing = drafts.value[draft.id]
        val saved = draft.copy(
            createdAt = existing?.createdAt ?: draft.createdAt,
            updatedAt = System.currentTimeMillis(),
        )
        // Memory is updated before the store write, so a failed write leaves the flow ahead of the
        // stored map.
        drafts.value = drafts.value + (saved.id to saved)
        store.replaceAll("ventas.drafts", DraftsSerializer, drafts.value)
        return saved
    }

    suspend fun deleteDraft(id: String) {
        drafts.value = drafts.value - id
        store.replaceAll("ventas.drafts", DraftsSerializer, drafts.value)
    }

    /**
     * Any kind other than "load" or "payment" is sent as a sale order.
     */
    suspend fun submitDraft(draft: Draft): SendResult {
        if (draft.kind == "load") {
            return loadRequest(draft.id, draft.lines, draft.note)
        }
        if (draft.kind == "payment") {
            // A null customers snapshot is rejected the same way as a customer missing from the
            // route.
            val customer = customers.value?.findCustomer(draft.partnerId)
                ?: return Rejected("El cliente ya no está en tu ruta.")
            val invoice = customer.invoices.firstOrNull { it.id == draft.invoiceId }
            // invoiceId 0 means a payment with no invoice. A positive id that is missing from
            // the customer's invoices is rejected.
            if (draft.invoiceId > 0 && invoice == null) {
                return Rejected("La factura ya no tiene saldo pendiente.")
            }
            return sendPayment(draft.mode, draft.id, customer, draft.amount, draft.form, invoice, draft.note)
        }
        val customer = customers.value?.findCustomer(draft.partnerId)
            ?: return Rejected("El cliente ya no está en tu ruta.")
        val quote = computeQuote(draft.mode, customer, draft.lines.map { LineIn(productId = it.productId, qty = it.qty) }, draft.policy)
        // Warnings block the order only when the quote was estimated on the phone. Otherwise the
        // order is sent with them and Odoo checks it.
        if (quote.estimated && quote.errors.isNotEmpty()) {
            return Rejected(quote.errors.joinToString("\n"))
        }
        // The draft's policy arrives as cobro and its form as paymentPolicy.
        return sendOrder(draft.mode, draft.id, customer, draft.lines, draft.policy, draft.form, draft.note, quote)
    }

    /**
     * As the body keys show, cobro is written under "payment_policy" and paymentPolicy under
     * "payment_form".
     */
    suspend fun sendOrder(mode: String, clientUid: String, customer: Customer, lines: List<SummaryLine>, cobro: String, paymentPolicy: String, notes: String, quote: Quote): SendResult {
        val ctx = currentContext()
        val paymentFormName = TicketPrinter.paymentFormName(ctx.third, paymentPolicy)
        // A ticket line takes its price and total from the quote line for the same product when
        // one exists. Otherwise it uses the draft line's priceUnit and price × qty.
        val ticketLines = lines.map { line ->
            val quoteLine = quote.lines.firstOrNull { it.productId == line.productId }
            val price = quoteLine?.priceUnit ?: line.priceUnit
            TicketLine(line.name, line.code, line.uom, line.qty, price, quoteLine?.total ?: price * line.qty)
        }
        val ticket = Ticket(
            kind = if (mode == "presale") "presale" else "sale",
            routeName = ctx.first, salesperson = ctx.second, customerName = customer.name,
            lines = ticketLines,
            // Importes del ticket tomados directamente de la cotización.
            amountUntaxed = quote.untaxed, taxes = quote.taxes, total = quote.total,
            paymentFormName = paymentFormName, policy = cobro, note = notes, provisional = quote.estimated,
        )
        // The draft is rebuilt and stored inside the summary, so restoreDraft can bring the
        // operation back later.
        val draft = Draft(id = clientUid, kind = "sale", mode = mode, partnerId = customer.id, partnerName = customer.name, lines = lines, policy = cobro, form = paymentPolicy, note = notes, total = quote.total)
        val body = JsonObject(
            mapOf(
                "partner_id" to JsonPrimitive(customer.id),
                "lines" to RouteApi.toLineItems(lines.map { LineIn(productId = it.productId, qty = it.qty) }),
                "payment_policy" to JsonPrimitive(cobro),
                "payment_form" to JsonPrimitive(paymentPolicy),
                "note" to JsonPrimitive(notes),
                "client_uid" to JsonPrimitive(clientUid),
            ),
        )
        val summary = OpSummary(partnerId = customer.id, partnerName = customer.name, total = quote.total, policy = cobro, form = paymentPolicy, formName = paymentFormName, note = notes, lines = lines, estimated = quote.estimated, ticket = ticket, draft = draft)
        val result = registry.createRecord("ventas.order", mode, clientUid, body,
            json.encodeToString(OpSummary.serializer(), summary), if (mode == "presale") "Preventa" else "Venta", customer.name, quote.total)
        // Only a non-Rejected result removes the draft, so a rejected draft stays editable.
        if (result !is Rejected) deleteDraft(clientUid)
        return result
    }

    /**
     * With an invoice, the payment lowers the balance, but never below 0. Without one, it adds to
     * the advance. Example: balance 500 and amount 200 give 300 with an invoice. Without an
     * invoice the balance stays 500 and the advance grows by 200.
     */
    suspend fun sendPayment(mode: String, clientUid: String, customer: Customer, amount: Double, cobro: String, invoice: Invoice?, notes: String): SendResult {
        val ctx = currentContext()
        val paymentFormName = TicketPrinter.paymentFormName(ctx.third, cobro)
        val concepts = if (invoice != null) listOf(TicketConcept(invoice.name, amount)) else emptyList()
        val balance = customer.balance
        val ticket = Ticket(kind = "payment", routeName = ctx.first, salesperson = ctx.second, customerName = customer.name,
            paymentFormName = paymentFormName, note = notes, provisional = true, paidFolio = invoice?.name ?: "", concepts = concepts,
            paidAmount = amount, paidBalanceBefore = balance,
            newBalance = if (invoice != null) max(0.0, balance - amount) else balance,
            newAdvance = customer.creditBalance + if (invoice == null) amount else 0.0)
        // invoiceId 0 marks a payment with no invoice, the same value submitDraft checks for.
        val draft = Draft(id = clientUid, kind = "payment", mode = mode, partnerId = customer.id, partnerName = customer.name,
            form = cobro, note = notes, invoiceId = invoice?.id ?: 0, invoiceName = invoice?.name ?: "", amount = amount)
        val payload = JsonObject(
            mapOf(
                "partner_id" to JsonPrimitive(customer.id),
                "amount" to JsonPrimitive(amount),
                "payment_form" to JsonPrimitive(cobro),
                "mode" to JsonPrimitive(mode),
                "invoice_id" to if (invoice != null) JsonPrimitive(invoice.id) else JsonPrimitive(false),
                "note" to JsonPrimitive(notes),
                "client_uid" to JsonPrimitive(clientUid),
            ),
        )
        val summary = OpSummary(partnerId = customer.id, partnerName = customer.name, total = amount, form = cobro,
            formName = paymentFormName, invoiceId = invoice?.id ?: 0, invoiceName = invoice?.name ?: "",
            note = notes, ticket = ticket, draft = draft)
        val result = registry.createRecord("ventas.payment", mode, clientUid, payload,
            json.encodeToString(OpSummary.serializer(), summary), "Cobro · ${invoice?.name ?: "anticipo"}", customer.name, amount)
        if (result !is Rejected) deleteDraft(clientUid)
        return result
    }

    /**
     * Load requests are always queued in "onboard" mode with a null amount. Their subtitle lists
     * each line as a name and a quantity.
     */
    suspend fun loadRequest(clientUid: String, lines: List<SummaryLine>, note: String): SendResult {
        val payload = JsonObject(
            mapOf(
                "lines" to RouteApi.toLineItems(lines.map { LineIn(productId = it.productId, qty = it.qty) }),
                "note" to JsonPrimitive(note),
                "client_uid" to JsonPrimitive(clientUid),
            ),
        )
        val draft = Draft(id = clientUid, kind = "load", mode = "onboard", lines = lines, note = note)
        val summary = OpSummary(note = note, lines = lines, draft = draft)
        val result = registry.createRecord("ventas.load", "onboard", clientUid, payload,
            json.encodeToString(OpSummary.serializer(), summary), "Solicitud de carga",
            lines.joinToString(", ") { "${it.name} x${Formatting.formatQuantity(it.qty)}" }, null)
        if (result !is Rejected) deleteDraft(clientUid)
        return result
    }

    fun setMode(value: String) {
        _mode.value = ModeCodes.normalize(value)
        prefs.edit().putString("ventas.mode", _mode.value).apply()
    }

    // Sustituye sólo el Home del snapshot en memoria; el resto queda igual.
    suspend fun refreshHome() {
        // Home is requested even when there is no snapshot, and the result is then discarded.
        val fresh = remoteApi.loadHome()
        val current = offlineData.value ?: return
        val now = System.currentTimeMillis()
        prefs.edit().putLong("ventas.home_at", now).apply()
        offlineData.value = current.copy(home = fresh, homeAtMs = now)
    }

    // Baja a su documento local los pedidos del modo (ventas.orders:<modo>) o los cobros (ventas.payments).
    suspend fun syncOrders(mode: String) = OrdersSync(this, mode)()

    suspend fun syncPayments() = PaymentsSync(this)()

    /**
     * A missing document leaves the state unchanged, and parse failures are swallowed, leaving
     * offlineData null. A missing home_at is read as 0.
     */
    suspend fun restoreOffline() {
        val stored = store.read("ventas.offline", JsonObject.serializer()) ?: return
        runCatching {
            offlineData.value = RouteApi.parseOffline(stored, prefs.getLong("ventas.home_at", 0L))
        }
    }

    // Recupera como borrador la operación guardada en el resumen.
    suspend fun restoreDraft(w: OutboxEntity): Boolean {
        // Returns false when the summary has no draft or cannot be decoded.
        val draft = parseSummary(w).draft ?: return false
        saveDraft(draft)
        return true
    }

    /**
     * Asigna el siguiente folio local: prefijo de la ruta (o "APP") y consecutivo de 4 dígitos.
     */
    fun stampFolio(w: OutboxEntity): OutboxEntity {
        val data = offlineData.value
        // The counter is the larger of the stored value and the snapshot's folioSeq, plus one.
        // Example: prefs 12 and snapshot 15 give 16, which is "APP-0016" without a route code.
        // padStart only pads, so 12345 stays five digits.
        val seq = max(prefs.getInt("ventas.folio_seq", 0), data?.folioSeq ?: 0) + 1
        // The counter is saved before the folio is built, so a later exception still uses up the
        // number.
        prefs.edit().putInt("ventas.folio_seq", seq).apply()
        val routePrefix = data?.route?.routeCode ?: data?.home?.route?.routeCode ?: ""
        val folio = "${routePrefix.ifEmpty { "APP" }}-${seq.toString().padStart(4, '0')}"
        // A payload that is not a JSON object makes this cast throw.
        val root = json.parseToJsonElement(w.payload) as JsonObject
        val sum = parseSummary(w)
        val folded = sum.ticket?.copy(name = folio, folio = folio)
        // Adding "folio" to the map replaces any earlier folio key. The summary, the ticket and
        // the title all get the same folio.
        return w.copy(
            payload = JsonObject(root + ("folio" to JsonPrimitive(folio))).toString(),
            summary = json.encodeToString(OpSummary.serializer(), sum.copy(folio = folio, ticket = folded)),
            title = "${w.title} · $folio",
        )
    }
}
