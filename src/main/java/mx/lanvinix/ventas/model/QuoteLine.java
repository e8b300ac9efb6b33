/*
 * Represents one quotation line: a product id, name, code, unit of measure, quantity, unit price,
 * subtotal, total and a storable flag. Quote uses QuoteLine.$serializer.INSTANCE as the element
 * serializer for its lines list. The nested $serializer maps the fields to indices 0 to 8.
 * productId is required and always written, and the other fields are skipped when they equal their
 * defaults. On read, deserialize gathers the values and a bitmask and passes both to the
 * seenFields constructor. That constructor applies the defaults: an empty string, 0.0, or true for
 * isStorable. It throws when productId is absent.
 */
package mx.lanvinix.ventas.model;


import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Renglón de una cotización. */
public final class QuoteLine {
    /**
     * Single shared Companion whose serializer() returns the nested $serializer instance.
     */
    public static final Companion Companion = new Companion();

    /** ID del producto. */
    public final int productId;
    /** Nombre. */
    public final String name;
    /** Clave del producto. */
    public final String code;
    /** Unidad de medida. */
    public final String uom;
    /** Cantidad. */
    public final double qty;
    /** Precio unitario. */
    public final double priceUnit;
    /** Subtotal. */
    public final double subtotal;
    /** Total del renglón. */
    public final double total;
    /** Renglón de artículo inventariable. */
    public final boolean isStorable;

    /** Constructor de deserialización; los bits de {@code seenFields} marcan los campos presentes. */
    public QuoteLine(int seenFields, int productId, String name, String code, String uom, double qty, double priceUnit, double subtotal, double total, boolean isStorable) {
        // productId is the only required field. With bit 1 missing, throwMissingFieldException gets the descriptor, and
        // the throw null line is reached only if that call returns. Example: an input holding only
        // name gives seenFields 2, which fails this check.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Stored only after the required-bit check passes. A productId of 0 that was actually read
        // is accepted like any other value.
        this.productId = productId;
        if ((seenFields & 2) == 0) {
            // A missing string becomes "", the value serialize compares against, so a blank name
            // round-trips even though it is never written.
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenFields & 4) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        if ((seenFields & 8) == 0) {
            this.uom = "";
        } else {
            this.uom = uom;
        }
        if ((seenFields & 0x10) == 0) {
            // Missing amounts become 0.0. Nothing here checks that subtotal or total agree with
            // qty times priceUnit.
            this.qty = 0.0;
        } else {
            this.qty = qty;
        }
        if ((seenFields & 0x20) == 0) {
            this.priceUnit = 0.0;
        } else {
            this.priceUnit = priceUnit;
        }
        if ((seenFields & 0x40) == 0) {
            this.subtotal = 0.0;
        } else {
            this.subtotal = subtotal;
        }
        if ((seenFields & 0x80) == 0) {
            this.total = 0.0;
        } else {
            this.total = total;
        }
        if ((seenFields & 0x100) == 0) {
            // Unlike the Quote flags, isStorable defaults to true. Example: input without index 8
            // yields true, so only a false value must appear in the data.
            this.isStorable = true;
        } else {
            this.isStorable = isStorable;
        }
    }

