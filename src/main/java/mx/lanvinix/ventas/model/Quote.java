/*
 * Holds one priced quotation: its line items, untaxed amount, tax, tax breakdown, total, error
 * messages, optional available credit and two flags. The nested $serializer maps the nine fields
 * to descriptor indices 0 to 8 for kotlinx.serialization. On write it skips any field equal to its
 * default, and on read it records which indices arrived in a bitmask. The seenFields constructor
 * turns that bitmask back into defaults. The static serializers array is shared by
 * childSerializers, serialize and deserialize, so all three use the same element serializers for
 * the three list fields.
 */
package mx.lanvinix.ventas.model;


import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Cotización con renglones, impuestos y totales. */
public final class Quote {
    /**
     * Single shared Companion, whose serializer() gives callers the $serializer instance without
     * naming the nested class.
     */
    public static final Companion Companion = new Companion();
    /** Serializadores de los campos de lista, por índice; {@code null} en los demás. */
    public static final KSerializer[] serializers = {new ArrayListSerializer(QuoteLine.$serializer.INSTANCE), null, null,
            new ArrayListSerializer(TaxAmount.$serializer.INSTANCE), null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null};

    /** Renglones cotizados. */
    public final List<QuoteLine> lines;
    /** Subtotal sin impuestos. */
    public final double untaxed;
    /** Impuestos. */
    public final double tax;
    /** Desglose de impuestos. */
    public final List<TaxAmount> taxes;
    /** Total. */
    public final double total;
    /** Errores de cotización. */
    public final List<String> errors;
    /** Crédito disponible del cliente. */
    public final Double creditAvailable;
    /** {@code true} si se excede el crédito. */
    public final boolean overCredit;
    /** {@code true} si la cotización es estimada. */
    public final boolean estimated;

    /** Constructor de deserialización; los bits de {@code seenFields} marcan los campos presentes. */
    public Quote(int seenFields, List lines, double untaxed, double tax, List taxes, double total, List errors, Double creditAvailable, boolean overCredit, boolean estimated) {
        // One empty list is fetched once and reused for each list field that is missing. Example:
        // seenFields 0x1FE has every bit except 1, so lines becomes this empty list while taxes
        // and errors keep the lists that were read.
        List empty = CollectionsKt.emptyList();
        // Bit 1 << i stands for descriptor index i, so index 0 is 1, index 6 is 0x40 and index 8
        // is 0x100, matching the ORs in deserialize.
        if ((seenFields & 1) == 0) {
            // Lists that were never read arrive here as null and are replaced by CollectionsKt.emptyList() instead of
            // being kept.
            this.lines = empty;
        } else {
            this.lines = lines;
        }
        if ((seenFields & 2) == 0) {
            // A missing double becomes 0.0, the same value serialize compares against before
            // skipping, so an omitted amount reads back unchanged.
            this.untaxed = 0.0;
        } else {
            this.untaxed = untaxed;
        }
        if ((seenFields & 4) == 0) {
            this.tax = 0.0;
        } else {
            this.tax = tax;
        }
        if ((seenFields & 8) == 0) {
            this.taxes = empty;
        } else {
            this.taxes = taxes;
        }
        if ((seenFields & 0x10) == 0) {
            this.total = 0.0;
        } else {
            this.total = total;
        }
        if ((seenFields & 0x20) == 0) {
            this.errors = empty;
        } else {
            this.errors = errors;
        }
        if ((seenFields & 0x40) == 0) {
            // A missing creditAvailable stays null, which is kept apart from a present value of
            // 0.0.
            this.creditAvailable = null;
        } else {
            this.creditAvailable = creditAvailable;
        }
        if ((seenFields & 0x80) == 0) {
            // Missing booleans become false, which is the value serialize leaves out unless
            // defaults are forced.
            this.overCredit = false;
        } else {
            this.overCredit = overCredit;
        }
        if ((seenFields & 0x100) == 0) {
            this.estimated = false;
        } else {
            this.estimated = estimated;
        }
    }

    /**
     * Rejects null lists through checkNotNullParameter, but creditAvailable may be null. The given
     * list references are stored directly, and no amount is range-checked or cross-checked against
     * the others.
     */
    public Quote(List lines, double untaxed, double tax, List taxes, double total, List errors, Double creditAvailable, boolean overCredit, boolean estimated) {
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(taxes, "taxes");
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.lines = lines;
        this.untaxed = untaxed;
        this.tax = tax;
        this.taxes = taxes;
        this.total = total;
        this.errors = errors;
        this.creditAvailable = creditAvailable;
        this.overCredit = overCredit;
        this.estimated = estimated;
    }

