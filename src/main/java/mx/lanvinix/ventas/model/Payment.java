/*
 * Represents a payment record with fifteen values and converts it to and from any
 * kotlinx.serialization format. It follows the same scheme as the other model types.
 * $serializer.deserialize reads elements by index in any order, sets one bit per element read in a
 * seen mask and passes everything to the mask-aware constructor. That constructor requires id and
 * partner and stores 0.0 or "" for every other element that is absent. partner is a nested Ref
 * structure handled by Ref's own serializer in both directions. Encoding always writes id and
 * partner and writes the other thirteen only when they are non-default or the encoder asks for
 * defaults.
 */
package mx.lanvinix.ventas.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.lang.Deprecated;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Pago/cobro registrado para una venta. Solo id y partner son obligatorios; el resto vale 0 o "" cuando
 * no viene.
 */
public final class Payment {

    /**
     * Shared holder whose serializer() returns the same $serializer.INSTANCE as the static
     * serializer() below.
     */
    public static final Companion Companion = new Companion();

    /** The serializer under the name Kotlin callers use (Payment.serializer()). */
    public static KSerializer<Payment> serializer() {
        // Both entry points return one object, so every caller sees the same descriptor and
        // element indices.
        return $serializer.INSTANCE;
    }

    /**
     * Field order matches the descriptor: id is element 0 (bit 1), name is 1 (bit 2), partner is 2
     * (bit 4), and so on up to folio, element 14 (bit 16384).
     */
    public final int id;
    public final String name;
    public final Ref partner;
    public final double amount;
    public final String date;
    public final String journal;
    public final String memo;
    public final String state;
    public final String stateLabel;
    public final String mode;
    public final String paymentForm;
    public final String invoice;
    public final String order;
    public final String clientUid;
    public final String folio;

