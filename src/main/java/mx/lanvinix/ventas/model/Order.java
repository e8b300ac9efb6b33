/*
 * Holds one sale order as an immutable value and carries it through kotlinx.serialization.
 * Decoding reads elements by index in whatever order the input gives them and records each one in
 * a bit mask. It then hands the mask to the mask constructor, which puts the property's default in
 * place of every missing one. Encoding writes an element only when it differs from that same
 * default, or when the format asks for defaults, so each default is stated in both places and must
 * stay identical. The descriptor's element order, the switch in deserialize, the serializers array
 * and the bit positions share one index per property.
 */
package mx.lanvinix.ventas.model;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** Pedido de venta (sale.order) como lo regresan nedi_route_orders y nedi_route_create_order. */
public final class Order {
    /**
     * Static holder through which Kotlin code reaches the serializer; its serializer() returns the
     * same singleton as the static Order.serializer().
     */
    public static final Companion Companion = new Companion();
    /** Serializers of the list properties, by descriptor index; null for the others. */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, new ArrayListSerializer(TaxAmount.$serializer.INSTANCE), null, null, null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(OrderLine.$serializer.INSTANCE)};
    /**
     * Defaults to 0 when the input lacks it, and serialize leaves it out again when it is 0.
     */
    public final int id;
    public final String name;
    /**
     * A missing partner becomes Ref("", 0), and serialize treats any partner equal to that value
     * as absent.
     */
    public final Ref partner;
    public final String date;
    /**
     * The three amounts default to 0.0 and are compared with Double.compare everywhere, so -0.0
     * counts as a real value distinct from the default.
     */
    public final double amountTotal;
    public final double amountUntaxed;
    public final double amountTax;
    /**
     * Descriptor index 7, and its elements go through TaxAmount's serializer held in
     * serializers[7].
     */
    public final List<TaxAmount> taxes;
    public final String state;
    public final String stateLabel;
    public final String mode;
    public final String warehouse;
    public final String invoiceStatus;
    public final boolean delivered;
    public final String paymentPolicy;
    public final String paymentForm;
    public final boolean paid;
    public final String paymentName;
    public final String clientUid;
    public final String folio;
    public final String user;
    public final String note;
    /**
     * Descriptor index 22, and its elements go through OrderLine's serializer held in
     * serializers[22].
     */
    public final List<OrderLine> lines;

    /** Used by the serializer: each bit of seen marks a property present in the input; absent ones get their defaults. */
    public Order(int seen, int id, String name, Ref partner, String date, double amountTotal, double amountUntaxed, double amountTax, List taxes, String state, String stateLabel, String mode, String warehouse, String invoiceStatus, boolean delivered, String paymentPolicy, String paymentForm, boolean paid, String paymentName, String clientUid, String folio, String user, String note, List lines) {
        // Bit i of seen is 1 << i for descriptor index i: id at index 0 is 1, taxes at index 7 is
        // 128, and lines at index 22 is 4194304. For example, input holding only id and lines
        // gives seen = 4194305, so every other property takes its default. A property whose bit is
        // set takes its argument as given, with no null check.
        this.id = (seen & 1) == 0 ? 0 : id;
        this.name = (seen & 2) == 0 ? "" : name;
        // A fresh Ref is built for each order that lacks a partner, and serialize compares with
        // another fresh Ref("", 0) through equals, so the two values must stay equal.
        this.partner = (seen & 4) == 0 ? new Ref("", 0) : partner;
        this.date = (seen & 8) == 0 ? "" : date;
        this.amountTotal = (seen & 16) == 0 ? 0.0 : amountTotal;
        this.amountUntaxed = (seen & 32) == 0 ? 0.0 : amountUntaxed;
        this.amountTax = (seen & 64) == 0 ? 0.0 : amountTax;
        this.taxes = (seen & 128) == 0 ? CollectionsKt.emptyList() : taxes;
        this.state = (seen & 256) == 0 ? "" : state;
        this.stateLabel = (seen & 512) == 0 ? "" : stateLabel;
        this.mode = (seen & 1024) == 0 ? "" : mode;
        this.warehouse = (seen & 2048) == 0 ? "" : warehouse;
        this.invoiceStatus = (seen & 4096) == 0 ? "" : invoiceStatus;
        this.delivered = (seen & 8192) == 0 ? false : delivered;
        this.paymentPolicy = (seen & 16384) == 0 ? "" : paymentPolicy;
        this.paymentForm = (seen & 32768) == 0 ? "" : paymentForm;
        this.paid = (seen & 65536) == 0 ? false : paid;
        this.paymentName = (seen & 131072) == 0 ? "" : paymentName;
        this.clientUid = (seen & 262144) == 0 ? "" : clientUid;
        this.folio = (seen & 524288) == 0 ? "" : folio;
        this.user = (seen & 1048576) == 0 ? "" : user;
        this.note = (seen & 2097152) == 0 ? "" : note;
        this.lines = (seen & 4194304) == 0 ? CollectionsKt.emptyList() : lines;
    }

    /**
     * Takes every property explicitly and fills in no defaults.
     */
    public Order(int id, String name, Ref partner, String date, double amountTotal, double amountUntaxed, double amountTax, List taxes, String state, String stateLabel, String mode, String warehouse, String invoiceStatus, boolean delivered, String paymentPolicy, String paymentForm, boolean paid, String paymentName, String clientUid, String folio, String user, String note, List lines) {
        // All reference arguments are checked before any field is set, so a null fails the call
        // and no field of an object built here is ever null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(partner, "partner");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(taxes, "taxes");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(stateLabel, "stateLabel");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(warehouse, "warehouse");
        Intrinsics.checkNotNullParameter(invoiceStatus, "invoiceStatus");
        Intrinsics.checkNotNullParameter(paymentPolicy, "paymentPolicy");
        Intrinsics.checkNotNullParameter(paymentForm, "paymentForm");
        Intrinsics.checkNotNullParameter(paymentName, "paymentName");
        Intrinsics.checkNotNullParameter(clientUid, "clientUid");
        Intrinsics.checkNotNullParameter(folio, "folio");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(lines, "lines");
        this.id = id;
        this.name = name;
        this.partner = partner;
        this.date = date;
        this.amountTotal = amountTotal;
        this.amountUntaxed = amountUntaxed;
        this.amountTax = amountTax;
        this.taxes = taxes;
        this.state = state;
        this.stateLabel = stateLabel;
        this.mode = mode;
        this.warehouse = warehouse;
        this.invoiceStatus = invoiceStatus;
        this.delivered = delivered;
        this.paymentPolicy = paymentPolicy;
        this.paymentForm = paymentForm;
        this.paid = paid;
        this.paymentName = paymentName;
        this.clientUid = clientUid;
        this.folio = folio;
        this.user = user;
        this.note = note;
        this.lines = lines;
    }

    /** The serializer under the name Kotlin callers use (X.serializer()). */
    public static KSerializer<Order> serializer() {
        return $serializer.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Order)) {
            return false;
        }
        Order that = (Order) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partner, that.partner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }
        // Double.compare rather than == makes NaN equal NaN and keeps 0.0 apart from -0.0, which
        // matches Double.hashCode in hashCode so equal orders hash alike.
        if (Double.compare(this.amountTotal, that.amountTotal) != 0) {
            return false;
        }
        if (Double.compare(this.amountUntaxed, that.amountUntaxed) != 0) {
            return false;
        }
        if (Double.compare(this.amountTax, that.amountTax) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxes, that.taxes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, that.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateLabel, that.stateLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, that.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warehouse, that.warehouse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceStatus, that.invoiceStatus)) {
            return false;
        }
        if (this.delivered != that.delivered) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentPolicy, that.paymentPolicy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentForm, that.paymentForm)) {
            return false;
        }
        if (this.paid != that.paid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentName, that.paymentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientUid, that.clientUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folio, that.folio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, that.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, that.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lines, that.lines)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.partner.hashCode();
        result = result * 31 + this.date.hashCode();
        result = result * 31 + Double.hashCode(this.amountTotal);
        result = result * 31 + Double.hashCode(this.amountUntaxed);
        result = result * 31 + Double.hashCode(this.amountTax);
        result = result * 31 + this.taxes.hashCode();
        result = result * 31 + this.state.hashCode();
        result = result * 31 + this.stateLabel.hashCode();
        result = result * 31 + this.mode.hashCode();
        result = result * 31 + this.warehouse.hashCode();
        result = result * 31 + this.invoiceStatus.hashCode();
        result = result * 31 + Boolean.hashCode(this.delivered);
        result = result * 31 + this.paymentPolicy.hashCode();
        result = result * 31 + this.paymentForm.hashCode();
        result = result * 31 + Boolean.hashCode(this.paid);
        result = result * 31 + this.paymentName.hashCode();
        result = result * 31 + this.clientUid.hashCode();
        result = result * 31 + this.folio.hashCode();
        result = result * 31 + this.user.hashCode();
        result = result * 31 + this.note.hashCode();
        result = result * 31 + this.lines.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Order(id=" + this.id + ", name=" + this.name + ", partner=" + this.partner + ", date=" + this.date + ", amountTotal=" + this.amountTotal + ", amountUntaxed=" + this.amountUntaxed + ", amountTax=" + this.amountTax + ", taxes=" + this.taxes + ", state=" + this.state + ", stateLabel=" + this.stateLabel + ", mode=" + this.mode + ", warehouse=" + this.warehouse + ", invoiceStatus=" + this.invoiceStatus + ", delivered=" + this.delivered + ", paymentPolicy=" + this.paymentPolicy + ", paymentForm=" + this.paymentForm + ", paid=" + this.paid + ", paymentName=" + this.paymentName + ", clientUid=" + this.clientUid + ", folio=" + this.folio + ", user=" + this.user + ", note=" + this.note + ", lines=" + this.lines + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, Ref.$serializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, Order.serializers[7], StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, Order.serializers[22]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (Order) value);
        }

        /**
         * Opens one structure, writes the properties by index from 0 to 22 and closes the
         * structure, so the output follows declaration order no matter which properties are
         * skipped.
         */
        public final void serialize(Encoder encoder, Order value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // A property is written when shouldEncodeElementDefault reports that the format wants
            // defaults, or when the value differs from its default. For example, an order with id
            // 0 and name "" in a format that omits defaults writes neither, and deserialize
            // restores both through the mask constructor.
            if (output.shouldEncodeElementDefault(desc, 0) || value.id != 0) {
                output.encodeIntElement(desc, 0, value.id);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.name, "")) {
                output.encodeStringElement(desc, 1, value.name);
            }
            // Equality goes through Ref's equals, so a partner equal to Ref("", 0) is left out
            // just like an absent one.
            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.partner, new Ref("", 0))) {
                output.encodeSerializableElement(desc, 2, Ref.$serializer.INSTANCE, value.partner);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.date, "")) {
                output.encodeStringElement(desc, 3, value.date);
            }
            // Because Double.compare(-0.0, 0.0) is not 0, a negative zero is written, and so is
            // NaN.
            if (output.shouldEncodeElementDefault(desc, 4) || Double.compare(value.amountTotal, 0.0) != 0) {
                output.encodeDoubleElement(desc, 4, value.amountTotal);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || Double.compare(value.amountUntaxed, 0.0) != 0) {
                output.encodeDoubleElement(desc, 5, value.amountUntaxed);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || Double.compare(value.amountTax, 0.0) != 0) {
                output.encodeDoubleElement(desc, 6, value.amountTax);
            }
            // By the List contract, an empty list of any implementation equals emptyList(), so
            // every empty taxes list is left out.
            if (output.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(value.taxes, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 7, Order.serializers[7], value.taxes);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(value.state, "")) {
                output.encodeStringElement(desc, 8, value.state);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(value.stateLabel, "")) {
                output.encodeStringElement(desc, 9, value.stateLabel);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(value.mode, "")) {
                output.encodeStringElement(desc, 10, value.mode);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || !Intrinsics.areEqual(value.warehouse, "")) {
                output.encodeStringElement(desc, 11, value.warehouse);
            }
            if (output.shouldEncodeElementDefault(desc, 12) || !Intrinsics.areEqual(value.invoiceStatus, "")) {
                output.encodeStringElement(desc, 12, value.invoiceStatus);
            }
            // The boolean default is false, so only true is written unless the format asks for
            // defaults.
            if (output.shouldEncodeElementDefault(desc, 13) || value.delivered) {
                output.encodeBooleanElement(desc, 13, value.delivered);
            }
            if (output.shouldEncodeElementDefault(desc, 14) || !Intrinsics.areEqual(value.paymentPolicy, "")) {
                output.encodeStringElement(desc, 14, value.paymentPolicy);
            }
            if (output.shouldEncodeElementDefault(desc, 15) || !Intrinsics.areEqual(value.paymentForm, "")) {
                output.encodeStringElement(desc, 15, value.paymentForm);
            }
            if (output.shouldEncodeElementDefault(desc, 16) || value.paid) {
                output.encodeBooleanElement(desc, 16, value.paid);
            }
            if (output.shouldEncodeElementDefault(desc, 17) || !Intrinsics.areEqual(value.paymentName, "")) {
                output.encodeStringElement(desc, 17, value.paymentName);
            }
            if (output.shouldEncodeElementDefault(desc, 18) || !Intrinsics.areEqual(value.clientUid, "")) {
                output.encodeStringElement(desc, 18, value.clientUid);
            }
            if (output.shouldEncodeElementDefault(desc, 19) || !Intrinsics.areEqual(value.folio, "")) {
                output.encodeStringElement(desc, 19, value.folio);
            }
            if (output.shouldEncodeElementDefault(desc, 20) || !Intrinsics.areEqual(value.user, "")) {
                output.encodeStringElement(desc, 20, value.user);
            }
            if (output.shouldEncodeElementDefault(desc, 21) || !Intrinsics.areEqual(value.note, "")) {
                output.encodeStringElement(desc, 21, value.note);
            }
            if (output.shouldEncodeElementDefault(desc, 22) || !Intrinsics.areEqual(value.lines, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 22, Order.serializers[22], value.lines);
            }
            // Closes the structure opened by beginStructure; a format needs this call to finish
            // the object.
            output.endStructure(desc);
        }

        @Override
        public final Order deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // The starting zeros, false values and nulls never reach a built Order for absent
            // elements, because the mask constructor ignores any argument whose bit is clear.
            int id = 0;
            String name = null;
            Ref partner = null;
            String date = null;
            double amountTotal = 0.0;
            double amountUntaxed = 0.0;
            double amountTax = 0.0;
            List taxes = null;
            String state = null;
            String stateLabel = null;
            String mode = null;
            String warehouse = null;
            String invoiceStatus = null;
            boolean delivered = false;
            String paymentPolicy = null;
            String paymentForm = null;
            boolean paid = false;
            String paymentName = null;
            String clientUid = null;
            String folio = null;
            String user = null;
            String note = null;
            List lines = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order; the decoder returns each one's descriptor
                // index and returns -1 when no element is left.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    // The end marker clears the loop flag; this is the only way out of the loop
                    // other than an exception.
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // If an element repeats, the later value overwrites the earlier one, and
                        // OR-ing the bit again leaves seen unchanged.
                        id = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        name = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        // The current partner, null on its first appearance, is handed to the
                        // decoder as the previous value for a repeated key.
                        partner = (Ref) input.decodeSerializableElement(desc, 2, Ref.$serializer.INSTANCE, partner);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        date = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        amountTotal = input.decodeDoubleElement(desc, 4);
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        amountUntaxed = input.decodeDoubleElement(desc, 5);
                        seen |= 32;
                        break;
                    }
                    case 6: {
                        amountTax = input.decodeDoubleElement(desc, 6);
                        seen |= 64;
                        break;
                    }
                    case 7: {
                        // As with partner, any list decoded earlier is passed in as the previous
                        // value.
                        taxes = (List) input.decodeSerializableElement(desc, 7, Order.serializers[7], taxes);
                        seen |= 128;
                        break;
                    }
                    case 8: {
                        state = input.decodeStringElement(desc, 8);
                        seen |= 256;
                        break;
                    }
                    case 9: {
                        stateLabel = input.decodeStringElement(desc, 9);
                        seen |= 512;
                        break;
                    }
                    case 10: {
                        mode = input.decodeStringElement(desc, 10);
                        seen |= 1024;
                        break;
                    }
                    case 11: {
                        warehouse = input.decodeStringElement(desc, 11);
                        seen |= 2048;
                        break;
                    }
                    case 12: {
                        invoiceStatus = input.decodeStringElement(desc, 12);
                        seen |= 4096;
                        break;
                    }
                    case 13: {
                        delivered = input.decodeBooleanElement(desc, 13);
                        seen |= 8192;
                        break;
                    }
                    case 14: {
                        paymentPolicy = input.decodeStringElement(desc, 14);
                        seen |= 16384;
                        break;
                    }
                    case 15: {
                        paymentForm = input.decodeStringElement(desc, 15);
                        seen |= 32768;
                        break;
                    }
                    case 16: {
                        paid = input.decodeBooleanElement(desc, 16);
                        seen |= 65536;
                        break;
                    }
                    case 17: {
                        paymentName = input.decodeStringElement(desc, 17);
                        seen |= 131072;
                        break;
                    }
                    case 18: {
                        clientUid = input.decodeStringElement(desc, 18);
                        seen |= 262144;
                        break;
                    }
                    case 19: {
                        folio = input.decodeStringElement(desc, 19);
                        seen |= 524288;
                        break;
                    }
                    case 20: {
                        user = input.decodeStringElement(desc, 20);
                        seen |= 1048576;
                        break;
                    }
                    case 21: {
                        note = input.decodeStringElement(desc, 21);
                        seen |= 2097152;
                        break;
                    }
                    case 22: {
                        lines = (List) input.decodeSerializableElement(desc, 22, Order.serializers[22], lines);
                        seen |= 4194304;
                        break;
                    }
                    default: {
                        // Any index other than -1 through 22 ends decoding with
                        // UnknownFieldException carrying that index, and endStructure is not
                        // reached.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Runs only after the end marker, so an exception in the loop leaves the structure
            // open.
            input.endStructure(desc);
            // The mask decides which of these locals are used and which are replaced by defaults.
            return new Order(seen, id, name, partner, date, amountTotal, amountUntaxed, amountTax, taxes, state, stateLabel, mode, warehouse, invoiceStatus, delivered, paymentPolicy, paymentForm, paid, paymentName, clientUid, folio, user, note, lines);
        }

        static {
            // Names the structure and declares 23 elements. The order of the addElement calls
            // fixes each property's index, which the switch, the bit positions, childSerializers
            // and the serializers array all depend on. The true flag marks every element optional,
            // so input may omit any of them.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.Order", INSTANCE, 23);
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("partner", true);
            pluginDescriptor.addElement("date", true);
            pluginDescriptor.addElement("amountTotal", true);
            pluginDescriptor.addElement("amountUntaxed", true);
            pluginDescriptor.addElement("amountTax", true);
            pluginDescriptor.addElement("taxes", true);
            pluginDescriptor.addElement("state", true);
            pluginDescriptor.addElement("stateLabel", true);
            pluginDescriptor.addElement("mode", true);
            pluginDescriptor.addElement("warehouse", true);
            pluginDescriptor.addElement("invoiceStatus", true);
            pluginDescriptor.addElement("delivered", true);
            pluginDescriptor.addElement("paymentPolicy", true);
            pluginDescriptor.addElement("paymentForm", true);
            pluginDescriptor.addElement("paid", true);
            pluginDescriptor.addElement("paymentName", true);
            pluginDescriptor.addElement("clientUid", true);
            pluginDescriptor.addElement("folio", true);
            pluginDescriptor.addElement("user", true);
            pluginDescriptor.addElement("note", true);
            pluginDescriptor.addElement("lines", true);
            descriptor = pluginDescriptor;
        }
    }

    /**
     * Same serializer as the static Order.serializer(), reached through the Companion field.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
