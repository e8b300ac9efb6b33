/*
 * Holds an immutable pair of a name string and a double amount, and converts it to and from any
 * kotlinx.serialization format. Decoding goes through $serializer.deserialize, which reads
 * elements in whatever order the format yields them, records each one in a bit mask and passes the
 * values with the mask to the mask-checking constructor. Encoding writes both elements in
 * descriptor order. The descriptor built in the static block fixes the element indices that both
 * directions rely on, and Companion.serializer hands out the single shared serializer instance.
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

public final class TicketConcept {

    public static final Companion Companion = new Companion();

    public final String name;
    public final double amount;

    public TicketConcept(String name, double amount) {
        this.name = name;
        this.amount = amount;
    }

    // Used by the serializer; each bit of "seen" marks a decoded field.
    public TicketConcept(double amount, int seen, String name) {
        // Bits 0 (name) and 1 (amount) must both be set, because neither field has a default. For
        // example, input carrying only name gives seen = 1, and 1 & 3 = 1, not 3, so the library
        // throws a missing-field exception built from the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.amount = amount;
    }

    public final static class $serializer implements GeneratedSerializer {

        public final static $serializer INSTANCE = new $serializer();

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] {
                    StringSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TicketConcept deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String nameValue = null;
            int flags = 0;
            double amountValue = 0d;
            boolean decodingComplete = true;
            // The loop runs until decodeElementIndex returns -1, which ends the structure.
            // Elements may arrive in any order, and a repeated element overwrites the earlier
            // value while its bit stays set.
            while (decodingComplete) {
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
                        amountValue = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                        flags |= 0b00000010;
                        break;
                    default:
                        // Any index other than 0 or 1 has no field to land in, so decoding aborts
                        // instead of dropping the element.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the format's object before the value is built. The constructor
            // then rejects input that lacked either element.
            compositeDecoder.endStructure(serialDescriptor);
            return new TicketConcept(amountValue, flags, nameValue);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TicketConcept) value);
        }

        public final void serialize(Encoder encoder, TicketConcept value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            String nameValue = value.name;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, nameValue);
            double amountValue = value.amount;
            compositeEncoder.encodeDoubleElement(serialDescriptor, 1, amountValue);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final static int $stable = 8;

        private final static SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes index 0 for name and index 1 for amount, as used
            // in deserialize and serialize. false marks both elements as required.
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.domain.TicketConcept", INSTANCE, 2);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("amount", false);
            descriptor = serialDescriptor;
        }
    }

    public final static class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TicketConcept)) return false;
        TicketConcept that = (TicketConcept) other;
        if (!Objects.equals(this.name, that.name)) return false;
        // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different. This matches
        // Double.hashCode, so equal objects hash alike.
        return Double.compare(this.amount, that.amount) == 0;
    }

    @Override
    public final int hashCode() {
        int result;
        result = name.hashCode();
        result = result * 31 + Double.hashCode(amount);
        return result;
    }

    @Override
    public final String toString() {
        return "TicketConcept(name=" + name + ", amount=" + amount + ")";
    }
}
