/*
 * Holds an immutable record of name, code and uom strings plus qty, priceUnit and amount doubles,
 * and converts it to and from kotlinx.serialization formats. deserialize gathers elements in any
 * order into locals and a bit mask. The mask-taking constructor then checks that name, qty,
 * priceUnit and amount arrived, and fills code and uom with "" when they are absent. serialize
 * always writes the required elements but skips code or uom when they equal "", unless the format
 * asks for defaults, so an omitted element decodes back to the same value. The static descriptor
 * fixes the element indices both directions use.
 */
package mx.lanvinix.ventas.domain;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TicketLine {

    public static final Companion Companion = new Companion();

    public final String name;
    public final String code;
    public final String uom;
    public final double qty;
    public final double priceUnit;
    public final double amount;

    public TicketLine(String name, String code, String uom, double qty, double priceUnit, double amount) {
        this.name = name;
        this.code = code;
        this.uom = uom;
        this.qty = qty;
        this.priceUnit = priceUnit;
        this.amount = amount;
    }

    // Used by the serializer; each bit of "seen" marks a decoded field, missing optional ones get defaults.
    public TicketLine(int seen, String name, String code, String uom, double qty, double priceUnit, double amount) {
        // 0x39 is 0b111001 = 57, the bits of name (0), qty (3), priceUnit (4) and amount (5); code
        // and uom are left out because they have defaults. For example, seen = 0b011001 = 25
        // (amount missing) gives 25 & 57 = 25, not 57, so the missing-field exception is thrown.
        if (57 != (seen & 0x39)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 57, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // A clear bit 1 means code never appeared in the input, so the default "" replaces the
        // null that deserialize left in its local.
        if ((seen & 2) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        // uom follows the same rule through bit 2. With seen = 57, both code and uom end up as "".
        if ((seen & 4) == 0) {
            this.uom = "";
        } else {
            this.uom = uom;
        }
        this.qty = qty;
        this.priceUnit = priceUnit;
        this.amount = amount;
    }

    public final static class $serializer implements GeneratedSerializer {

        public final static $serializer INSTANCE = new $serializer();

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in the descriptor's index order: three strings, then
            // three doubles.
            return new KSerializer[] {
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TicketLine deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String nameValue = null;
            String codeValue = null;
            String uomValue = null;
            // flags gets bit n when element n is decoded, matching the descriptor indices. The
            // constructor reads it to tell a missing element from one that was really read.
            int flags = 0;
            // The numeric locals start at 0 only as placeholders. Whether they were actually read
            // is known only from flags, since a decoded 0.0 looks the same.
            double qtyValue = 0d;
            double priceUnitValue = 0d;
            double amountValue = 0d;
            boolean decodingComplete = true;
            while (decodingComplete) {
                // Returns element indices in input order until -1. A repeated element overwrites
                // the earlier value.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decodingComplete = false;
                        break;
                    case 0:
                        nameValue = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        flags |= 0b00000001;
                        break;
                    case 1:
                        codeValue = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        flags |= 0b00000010;
                        break;
                    case 2:
                        uomValue = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        flags |= 0b00000100;
                        break;
                    case 3:
                        qtyValue = compositeDecoder.decodeDoubleElement(serialDescriptor, 3);
                        flags |= 0b00001000;
                        break;
                    case 4:
                        priceUnitValue = compositeDecoder.decodeDoubleElement(serialDescriptor, 4);
                        flags |= 0b00010000;
                        break;
                    case 5:
                        amountValue = compositeDecoder.decodeDoubleElement(serialDescriptor, 5);
                        flags |= 0b00100000;
                        break;
                    default:
                        // Indices beyond 5 have no matching field, so decoding fails instead of
                        // ignoring the element.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new TicketLine(flags, nameValue, codeValue, uomValue, qtyValue, priceUnitValue, amountValue);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TicketLine) value);
        }

        public final void serialize(Encoder encoder, TicketLine value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            String nameValue = value.name;
            String uomValue = value.uom;
            String codeValue = value.code;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, nameValue);
            // shouldEncodeElementDefault reports whether the format writes default values.
            // Otherwise an empty code is left out, and decoding supplies "" again through the
            // constructor's default.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Objects.equals(codeValue, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, codeValue);
            }
            // uom is skipped under the same condition, keyed on element index 2.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Objects.equals(uomValue, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, uomValue);
            }
            // qty, priceUnit and amount are required by the descriptor, so they are always
            // written, even when zero.
            double qtyValue = value.qty;
            compositeEncoder.encodeDoubleElement(serialDescriptor, 3, qtyValue);
            double priceUnitValue = value.priceUnit;
            compositeEncoder.encodeDoubleElement(serialDescriptor, 4, priceUnitValue);
            double amountValue = value.amount;
            compositeEncoder.encodeDoubleElement(serialDescriptor, 5, amountValue);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final static int $stable = 8;

        private final static SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.domain.TicketLine", INSTANCE, 6);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("code", true);
            serialDescriptor.addElement("uom", true);
            serialDescriptor.addElement("qty", false);
            serialDescriptor.addElement("priceUnit", false);
            serialDescriptor.addElement("amount", false);
            descriptor = serialDescriptor;
        }
    }

    public final static class Companion {
        /**
         * Returns the single shared serializer, the entry point for encoding or decoding this
         * class.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TicketLine)) return false;
        TicketLine that = (TicketLine) other;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(code, that.code)) return false;
        if (!Objects.equals(uom, that.uom)) return false;
        // The doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0, consistent with Double.hashCode in hashCode.
        if (Double.compare(qty, that.qty) != 0) return false;
        if (Double.compare(priceUnit, that.priceUnit) != 0) return false;
        return Double.compare(amount, that.amount) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds every field in declaration order with multiplier 31, covering the same fields
        // equals compares, so equal values hash alike.
        int result = name.hashCode();
        result = result * 31 + code.hashCode();
        result = result * 31 + uom.hashCode();
        result = result * 31 + Double.hashCode(qty);
        result = result * 31 + Double.hashCode(priceUnit);
        result = result * 31 + Double.hashCode(amount);
        return result;
    }

    @Override
    public final String toString() {
        return "TicketLine(name=" + name + ", code=" + code + ", uom=" + uom + ", qty=" + qty + ", priceUnit=" + priceUnit + ", amount=" + amount + ")";
    }
}
