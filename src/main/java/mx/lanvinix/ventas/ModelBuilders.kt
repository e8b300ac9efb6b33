/*
 * Gives the Java models OpSummary, Draft, Ticket, TicketLine, Quote and OfflineData factory and
 * copy functions with default arguments. Each one forwards every value positionally to the model's
 * full constructor, so the parameter order here must follow the constructor's. Two factories read
 * the clock: Draft stamps updatedAt and defaults createdAt, each from a separate
 * System.currentTimeMillis call, and Ticket always stamps createdAt. The last function picks
 * load-request operations out of the outbox and pairs them with the server list it is called on.
 */
package mx.lanvinix.ventas

import app.sale.sync.OpView
import mx.lanvinix.ventas.domain.Ticket
import mx.lanvinix.ventas.domain.TicketConcept
import mx.lanvinix.ventas.domain.TicketLine
import mx.lanvinix.ventas.model.Home
import mx.lanvinix.ventas.model.LoadRequests
import mx.lanvinix.ventas.model.OfflineData
import mx.lanvinix.ventas.model.Quote
import mx.lanvinix.ventas.model.QuoteLine
import mx.lanvinix.ventas.model.TaxAmount

// Kotlin callers build and copy the hand-written Java models with named arguments, which Java
// constructors do not take. These functions carry the models' defaults and call the constructors.

/** Resumen de una operación del outbox; folio lo pone stampFolio después, con copy. */
fun OpSummary(
    partnerId: Int = 0, partnerName: String = "", total: Double = 0.0, policy: String = "", form: String = "",
    formName: String = "", invoiceId: Int = 0, invoiceName: String = "", note: String = "",
    lines: List<SummaryLine> = emptyList(), estimated: Boolean = false, ticket: Ticket? = null, draft: Draft? = null,
): OpSummary = OpSummary(partnerId, partnerName, total, policy, form, formName, invoiceId, invoiceName, note, lines, "", estimated, ticket, draft)

/**
 * Each of the 14 parameters defaults to the receiver's value, so only the named arguments change.
 * Unlike the factory, which always passes an empty folio, this form takes folio, and that is how a
 * folio gets set.
 */
fun OpSummary.copy(
    partnerId: Int = this.partnerId, partnerName: String = this.partnerName, total: Double = this.total,
    policy: String = this.policy, form: String = this.form, formName: String = this.formName, invoiceId: Int = this.invoiceId,
    invoiceName: String = this.invoiceName, note: String = this.note, lines: List<SummaryLine> = this.lines,
    folio: String = this.folio, estimated: Boolean = this.estimated, ticket: Ticket? = this.ticket, draft: Draft? = this.draft,
): OpSummary = OpSummary(partnerId, partnerName, total, policy, form, formName, invoiceId, invoiceName, note, lines, folio, estimated, ticket, draft)

/** Borrador nuevo: updatedAt es la hora actual, como en cada guardado. */
fun Draft(
    id: String, kind: String, mode: String, partnerId: Int = 0, partnerName: String = "", lines: List<SummaryLine> = emptyList(),
    policy: String = "PUE", form: String = "01", note: String, total: Double = 0.0, invoiceId: Int = 0, invoiceName: String = "",
    amount: Double = 0.0, createdAt: Long = System.currentTimeMillis(),
): Draft = Draft(id, kind, mode, partnerId, partnerName, lines, policy, form, note, total, invoiceId, invoiceName, amount, createdAt, System.currentTimeMillis())

/**
 * This copy keeps the receiver's updatedAt unless one is passed, while the Draft factory always
 * stamps the current time. A caller that wants a fresh timestamp on a copied draft must pass
 * updatedAt itself.
 */
fun Draft.copy(
    id: String = this.id, kind: String = this.kind, mode: String = this.mode, partnerId: Int = this.partnerId,
    partnerName: String = this.partnerName, lines: List<SummaryLine> = this.lines, policy: String = this.policy, form: String = this.form,
    note: String = this.note, total: Double = this.total, invoiceId: Int = this.invoiceId, invoiceName: String = this.invoiceName,
    amount: Double = this.amount, createdAt: Long = this.createdAt, updatedAt: Long = this.updatedAt,
): Draft = Draft(id, kind, mode, partnerId, partnerName, lines, policy, form, note, total, invoiceId, invoiceName, amount, createdAt, updatedAt)

