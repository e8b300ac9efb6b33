package app.checkout.mappers

import java.util.Locale
import mx.lanvinix.ventas.Draft
import mx.lanvinix.ventas.SummaryLine
import mx.lanvinix.ventas.domain.Ticket
import mx.lanvinix.ventas.model.Customer
import mx.lanvinix.ventas.model.Invoice
import mx.lanvinix.ventas.model.LoadRequest
import mx.lanvinix.ventas.model.Order
import mx.lanvinix.ventas.model.Payment
import mx.lanvinix.ventas.model.PaymentForm
import mx.lanvinix.ventas.model.Product

// Small one-argument function bodies, the one to run chosen by [variant].
class ScopeProvider(@JvmField val variant: Int) : q2.c_2 {

    /**
     * Each branch casts the argument to the type it expects, so an argument of any other type
     * throws ClassCastException. Variants above 28 all read the argument as a Customer.
     */
    override fun f(o: Any?): Any? {
        val unit = d2.z_2.a
        return when (variant) {
            0 -> {
                val element = o as h2.g_2
                // Gives null instead of throwing when the element is not a C2.t_2.
                if (element is C2.t_2) element else null
            }
            1 -> {
                val builder = o as N2.a_2
                N2.a_2.a(builder, "JsonPrimitive", Q2.o_2(P2.L_2(1)))
                N2.a_2.a(builder, "JsonNull", Q2.o_2(P2.L_2(2)))
                N2.a_2.a(builder, "JsonLiteral", Q2.o_2(P2.L_2(3)))
                N2.a_2.a(builder, "JsonObject", Q2.o_2(P2.L_2(4)))
                N2.a_2.a(builder, "JsonArray", Q2.o_2(P2.L_2(5)))
                unit
            }
            2 -> {
                val entry = o as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as Q2.l_2
                val builder = StringBuilder()
                R2.u_2.a(builder, key)
                // The key is written by R2.u_2.a, then a colon, then the value's own string form.
                builder.append(':').append(value).toString()
            }
            3 -> {
                val builder = o as Q2.h_2
                builder.c = true
                unit
            }
            4 -> {
                val builder = o as Q2.h_2
                builder.c = true
                builder.a = true
                unit
            }
            5 -> (o as U2.w_2).a
            6 -> {
                val screen = o as s.f
                s.f.a(screen, V2.c_2.a)
                unit
            }
            7 -> o as Int
            // Integer division truncates toward zero: 13 gives 2 and -13 gives -2.
            8 -> (o as Int) / 6
            9 -> {
                val builder = o as l1.g_2
                val argument: e3.g_2 = builder.a
                argument.c = l1.Q_2.b
                argument.d = 0
                argument.b = true
                unit
            }
            10 -> {
                val builder = o as l1.g_2
                val argument: e3.g_2 = builder.a
                argument.c = l1.Q_2.j
                argument.a = true
                argument.d = null
                argument.b = true
                unit
            }
            11 -> {
                l1.I_2.a(o as l1.I_2)
                unit
            }
            12 -> {
                l1.I_2.a(o as l1.I_2)
                unit
            }
            13 -> {
                l1.I_2.a(o as l1.I_2)
                unit
            }
            14 -> {
                val line = o as SummaryLine
                // The name, a spaced multiplication sign, then the quantity as formatted by
                // U2.j_2.e.
                line.name + " \u00d7 " + U2.j_2.e(line.quantity)
            }
            15 -> {
                val ticket = o as Ticket?
                val folio = ticket?.folio
                // With no ticket or no folio, the suffix is empty and the message carries no folio
                // part.
                val suffix = if (folio != null) " con folio " + folio else ""
                n1.c_2.e("Cobro guardado sin se\u00f1al", suffix,
                        ": se env\u00eda a Odoo al volver la se\u00f1al.")
            }
            16 -> (o as Product).id
            17 -> (o as Invoice).id
            18 -> t2.a_2.a0((o as PaymentForm).name)
            19 -> (o as Product).id
            20 -> {
                // Text made only of digits is kept; otherwise only its first character, upper-cased.
                val text = o as String
                var result = text
                // An empty string has no non-digit character, so it comes back unchanged and
                // first() is never reached. "123" stays "123", "ana" gives "A", "7b" gives "7".
                for (ch in text) {
                    if (!Character.isDigit(ch)) {
                        result = text.first().toString().uppercase(Locale.ROOT)
                        break
                    }
                }
                result
            }
            21 -> A.m_2.y("d", (o as Draft).id)
            22 -> A.m_2.y("l", (o as Y2.a_2).a.a)
            23 -> {
                val request = o as LoadRequest
                // Kind and id are joined directly, so kind "o" with id "15" gives "o15".
                request.kind + request.id
            }
            24 -> A.m_2.y("d", (o as Draft).id)
            25 -> {
                val row = o as Y2.e_2
                // Any row that is not a Y2.c_2 must be a Y2.d_2 holding an Order, or the cast
                // throws.
                if (row is Y2.c_2) {
                    A.m_2.y("l", row.a.a.a)
                } else {
                    A.m_2.l("o", ((row as Y2.d_2).a as Order).id)
                }
            }
            26 -> (o as Product).id
            27 -> A.m_2.y("d", (o as Draft).id)
            28 -> {
                val row = o as Y2.e_2
                // Same split as variant 25, but the other row kind must hold a Payment.
                if (row is Y2.c_2) {
                    A.m_2.y("l", row.a.a.a)
                } else {
                    A.m_2.l("p", ((row as Y2.d_2).a as Payment).id)
                }
            }
            else -> (o as Customer).id
        }
    }
}
