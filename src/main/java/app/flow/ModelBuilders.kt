package app.flow

import mx.lanvinix.ventas.model.QuoteLine

// Named-argument form of QuoteLine's Java constructor, for createQuote.
fun QuoteLine(
    productId: Int, name: String, code: String, uom: String, qty: Double, priceUnit: Double, subtotal: Double, total: Double,
    isStorable: Boolean,
): QuoteLine = QuoteLine(productId, name, code, uom, qty, priceUnit, subtotal, total, isStorable)