    /**
     * Rejects null name, code or uom. Numeric arguments are stored as given, so negative or NaN
     * quantities and prices are accepted.
     */
    public QuoteLine(int productId, String name, String code, String uom, double qty, double priceUnit, double subtotal, double total, boolean isStorable) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(uom, "uom");
        this.productId = productId;
        this.name = name;
        this.code = code;
        this.uom = uom;
        this.qty = qty;
        this.priceUnit = priceUnit;
        this.subtotal = subtotal;
        this.total = total;
        this.isStorable = isStorable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuoteLine)) {
            return false;
        }
        QuoteLine other = (QuoteLine)obj;
        if (this.productId != other.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uom, other.uom)) {
            return false;
        }
        if (Double.compare(this.qty, other.qty) != 0) {
            return false;
        }
        if (Double.compare(this.priceUnit, other.priceUnit) != 0) {
            return false;
        }
        if (Double.compare(this.subtotal, other.subtotal) != 0) {
            return false;
        }
        if (Double.compare(this.total, other.total) != 0) {
            return false;
        }
        return this.isStorable == other.isStorable;
    }

    @Override
    public final int hashCode() {
        // Folds productId, name, code and uom first with a factor of 31, then the four doubles,
        // then the flag, following the field order used in equals.
        int result = (((Integer.hashCode(this.productId) * 31 + this.name.hashCode()) * 31 + this.code.hashCode()) * 31 + this.uom.hashCode()) * 31;
        result = (result + Double.hashCode(this.qty)) * 31;
        result = (result + Double.hashCode(this.priceUnit)) * 31;
        result = (result + Double.hashCode(this.subtotal)) * 31;
        result = (result + Double.hashCode(this.total)) * 31;
        return Boolean.hashCode(this.isStorable) + result;
    }

    @Override
    public final String toString() {
        // Strings are printed unquoted, so a blank name shows as "name=,".
        return "QuoteLine(productId=" + this.productId + ", name=" + this.name + ", code=" + this.code + ", uom=" + this.uom + ", qty=" + this.qty + ", priceUnit=" + this.priceUnit + ", subtotal=" + this.subtotal + ", total=" + this.total + ", isStorable=" + this.isStorable + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public final KSerializer[] childSerializers() {
            // Entries are positional and must match descriptor indices 0 to 8. Every element is
            // non-nullable, so a null string in the input fails inside StringSerializer rather
            // than reaching the constructor.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // QuoteLine has no type parameters, so this returns the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value that is not a QuoteLine throws
            // ClassCastException.
            this.serialize(encoder, (QuoteLine)value);
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, QuoteLine value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // productId is written unconditionally because its element is not optional and has no
            // default to compare against.
            output.encodeIntElement(serialDesc, 0, value.productId);
            // Example: name "" is omitted unless defaults are forced, and the reader restores "".
            // A name of " " is written, since only exact equality to "" is skipped.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.name, "")) {
                output.encodeStringElement(serialDesc, 1, value.name);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.code, "")) {
                output.encodeStringElement(serialDesc, 2, value.code);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(value.uom, "")) {
                output.encodeStringElement(serialDesc, 3, value.uom);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || Double.compare(value.qty, 0.0) != 0) {
                output.encodeDoubleElement(serialDesc, 4, value.qty);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || Double.compare(value.priceUnit, 0.0) != 0) {
                output.encodeDoubleElement(serialDesc, 5, value.priceUnit);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || Double.compare(value.subtotal, 0.0) != 0) {
                output.encodeDoubleElement(serialDesc, 6, value.subtotal);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || Double.compare(value.total, 0.0) != 0) {
                output.encodeDoubleElement(serialDesc, 7, value.total);
            }
            // The test is inverted compared with the Quote flags because the default here is true.
            // A true flag is omitted, and a false flag is always written.
            if (output.shouldEncodeElementDefault(serialDesc, 8) || !value.isStorable) {
                output.encodeBooleanElement(serialDesc, 8, value.isStorable);
            }
            // Closes the structure opened by beginStructure. Every element write above must happen
            // before this call.
            output.endStructure(serialDesc);
        }

        @Override
        public final QuoteLine deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;
            int seenFields = 0;
            // These locals are placeholders. productId 0 is discarded if bit 1 stays unset,
            // because the constructor throws. The null strings are replaced by "" when their bits
            // are unset.
            int productId = 0;
            String name = null;
            String code = null;
            String uom = null;
            double qty = 0.0;
            double priceUnit = 0.0;
            double subtotal = 0.0;
            double total = 0.0;
            // The false start value is never used when index 8 is absent, because the constructor
            // then assigns true.
            boolean isStorable = false;
            while (reading) {
                // Index -1 ends the loop. Any other unknown index throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        productId = input.decodeIntElement(serialDesc, 0);
                        seenFields |= 1;
                        break;
                    }
                    case 1: {
                        name = input.decodeStringElement(serialDesc, 1);
                        seenFields |= 2;
                        break;
                    }
                    case 2: {
                        code = input.decodeStringElement(serialDesc, 2);
                        seenFields |= 4;
                        break;
                    }
                    case 3: {
                        uom = input.decodeStringElement(serialDesc, 3);
                        seenFields |= 8;
                        break;
                    }
                    case 4: {
                        qty = input.decodeDoubleElement(serialDesc, 4);
                        seenFields |= 0x10;
                        break;
                    }
                    case 5: {
                        priceUnit = input.decodeDoubleElement(serialDesc, 5);
                        seenFields |= 0x20;
                        break;
                    }
                    case 6: {
                        subtotal = input.decodeDoubleElement(serialDesc, 6);
                        seenFields |= 0x40;
                        break;
                    }
                    case 7: {
                        total = input.decodeDoubleElement(serialDesc, 7);
                        seenFields |= 0x80;
                        break;
                    }
                    case 8: {
                        isStorable = input.decodeBooleanElement(serialDesc, 8);
                        seenFields |= 0x100;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Ends the structure before construction, so input is fully consumed even when the
            // missing-productId check then throws.
            input.endStructure(serialDesc);
            // Construction applies the defaults and enforces the required productId. Example: an
            // input with only name and qty gives seenFields 0x12, which lacks bit 1 and throws.
            return new QuoteLine(seenFields, productId, name, code, uom, qty, priceUnit, subtotal, total, isStorable);
        }

        static {
            $serializer serializer = INSTANCE;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.QuoteLine", serializer, 9);
            // false marks productId required, which is why serialize always writes it and the
            // constructor checks bit 1. The other eight elements are added as optional.
            pluginDescriptor.addElement("productId", false);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("code", true);
            pluginDescriptor.addElement("uom", true);
            pluginDescriptor.addElement("qty", true);
            pluginDescriptor.addElement("priceUnit", true);
            pluginDescriptor.addElement("subtotal", true);
            pluginDescriptor.addElement("total", true);
            pluginDescriptor.addElement("isStorable", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance as a raw KSerializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