    /**
     * Each field takes part. Doubles go through Double.compare, so NaN equals NaN and 0.0 differs
     * from -0.0. Lists compare by their own equals, so element order matters.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quote)) {
            return false;
        }
        Quote other = (Quote)obj;
        if (!Intrinsics.areEqual(this.lines, other.lines)) {
            return false;
        }
        if (Double.compare(this.untaxed, other.untaxed) != 0) {
            return false;
        }
        if (Double.compare(this.tax, other.tax) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxes, other.taxes)) {
            return false;
        }
        if (Double.compare(this.total, other.total) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errors, other.errors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditAvailable, other.creditAvailable)) {
            return false;
        }
        if (this.overCredit != other.overCredit) {
            return false;
        }
        return this.estimated == other.estimated;
    }

    @Override
    public final int hashCode() {
        // Accumulates with a factor of 31 in field order. Double.hashCode agrees with
        // Double.compare on NaN and signed zero, which keeps hashCode consistent with equals.
        int result = this.lines.hashCode() * 31;
        result = (result + Double.hashCode(this.untaxed)) * 31;
        result = (result + Double.hashCode(this.tax)) * 31;
        result = (this.taxes.hashCode() + result) * 31;
        result = (result + Double.hashCode(this.total)) * 31;
        result = (this.errors.hashCode() + result) * 31;
        Double creditAvailable = this.creditAvailable;
        // A null creditAvailable adds 0 before the two boolean hashes are folded in.
        result = ((result + (creditAvailable == null ? 0 : creditAvailable.hashCode())) * 31 + Boolean.hashCode(this.overCredit)) * 31;
        return Boolean.hashCode(this.estimated) + result;
    }

    @Override
    public final String toString() {
        // Lists are printed through their own toString, so each QuoteLine and TaxAmount is
        // expanded inline.
        return "Quote(lines=" + this.lines + ", untaxed=" + this.untaxed + ", tax=" + this.tax + ", taxes=" + this.taxes + ", total=" + this.total + ", errors=" + this.errors + ", creditAvailable=" + this.creditAvailable + ", overCredit=" + this.overCredit + ", estimated=" + this.estimated + ")";
    }

    /** Los bits de {@code mask} eligen los valores por omisión. */
    public Quote(ArrayList list, double untaxed, double tax, ArrayList list2, double total, List list3, Double creditAvailable, boolean overCredit, boolean estimated, int mask) {
        // Bits 1 through 256 replace the matching argument with its default. Example: mask 0
        // keeps every argument, while mask 0x1FF gives every default and estimated false.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list, (mask & 2) != 0 ? 0.0 : untaxed, (mask & 4) != 0 ? 0.0 : tax, (mask & 8) != 0 ? CollectionsKt.emptyList() : list2, (mask & 16) == 0 ? total : 0.0, (mask & 32) != 0 ? CollectionsKt.emptyList() : list3, (mask & 64) != 0 ? null : creditAvailable, (mask & 128) != 0 ? false : overCredit, (mask & 256) != 0 ? false : estimated);
    }

