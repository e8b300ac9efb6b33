/*
 * Puts many unrelated one-argument bodies behind one Function1, and invoke picks the body by
 * [variant]. Some bodies configure builders (a serial descriptor, Json, navigation arguments and
 * options, a lazy list) and return Unit; the others map a model or row to an id, a key or a label
 * string. Most branches cast the argument to the type they expect, so a wrong argument for the
 * variant throws ClassCastException. Any variant from 29 upward, or below 0, falls to the last
 * branch, which returns a Customer's id.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.checkout.mappers

import androidx.compose.runtime.currentComposer
import java.util.Locale
import kotlinx.serialization.json.internal.printQuoted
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
import app.sale.sync.LocalOp
import app.sale.sync.OpView
import app.sale.sync.PendingOp
import app.sale.sync.RemoteOp

// Small one-argument function bodies, the one to run chosen by [variant].
class ScopeProvider(@JvmField val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val unit = Unit
        return when (variant) {
            0 -> {
                val element = o as kotlin.coroutines.CoroutineContext.Element
                // Gives null instead of throwing when the element is not a CoroutineDispatcher.
                if (element is kotlinx.coroutines.CoroutineDispatcher) element else null
            }
            1 -> {
                val builder = o as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                // Each deferred descriptor is looked up only when first used, and the five element
                // names follow the JSON element kinds in the same order as their serializers.
                builder.element("JsonPrimitive", kotlinx.serialization.json.defer { kotlinx.serialization.json.JsonPrimitiveSerializer.descriptor })
                builder.element("JsonNull", kotlinx.serialization.json.defer { kotlinx.serialization.json.JsonNullSerializer.descriptor })
                builder.element("JsonLiteral", kotlinx.serialization.json.defer { kotlinx.serialization.json.JsonLiteralSerializer.descriptor })
                builder.element("JsonObject", kotlinx.serialization.json.defer { kotlinx.serialization.json.JsonObjectSerializer.descriptor })
                builder.element("JsonArray", kotlinx.serialization.json.defer { kotlinx.serialization.json.JsonArraySerializer.descriptor })
                unit
            }
            2 -> {
                // Example: the key a with the primitive 1 gives "a":1, and printQuoted escapes a
                // key that holds a quote or another special character.
                val entry = o as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as kotlinx.serialization.json.JsonElement
                val builder = StringBuilder()
                builder.printQuoted(key)
                // The key is written by printQuoted, then a colon, then the value's own string form.
                builder.append(':').append(value).toString()
            }
            3 -> {
                val builder = o as kotlinx.serialization.json.JsonBuilder
                // Unknown keys in the input are skipped instead of failing the decode.
                builder.ignoreUnknownKeys = true
                unit
            }
            4 -> {
                val builder = o as kotlinx.serialization.json.JsonBuilder
                builder.ignoreUnknownKeys = true
                // Adds writing of properties that equal their defaults to the same lenient
                // decoding as variant 3.
                builder.encodeDefaults = true
                unit
            }
            // Variants 5, 16, 17, 19 and 26 and the last branch each return an identifier read
            // straight from the argument.
            5 -> (o as app.sync.OutboxEntity).clientUid
            6 -> {
                val screen = o as androidx.compose.foundation.lazy.LazyListScope
                // Adds exactly one lazy list item, drawn by the password hint composable with the
                // item scope and the current composer.
                screen.item { app.sales.screens.StatusComposables.passwordHintComposable.invoke(this, currentComposer, 0) }
                unit
            }
            // Returns the argument unchanged; the cast only checks that it is an Int.
            7 -> o as Int
            // Integer division truncates toward zero, so 11 gives 1 and -11 gives -1.
            8 -> (o as Int) / 6
            9 -> {
                val builder = o as androidx.navigation.NavArgumentBuilder
                val argument: androidx.navigation.NavArgumentBuilder = builder
                // An Int argument with default 0, so a route may leave it out.
                argument.type = androidx.navigation.NavType.IntType
                argument.defaultValue = 0
                // Setting defaultValue also marks the default as present.
                unit
            }
            10 -> {
                val builder = o as androidx.navigation.NavArgumentBuilder
                val argument: androidx.navigation.NavArgumentBuilder = builder
                // A nullable String argument with default null, so leaving it out gives null.
                argument.type = androidx.navigation.NavType.StringType
                argument.nullable = true
                argument.defaultValue = null
                // Setting defaultValue also marks the default as present.
                unit
            }
            // Variants 11, 12 and 13 behave the same: they pop back to the ventas/home route and
            // keep that entry, since inclusive is not set.
            11 -> {
                (o as androidx.navigation.NavOptionsBuilder).popUpTo("ventas/home")
                unit
            }
            12 -> {
                (o as androidx.navigation.NavOptionsBuilder).popUpTo("ventas/home")
                unit
            }
            13 -> {
                (o as androidx.navigation.NavOptionsBuilder).popUpTo("ventas/home")
                unit
            }
            14 -> {
                val line = o as SummaryLine
                // The name, a spaced multiplication sign, then the quantity as formatted by
                // Formatting.formatQuantity.
                line.name + " \u00d7 " + app.sync.Formatting.formatQuantity(line.qty)
            }
            15 -> {
                // Example: a ticket with folio 42 adds " con folio 42" before the colon, while a
                // null ticket or a null folio adds nothing.
                val ticket = o as Ticket?
                val folio = ticket?.folio
                val suffix = if (folio != null) " con folio " + folio else ""
                "Cobro guardado sin se\u00f1al" + suffix +
                        ": se env\u00eda a Odoo al volver la se\u00f1al."
            }
            16 -> (o as Product).id
            17 -> (o as Invoice).id
            18 -> paymentFormLabel((o as PaymentForm).name)
            19 -> (o as Product).id
            20 -> {
                // Text made only of digits is kept; otherwise only its first character, upper-cased.
                val text = o as String
                var result = text
                // An empty string has no non-digit, so it is returned as it is and first() is
                // never called. Example: "123" stays "123", while "ana" becomes "A".
                for (ch in text) {
                    if (!Character.isDigit(ch)) {
                        result = text.first().toString().uppercase(Locale.ROOT)
                        break
                    }
                }
                result
            }
            // The one-letter prefixes keep these keys apart, so a draft id and an op id with the
            // same digits still give different strings.
            21 -> "d" + (o as Draft).id
            22 -> "l" + (o as OpView).entity.clientUid
            23 -> {
                val request = o as LoadRequest
                request.model + request.id
            }
            24 -> "d" + (o as Draft).id
            25 -> {
                val row = o as PendingOp
                // Any row that is not a LocalOp must be a RemoteOp holding an Order, or the cast
                // throws.
                if (row is LocalOp) {
                    "l" + row.op.entity.clientUid
                } else {
                    "o" + ((row as RemoteOp).entity as Order).id
                }
            }
            26 -> (o as Product).id
            27 -> "d" + (o as Draft).id
            // Same key rule as variant 25, except that a row that is not local must hold a Payment
            // and gets the p prefix.
            28 -> {
                val row = o as PendingOp
                if (row is LocalOp) {
                    "l" + row.op.entity.clientUid
                } else {
                    "p" + ((row as RemoteOp).entity as Payment).id
                }
            }
            else -> (o as Customer).id
        }
    }
}