    /** Usado al deserializar: cada bit de seen marca un campo leido; id y partner son obligatorios. */
    public Payment(int seen, int id, String name, Ref partner, double amount, String date, String journal,
            String memo, String state, String stateLabel, String mode, String paymentForm, String invoice,
            String order, String clientUid, String folio) {
        // Mask 5 holds bit 1 (id) and bit 4 (partner), skipping bit 2 because name, element 1, is
        // optional. For seen = 3, where id and name were read, 3 & 5 = 1, so partner is reported
        // missing.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException returns, this throw stops construction, so a Payment without id or partner
            // is never built.
            throw null;
        }
        this.id = id;
        // A clear bit means the element was absent, so the placeholder (null for strings) is
        // replaced by "". For example, seen = 5 gives amount 0.0 and all twelve text fields empty.
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        // No bit test is needed here because the check at the top already guarantees partner was
        // read.
        this.partner = partner;
        if ((seen & 8) == 0) {
            this.amount = 0.0;
        } else {
            this.amount = amount;
        }
        if ((seen & 0x10) == 0) {
            this.date = "";
        } else {
            this.date = date;
        }
        if ((seen & 0x20) == 0) {
            this.journal = "";
        } else {
            this.journal = journal;
        }
        if ((seen & 0x40) == 0) {
            this.memo = "";
        } else {
            this.memo = memo;
        }
        if ((seen & 0x80) == 0) {
            this.state = "";
        } else {
            this.state = state;
        }
        if ((seen & 0x100) == 0) {
            this.stateLabel = "";
        } else {
            this.stateLabel = stateLabel;
        }
        if ((seen & 0x200) == 0) {
            this.mode = "";
        } else {
            this.mode = mode;
        }
        if ((seen & 0x400) == 0) {
            this.paymentForm = "";
        } else {
            this.paymentForm = paymentForm;
        }
        if ((seen & 0x800) == 0) {
            this.invoice = "";
        } else {
            this.invoice = invoice;
        }
        if ((seen & 0x1000) == 0) {
            this.order = "";
        } else {
            this.order = order;
        }
        if ((seen & 0x2000) == 0) {
            this.clientUid = "";
        } else {
            this.clientUid = clientUid;
        }
        // 0x4000, which is 16384, is the highest bit used and belongs to element 14, so all
        // fifteen elements fit in the int mask.
        if ((seen & 0x4000) == 0) {
            this.folio = "";
        } else {
            this.folio = folio;
        }
    }

    /**
     * Stores all fifteen arguments without checks. hashCode dereferences partner and every string
     * field, so callers must pass non-null values here.
     */
    public Payment(
            int id,
            String name,
            Ref partner,
            double amount,
            String date,
            String journal,
            String memo,
            String state,
            String stateLabel,
            String mode,
            String paymentForm,
            String invoice,
            String order,
            String clientUid,
            String folio) {
        this.id = id;
        this.name = name;
        this.partner = partner;
        this.amount = amount;
        this.date = date;
        this.journal = journal;
        this.memo = memo;
        this.state = state;
        this.stateLabel = stateLabel;
        this.mode = mode;
        this.paymentForm = paymentForm;
        this.invoice = invoice;
        this.order = order;
        this.clientUid = clientUid;
        this.folio = folio;
    }

    public String toString() {
        // partner is printed through Ref's own toString. amount uses Java's double formatting, so
        // 150 appears as 150.0.
        return "Payment(id="
                + this.id
                + ", name="
                + this.name
                + ", partner="
                + this.partner
                + ", amount="
                + this.amount
                + ", date="
                + this.date
                + ", journal="
                + this.journal
                + ", memo="
                + this.memo
                + ", state="
                + this.state
                + ", stateLabel="
                + this.stateLabel
                + ", mode="
                + this.mode
                + ", paymentForm="
                + this.paymentForm
                + ", invoice="
                + this.invoice
                + ", order="
                + this.order
                + ", clientUid="
                + this.clientUid
                + ", folio="
                + this.folio
                + ')';
    }

    public int hashCode() {
        // Combines the fifteen fields in declaration order with multiplier 31. partner contributes
        // Ref's own hashCode, and amount uses Double.hashCode to stay consistent with equals.
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.partner.hashCode();
        result = result * 31 + Double.hashCode(this.amount);
        result = result * 31 + this.date.hashCode();
        result = result * 31 + this.journal.hashCode();
        result = result * 31 + this.memo.hashCode();
        result = result * 31 + this.state.hashCode();
        result = result * 31 + this.stateLabel.hashCode();
        result = result * 31 + this.mode.hashCode();
        result = result * 31 + this.paymentForm.hashCode();
        result = result * 31 + this.invoice.hashCode();
        result = result * 31 + this.order.hashCode();
        result = result * 31 + this.clientUid.hashCode();
        result = result * 31 + this.folio.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Payment) {
                Payment payment = (Payment) other;
                // id is compared with ==. amount uses Double.compare, under which NaN equals NaN
                // and -0.0 differs from 0.0. partner and the strings use Intrinsics.areEqual, so
                // partner equality is whatever Ref's equals defines.
                if (this.id == payment.id
                        && Intrinsics.areEqual(this.name, payment.name)
                        && Intrinsics.areEqual(this.partner, payment.partner)
                        && Double.compare(this.amount, payment.amount) == 0
                        && Intrinsics.areEqual(this.date, payment.date)
                        && Intrinsics.areEqual(this.journal, payment.journal)
                        && Intrinsics.areEqual(this.memo, payment.memo)
                        && Intrinsics.areEqual(this.state, payment.state)
                        && Intrinsics.areEqual(this.stateLabel, payment.stateLabel)
                        && Intrinsics.areEqual(this.mode, payment.mode)
                        && Intrinsics.areEqual(this.paymentForm, payment.paymentForm)
                        && Intrinsics.areEqual(this.invoice, payment.invoice)
                        && Intrinsics.areEqual(this.order, payment.order)
                        && Intrinsics.areEqual(this.clientUid, payment.clientUid)
                        && Intrinsics.areEqual(this.folio, payment.folio)) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        }
        return true;
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return Payment.$serializer.INSTANCE;
        }
    }

    /**
     * Stateless serializer whose private constructor makes INSTANCE its only object. The
     * constructor's missing-field check and both serializer() entry points rely on it.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final Payment.$serializer INSTANCE = new Payment.$serializer();

        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {

            // INSTANCE is assigned earlier in textual order, so the descriptor gets a non-null
            // serializer. The fifteen addElement calls fix every index used below. Only id and
            // partner are flagged non-optional, matching mask 5 in the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor =
                    new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.Payment", INSTANCE, 15);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("partner", false);
            pluginDescriptor.addElement("amount", true);
            pluginDescriptor.addElement("date", true);
            pluginDescriptor.addElement("journal", true);
            pluginDescriptor.addElement("memo", true);
            pluginDescriptor.addElement("state", true);
            pluginDescriptor.addElement("stateLabel", true);
            pluginDescriptor.addElement("mode", true);
            pluginDescriptor.addElement("paymentForm", true);
            pluginDescriptor.addElement("invoice", true);
            pluginDescriptor.addElement("order", true);
            pluginDescriptor.addElement("clientUid", true);
            pluginDescriptor.addElement("folio", true);
            descriptor = pluginDescriptor;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] childSerializers() {
            // Must line up with the descriptor: an int at index 0, Ref's serializer at 2, a double
            // at 3, and strings everywhere else.
            KSerializer[] serializers = new KSerializer[]{
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    Ref.$serializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE
            };
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public Payment deserialize(Decoder decoder) {

            // amount, id and the null strings are placeholders that the constructor keeps only
            // when their seen bit is set.
            double amount = 0.0;

            Payment payment;

            SerialDescriptor desc = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);

            Ref partner = null;
            String date = null;
            String name = null;
            String journal = null;
            String memo = null;
            String state = null;
            String stateLabel = null;
            String mode = null;
            String paymentForm = null;
            String invoice = null;
            String order = null;
            String clientUid = null;
            String folio = null;
            int id = 0;
            int seen = 0;

            boolean running = true;
            while (running) {

                // -1 ends the loop. Any index outside 0 to 14 throws UnknownFieldException. A
                // repeated element replaces the earlier value.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // partner is decoded as a nested Ref structure. The current partner value,
                        // null on first sight, is passed to the decoder as the previous value.
                        partner = (Ref) input.decodeSerializableElement(desc, 2, Ref.$serializer.INSTANCE, partner);
                        seen |= 4;
                        break;
                    case 3:
                        amount = input.decodeDoubleElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        date = input.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        journal = input.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        memo = input.decodeStringElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        state = input.decodeStringElement(desc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        stateLabel = input.decodeStringElement(desc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        mode = input.decodeStringElement(desc, 9);
                        seen |= 512;
                        break;
                    case 10:
                        paymentForm = input.decodeStringElement(desc, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        invoice = input.decodeStringElement(desc, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        order = input.decodeStringElement(desc, 12);
                        seen |= 4096;
                        break;
                    case 13:
                        clientUid = input.decodeStringElement(desc, 13);
                        seen |= 8192;
                        break;
                    case 14:
                        folio = input.decodeStringElement(desc, 14);
                        seen |= 16384;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before the object is built, so missing-field errors surface
            // only after all input has been consumed.
            input.endStructure(desc);

            // Construction is the point where a payment without id or partner is rejected and
            // where the defaults are filled in.
            payment =
                    new Payment(
                            seen,
                            id,
                            name,
                            partner,
                            amount,
                            date,
                            journal,
                            memo,
                            state,
                            stateLabel,
                            mode,
                            paymentForm,
                            invoice,
                            order,
                            clientUid,
                            folio);
            return payment;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Payment) value);
        }

        public final void serialize(Encoder encoder, Payment value) {

            String folio = value.folio;
            String clientUid = value.clientUid;
            String order = value.order;

            SerialDescriptor desc = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);

            // id is always written, as is partner below, since both are required. name sits
            // between them but follows the default rule.
            output.encodeIntElement(desc, 0, value.id);
            // Los campos opcionales solo se escriben si difieren del valor por defecto,
            // salvo que el codificador pida escribirlos siempre.
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.name, "")) {
                output.encodeStringElement(desc, 1, value.name);
            }

            // partner is written as a nested structure through Ref's serializer, with no default
            // test because it is required.
            output.encodeSerializableElement(desc, 2, Ref.$serializer.INSTANCE, value.partner);
            double amount = value.amount;
            // Double.compare separates -0.0 from 0.0, so an amount of -0.0 is written even when
            // defaults are skipped, while 0.0 is left out.
            if (output.shouldEncodeElementDefault(desc, 3) || Double.compare(amount, 0.0) != 0) {
                output.encodeDoubleElement(desc, 3, amount);
            }

            String date = value.date;
            // An empty date is omitted unless defaults are requested. On decoding, its clear bit
            // rebuilds "", so the round trip keeps the value.
            if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(date, "")) {
                output.encodeStringElement(desc, 4, date);
            }

            String journal = value.journal;
            if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(journal, "")) {
                output.encodeStringElement(desc, 5, journal);
            }

            String memo = value.memo;
            if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(memo, "")) {
                output.encodeStringElement(desc, 6, memo);
            }

            String state = value.state;
            if (output.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(state, "")) {
                output.encodeStringElement(desc, 7, state);
            }

            String stateLabel = value.stateLabel;
            if (output.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(stateLabel, "")) {
                output.encodeStringElement(desc, 8, stateLabel);
            }

            String mode = value.mode;
            if (output.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(mode, "")) {
                output.encodeStringElement(desc, 9, mode);
            }

            String paymentForm = value.paymentForm;
            if (output.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(paymentForm, "")) {
                output.encodeStringElement(desc, 10, paymentForm);
            }

            String invoice = value.invoice;
            if (output.shouldEncodeElementDefault(desc, 11) || !Intrinsics.areEqual(invoice, "")) {
                output.encodeStringElement(desc, 11, invoice);
            }

            // order, clientUid and folio were read into locals at the start of the method. They
            // follow the same test: written when non-empty or when defaults are requested.
            if (output.shouldEncodeElementDefault(desc, 12) || !Intrinsics.areEqual(order, "")) {
                output.encodeStringElement(desc, 12, order);
            }

            if (output.shouldEncodeElementDefault(desc, 13) || !Intrinsics.areEqual(clientUid, "")) {
                output.encodeStringElement(desc, 13, clientUid);
            }

            if (output.shouldEncodeElementDefault(desc, 14) || !Intrinsics.areEqual(folio, "")) {
                output.encodeStringElement(desc, 14, folio);
            }

            output.endStructure(desc);
        }

        /**
         * Private, so INSTANCE remains the only serializer object.
         */
        private $serializer() {
        }
    }
}