    /**
     * Holds the kotlinx.serialization logic for Quote. The private constructor makes INSTANCE the
     * only instance, and the descriptor is filled once in the static block below.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public final KSerializer[] childSerializers() {
            // Slots 0, 3 and 5 come from the shared array, so changing a list element type in
            // Quote.serializers also changes what childSerializers reports.
            KSerializer[] fieldSerializers = Quote.serializers;
            KSerializer serializer = fieldSerializers[0];
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // Entries are positional and must match descriptor indices 0 to 8. Slots 0, 3 and 5
            // reuse Quote.serializers, and slot 6 wraps the double serializer through getNullable for
            // creditAvailable.
            return new KSerializer[]{serializer, doubleSerializer, doubleSerializer, fieldSerializers[3], doubleSerializer, fieldSerializers[5], BuiltinSerializersKt.getNullable(doubleSerializer), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Quote has no type parameters, so this returns the library's shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value that is not a Quote throws
            // ClassCastException here.
            this.serialize(encoder, (Quote)value);
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, Quote value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            // Every element write must sit between beginStructure and endStructure on the same
            // descriptor, because the format tracks the open structure through the returned
            // CompositeEncoder.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            KSerializer[] fieldSerializers = serializers;
            // A field is written when output.shouldEncodeElementDefault holds or when it differs from the default the
            // deserializing constructor assigns. Otherwise it is left out and restored on read.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.lines, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 0, fieldSerializers[0], value.lines);
            }
            // Example: untaxed 0.0 with defaults not forced is left out and read back as 0.0. An
            // untaxed of -0.0 is written, because Double.compare(-0.0, 0.0) is not 0, so the sign
            // survives the round trip.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || Double.compare(value.untaxed, 0.0) != 0) {
                output.encodeDoubleElement(serialDesc, 1, value.untaxed);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || Double.compare(value.tax, 0.0) != 0) {
                output.encodeDoubleElement(serialDesc, 2, value.tax);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(value.taxes, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 3, fieldSerializers[3], value.taxes);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || Double.compare(value.total, 0.0) != 0) {
                output.encodeDoubleElement(serialDesc, 4, value.total);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(value.errors, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 5, fieldSerializers[5], value.errors);
            }
            // A non-null credit is always written. A null one is written, as an explicit null
            // through encodeNullableSerializableElement, only when shouldEncodeElementDefault
            // holds.
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.creditAvailable != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, DoubleSerializer.INSTANCE, value.creditAvailable);
            }
            // Booleans default to false, so unless output.shouldEncodeElementDefault holds they are written only when true.
            if (output.shouldEncodeElementDefault(serialDesc, 7) || value.overCredit) {
                output.encodeBooleanElement(serialDesc, 7, value.overCredit);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || value.estimated) {
                output.encodeBooleanElement(serialDesc, 8, value.estimated);
            }
            // Closes the structure that beginStructure opened. Anything encoded after this call
            // would fall outside the Quote object.
            output.endStructure(serialDesc);
        }

        @Override
        public final Quote deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] fieldSerializers = serializers;
            // The list locals start null and are passed as the previous value on each read. If an
            // index never arrives, the constructor replaces the null with the empty list.
            List errors = null;
            List lines = null;
            List taxes = null;
            double untaxed = 0.0;
            double tax = 0.0;
            double total = 0.0;
            // Collects one bit per index read. It is the only record of which values came from the
            // input rather than from these initial locals.
            int seenFields = 0;
            boolean overCredit = false;
            boolean estimated = false;
            boolean reading = true;
            Double creditAvailable = null;
            while (reading) {
                // Index -1 ends the loop. Any index outside 0 to 8 throws UnknownFieldException before input.o is
                // reached.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // Indices may arrive in any order the decoder reports. Each case stores
                        // its value and sets its own bit, so the final object does not depend on
                        // order.
                        lines = (List)input.decodeSerializableElement(serialDesc, 0, fieldSerializers[0], lines);
                        seenFields |= 1;
                        break;
                    }
                    case 1: {
                        untaxed = input.decodeDoubleElement(serialDesc, 1);
                        seenFields |= 2;
                        break;
                    }
                    case 2: {
                        tax = input.decodeDoubleElement(serialDesc, 2);
                        seenFields |= 4;
                        break;
                    }
                    case 3: {
                        taxes = (List)input.decodeSerializableElement(serialDesc, 3, fieldSerializers[3], taxes);
                        seenFields |= 8;
                        break;
                    }
                    case 4: {
                        total = input.decodeDoubleElement(serialDesc, 4);
                        seenFields |= 0x10;
                        break;
                    }
                    case 5: {
                        errors = (List)input.decodeSerializableElement(serialDesc, 5, fieldSerializers[5], errors);
                        seenFields |= 0x20;
                        break;
                    }
                    case 6: {
                        // A decoded null still sets bit 0x40, and the constructor then keeps the
                        // null. A present null and a missing field therefore give the same result.
                        creditAvailable = (Double)input.decodeNullableSerializableElement(serialDesc, 6, DoubleSerializer.INSTANCE, creditAvailable);
                        seenFields |= 0x40;
                        break;
                    }
                    case 7: {
                        overCredit = input.decodeBooleanElement(serialDesc, 7);
                        seenFields |= 0x80;
                        break;
                    }
                    case 8: {
                        estimated = input.decodeBooleanElement(serialDesc, 8);
                        seenFields |= 0x100;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Ends the structure before the object is built, so the decoder has consumed the whole
            // Quote even if construction later fails.
            input.endStructure(serialDesc);
            // Every element is optional in the descriptor, so no bit pattern is rejected here.
            // Missing bits only select defaults.
            return new Quote(seenFields, lines, untaxed, tax, taxes, total, errors, creditAvailable, overCredit, estimated);
        }

        static {
            $serializer serializer = INSTANCE;
            // The serial name and the count of 9 must stay in step with the addElement calls, and
            // those calls fix indices 0 to 8 in that order.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.Quote", serializer, 9);
            // The true flag marks each element optional, which matches the skip-on-default checks
            // in serialize. Renaming a string changes the serialized key, and reordering the calls
            // breaks the index mapping in serialize, deserialize, childSerializers and
            // Quote.serializers.
            pluginDescriptor.addElement("lines", true);
            pluginDescriptor.addElement("untaxed", true);
            pluginDescriptor.addElement("tax", true);
            pluginDescriptor.addElement("taxes", true);
            pluginDescriptor.addElement("total", true);
            pluginDescriptor.addElement("errors", true);
            pluginDescriptor.addElement("creditAvailable", true);
            pluginDescriptor.addElement("overCredit", true);
            pluginDescriptor.addElement("estimated", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the raw KSerializer, so callers get the shared INSTANCE without a type argument.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
