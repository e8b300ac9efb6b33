@file:JvmName("PaymentFormLabels")

package app.checkout.mappers

/** Names of the SAT payment-form codes (c_FormaPago) that Odoo sends as payment_form. */
private val satFormNames = mapOf(
    "01" to "Efectivo", "02" to "Cheque nominativo", "03" to "Transferencia electr\u00f3nica de fondos",
    "04" to "Tarjeta de cr\u00e9dito", "05" to "Monedero electr\u00f3nico", "06" to "Dinero electr\u00f3nico",
    "08" to "Vales de despensa", "28" to "Tarjeta de d\u00e9bito", "29" to "Tarjeta de servicios",
    "30" to "Aplicaci\u00f3n de anticipos", "99" to "Por definir",
)

/**
 * The label of a payment form: a SAT code ("01") becomes its name ("Efectivo"); a name, or a code
 * the table does not hold, is shown as it is. Payment rows pass Payment.paymentForm (a code), the
 * payment-form chips PaymentForm.name.
 */
fun paymentFormLabel(form: String): String = satFormNames[form] ?: form