/** Ticket nuevo, fechado ahora; no es provisional salvo que se indique. */
fun Ticket(
    kind: String = "", name: String = "", folio: String = "", tax: Double = 0.0, routeName: String = "", salesperson: String = "",
    customerName: String = "", lines: List<TicketLine> = emptyList(), amountUntaxed: Double = 0.0, taxes: List<TaxAmount> = emptyList(),
    total: Double = 0.0, paymentFormName: String = "", policy: String = "", note: String = "", provisional: Boolean = false,
    paidFolio: String = "", concepts: List<TicketConcept> = emptyList(), paidAmount: Double = 0.0, paidBalanceBefore: Double? = null,
    newBalance: Double? = null, newAdvance: Double = 0.0,
): Ticket = Ticket(kind, name, folio, tax, System.currentTimeMillis(), routeName, salesperson, customerName, lines, amountUntaxed, taxes,
    total, paymentFormName, policy, note, provisional, paidFolio, concepts, paidAmount, paidBalanceBefore, newBalance, newAdvance)

/**
 * createdAt is a parameter here and defaults to the receiver's, so a copy keeps the original time.
 * The Ticket factory takes no createdAt and always uses the clock. Example:
 * ticket.copy(provisional = false, folio = f) keeps lines, totals and createdAt unchanged.
 */
fun Ticket.copy(
    kind: String = this.kind, name: String = this.name, folio: String = this.folio, tax: Double = this.tax, createdAt: Long = this.createdAt,
    routeName: String = this.routeName, salesperson: String = this.salesperson, customerName: String = this.customerName,
    lines: List<TicketLine> = this.lines, amountUntaxed: Double = this.amountUntaxed, taxes: List<TaxAmount> = this.taxes,
    total: Double = this.total, paymentFormName: String = this.paymentFormName, policy: String = this.policy, note: String = this.note,
    provisional: Boolean = this.provisional, paidFolio: String = this.paidFolio, concepts: List<TicketConcept> = this.concepts,
    paidAmount: Double = this.paidAmount, paidBalanceBefore: Double? = this.paidBalanceBefore, newBalance: Double? = this.newBalance,
    newAdvance: Double = this.newAdvance,
): Ticket = Ticket(kind, name, folio, tax, createdAt, routeName, salesperson, customerName, lines, amountUntaxed, taxes, total,
    paymentFormName, policy, note, provisional, paidFolio, concepts, paidAmount, paidBalanceBefore, newBalance, newAdvance)

/**
 * Only code and uom have defaults, both empty; name, qty, priceUnit and amount must be given.
 * amount is stored as passed and is not computed from qty times priceUnit.
 */
fun TicketLine(name: String, code: String = "", uom: String = "", qty: Double, priceUnit: Double, amount: Double): TicketLine =
    TicketLine(name, code, uom, qty, priceUnit, amount)

/**
 * All nine Quote fields can be replaced. For example, copy(errors = emptyList()) keeps the lines,
 * totals and credit fields as they were.
 */
fun Quote.copy(
    lines: List<QuoteLine> = this.lines, untaxed: Double = this.untaxed, tax: Double = this.tax, taxes: List<TaxAmount> = this.taxes,
    total: Double = this.total, errors: List<String> = this.errors, creditAvailable: Double? = this.creditAvailable,
    overCredit: Boolean = this.overCredit, estimated: Boolean = this.estimated,
): Quote = Quote(lines, untaxed, tax, taxes, total, errors, creditAvailable, overCredit, estimated)

/**
 * Only home and homeAtMs can change. The other twelve fields are read from the receiver and passed
 * back unchanged, so catalog, stock and folioSeq stay as they were.
 */
fun OfflineData.copy(home: Home = this.home, homeAtMs: Long = this.homeAtMs): OfflineData =
    OfflineData(generatedAt, catalogAt, home, homeAtMs, route, customers, stock, sourceWarehouse, folioSeq, company, products, pricelists,
        defaultPricelistId, taxes)

/**
 * The pending load requests of the outbox (kind ventas.load), paired with this server list (null
 * until the first download).
 */
fun LoadRequests?.pendingFor(ops: List<OpView>): Pair<List<OpView>, LoadRequests?> =
    Pair(ops.filter { it.entity.kind == "ventas.load" }, this)
