/*
 * Holds one invoice as an immutable value (id, partner id, name, two date strings, total and
 * residual amounts) and converts it to and from any kotlinx.serialization format. The nested
 * $serializer declares seven elements in a fixed index order. When reading, it collects the
 * elements in any order into locals and sets one bit per element in a mask. It then passes that
 * mask to the bit-mask constructor, which rejects a missing id or name and gives the other five
 * their defaults. Writing mirrors this by leaving out each optional element that still holds its
 * default.
 */
package mx.lanvinix.ventas.model;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;



import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * equals, hashCode and toString cover all seven fields, so two invoices decoded from the same data
 * compare equal.
 */
public final class Invoice {
    public static final Companion Companion = new Companion();
    public final int id;
    public final String name;
    public final String date;
    public final String due;
    public final int partnerId;
    public final double residual;
    public final double total;

    // Constructor del deserializador: seen marca qué campos venían en los datos.
    public Invoice(int seen, int id, int partnerId, String name, String date, String due, double total, double residual) {
        // Bit n stands for element index n, so 5 (binary 101) requires id (bit 1) and name (bit
        // 4). For example, seen = 1, where name never arrived, gives 1 & 5 = 1 and ends in a
        // missing-field exception built from the descriptor.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each optional field falls back to the same default that serialize compares against (0,
        // "" or 0.0). An invoice holding defaults is written without those elements and still
        // reads back equal.
        if ((seen & 2) == 0) {
            this.partnerId = 0;
        } else {
            this.partnerId = partnerId;
        }
        this.name = name;
        if ((seen & 8) == 0) {
            this.date = "";
        } else {
            this.date = date;
        }
        if ((seen & 0x10) == 0) {
            this.due = "";
        } else {
            this.due = due;
        }
        if ((seen & 0x20) == 0) {
            this.total = 0.0;
        } else {
            this.total = total;
        }
        if ((seen & 0x40) == 0) {
            this.residual = 0.0;
        } else {
            this.residual = residual;
        }
    }

    /**
     * Constructor for application code: it sets every field as given, applies no defaults and does
     * no range checks on amounts or date strings.
     */
    public Invoice(int id, int partnerId, String name, String date, String due, double total, double residual) {
        // The three strings are checked for null first, so this constructor never leaves a string
        // field null; equals and hashCode call methods on those strings.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(due, "due");
        this.id = id;
        this.partnerId = partnerId;
        this.name = name;
        this.date = date;
        this.due = due;
        this.total = total;
        this.residual = residual;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Invoice)) {
            return false;
        }
        Invoice invoice = (Invoice) o;
        if (id != invoice.id) {
            return false;
        }
        if (partnerId != invoice.partnerId) {
            return false;
        }
        if (!Intrinsics.areEqual(name, invoice.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, invoice.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(due, invoice.due)) {
            return false;
        }
        // Double.compare instead of == makes NaN equal to NaN and 0.0 differ from -0.0, which
        // matches Double.hashCode, so equal invoices hash alike.
        if (Double.compare(total, invoice.total) != 0) {
            return false;
        }
        return Double.compare(residual, invoice.residual) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(id) * 31;
        // Folds as result = result * 31 + fieldHash in the same order equals compares the fields.
        // The int arithmetic may overflow and wrap, which does no harm to a hash.
        int hash = ((((result + Integer.hashCode(partnerId)) * 31 + name.hashCode()) * 31 + date.hashCode()) * 31 + due.hashCode()) * 31;
        int withTotal = (hash + Double.hashCode(total)) * 31;
        return Double.hashCode(residual) + withTotal;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Invoice(id=");
        builder.append(id);
        builder.append(", partnerId=");
        builder.append(partnerId);
        builder.append(", name=");
        builder.append(name).append(", date=").append(date).append(", due=");
        return builder.append(due).append(", total=").append(total).append(", residual=").append(residual).append(")").toString();
    }

    /**
     * Stateless singleton serializer: it keeps nothing between calls, so the one INSTANCE serves
     * every encode and decode.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final Invoice.$serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            Invoice.$serializer serializer = new Invoice.$serializer();
            INSTANCE = serializer;
            // The order of the addElement calls fixes each element's index. That index is used in
            // every encode and decode call and is also the bit position in the seen mask, so
            // reordering these lines alone would swap fields. The second argument says whether the
            // element may be absent from input.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.Invoice", INSTANCE, 7);
            generated.addElement("id", false);
            generated.addElement("partnerId", true);
            generated.addElement("name", false);
            generated.addElement("date", true);
            generated.addElement("due", true);
            generated.addElement("total", true);
            generated.addElement("residual", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        /**
         * Entries must line up with the descriptor's element indices: two ints, three strings,
         * then two doubles.
         */
        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, doubleSerializer, doubleSerializer};
        }

        /**
         * Reads elements in whatever order the format yields them until decodeElementIndex returns
         * -1, the library's done marker. A repeated element overwrites the earlier value, and its
         * bit is already set.
         */
        @Override
        public final Invoice deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // An element that is never read leaves its local at zero or null, but that value never
            // reaches a field: the constructor either swaps in its own default or throws for a
            // missing required element.
            int partnerId = 0;
            boolean reading = true;
            int seen = 0;
            int id = 0;
            String name = null;
            String date = null;
            String due = null;
            double total = 0.0;
            double residual = 0.0;

            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        partnerId = composite.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        name = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        date = composite.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        due = composite.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        total = composite.decodeDoubleElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        residual = composite.decodeDoubleElement(descriptor, 6);
                        seen |= 64;
                        break;
                    // An index outside 0..6 means the decoder reported an element this descriptor
                    // does not have, and decoding stops with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before the object is built, so the missing-field check runs
            // only after the format has finished the structure.
            composite.endStructure(descriptor);
            return new Invoice(seen, id, partnerId, name, date, due, total, residual);
        }

        /**
         * Untyped entry point required by the serializer interface; a value that is not an Invoice
         * fails here with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Invoice) value);
        }

        /**
         * id and name are always written. Each optional element is written only if the format asks
         * for defaults or the value differs from its default. For example, new Invoice(7, 0,
         * "F-1", "", "", 0.0, 0.0) under a format that declines defaults writes just id and name.
         * A total of -0.0 would still be written, because Double.compare tells it apart from 0.0.
         */
        public final void serialize(Encoder encoder, Invoice value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            int id = value.id;
            double residual = value.residual;
            double total = value.total;
            String due = value.due;
            String date = value.date;
            int partnerId = value.partnerId;
            output.encodeIntElement(descriptor, 0, id);
            if (output.shouldEncodeElementDefault(descriptor, 1) || partnerId != 0) {
                output.encodeIntElement(descriptor, 1, partnerId);
            }
            output.encodeStringElement(descriptor, 2, value.name);
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(date, "")) {
                output.encodeStringElement(descriptor, 3, date);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(due, "")) {
                output.encodeStringElement(descriptor, 4, due);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || Double.compare(total, 0.0) != 0) {
                output.encodeDoubleElement(descriptor, 5, total);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || Double.compare(residual, 0.0) != 0) {
                output.encodeDoubleElement(descriptor, 6, residual);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Lookup point for callers that need this type's serializer; it always returns the shared
     * INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return Invoice.$serializer.INSTANCE;
        }
    }
}
