package mx.lanvinix.ventas.model

// Named-argument forms of the Java models' constructors, for Kotlin callers; each carries the
// model's defaults. The aliases name the Java constructors, which the same-named functions below
// would otherwise shadow.
private typealias QuoteClass = Quote
private typealias LoadRequestsClass = LoadRequests

fun LineIn(productId: Int, qty: Double): LineIn = LineIn(qty, productId)

fun Quote(
    lines: List<QuoteLine> = emptyList(), untaxed: Double = 0.0, tax: Double = 0.0, taxes: List<TaxAmount> = emptyList(),
    total: Double = 0.0, errors: List<String> = emptyList(), creditAvailable: Double? = null, overCredit: Boolean = false,
    estimated: Boolean = false,
): Quote = QuoteClass(lines, untaxed, tax, taxes, total, errors, creditAvailable, overCredit, estimated)

fun LoadRequests(approvals: Boolean = false, requests: List<LoadRequest> = emptyList()): LoadRequests =
    LoadRequestsClass(approvals, requests)
