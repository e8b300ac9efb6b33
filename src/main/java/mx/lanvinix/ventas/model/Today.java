/*
 * Holds a seller's figures for one day as an immutable value and carries it through
 * kotlinx.serialization. deserialize reads elements in any order, marks each one in a bit mask and
 * passes the mask to a constructor that zeroes every missing figure. serialize leaves out each
 * figure that is zero unless the format asks for defaults, so a zero and a missing element read
 * back the same. The descriptor order, the switch cases, the bit positions and childSerializers
 * share one index per property.
 */
package mx.lanvinix.ventas.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Cifras del día del vendedor (home.today): pedidos, venta, cobrado, efectivo por entregar y cobros. */
public final class Today {
    /**
     * Static holder whose serializer() returns the same singleton as the $serializer.INSTANCE
     * field.
     */
    public static final Companion Companion = new Companion();
    public final int orders;
    /**
     * The three money figures are doubles compared with Double.compare, so -0.0 is treated as
     * different from 0.0 in equals, in hashCode and when deciding what to write.
     */
    public final double sales;
    public final double collected;
    public final double cashToDeliver;
    public final int payments;

    /** Used by the serializer: each bit of seen marks a property present in the input; absent ones get their defaults. */
    public Today(int seen, int orders, double sales, double collected, double cashToDeliver, int payments) {
        // Bit i is 1 << i for index i: orders 1, sales 2, collected 4, cashToDeliver 8, payments
        // 16. For example, input with only sales and payments gives seen = 18, so orders,
        // collected and cashToDeliver become 0.
        this.orders = (seen & 1) == 0 ? 0 : orders;
        this.sales = (seen & 2) == 0 ? 0.0 : sales;
        this.collected = (seen & 4) == 0 ? 0.0 : collected;
        this.cashToDeliver = (seen & 8) == 0 ? 0.0 : cashToDeliver;
        this.payments = (seen & 16) == 0 ? 0 : payments;
    }

    /**
     * Takes every figure as given, with no range checks, so negative counts and amounts are
     * accepted.
     */
    public Today(int orders, double sales, double collected, double cashToDeliver, int payments) {
        this.orders = orders;
        this.sales = sales;
        this.collected = collected;
        this.cashToDeliver = cashToDeliver;
        this.payments = payments;
    }

    /** Un día sin movimientos: todo en cero. */
    public Today() {
        // Uses the same zeros as the mask constructor and serialize, so new Today() writes no
        // elements in a format that omits defaults.
        this(0, 0.0, 0.0, 0.0, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Today)) {
            return false;
        }
        Today that = (Today) other;
        if (this.orders != that.orders) {
            return false;
        }
        if (Double.compare(this.sales, that.sales) != 0) {
            return false;
        }
        if (Double.compare(this.collected, that.collected) != 0) {
            return false;
        }
        if (Double.compare(this.cashToDeliver, that.cashToDeliver) != 0) {
            return false;
        }
        if (this.payments != that.payments) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five figures in the same order as equals, multiplying by 31 each step and
        // letting overflow wrap.
        int result = Integer.hashCode(this.orders);
        result = result * 31 + Double.hashCode(this.sales);
        result = result * 31 + Double.hashCode(this.collected);
        result = result * 31 + Double.hashCode(this.cashToDeliver);
        result = result * 31 + Integer.hashCode(this.payments);
        return result;
    }

    @Override
    public final String toString() {
        return "Today(orders=" + this.orders + ", sales=" + this.sales + ", collected=" + this.collected + ", cashToDeliver=" + this.cashToDeliver + ", payments=" + this.payments + ")";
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
            // One serializer per index in descriptor order: int, three doubles, int.
            return new KSerializer[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE};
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
            this.serialize(encoder, (Today) value);
        }

        /**
         * For example, Today(3, 1250.5, 0.0, 0.0, 2) in a format that omits defaults writes
         * orders, sales and payments only, and the two zero figures come back as 0.0 on decoding.
         */
        public final void serialize(Encoder encoder, Today value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            if (output.shouldEncodeElementDefault(desc, 0) || value.orders != 0) {
                output.encodeIntElement(desc, 0, value.orders);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || Double.compare(value.sales, 0.0) != 0) {
                output.encodeDoubleElement(desc, 1, value.sales);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || Double.compare(value.collected, 0.0) != 0) {
                output.encodeDoubleElement(desc, 2, value.collected);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || Double.compare(value.cashToDeliver, 0.0) != 0) {
                output.encodeDoubleElement(desc, 3, value.cashToDeliver);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.payments != 0) {
                output.encodeIntElement(desc, 4, value.payments);
            }
            output.endStructure(desc);
        }

        @Override
        public final Today deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int orders = 0;
            double sales = 0.0;
            double collected = 0.0;
            double cashToDeliver = 0.0;
            int payments = 0;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // The decoder returns each element's index in input order and returns -1 once none
                // are left. A repeated element overwrites the earlier value.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        orders = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        sales = input.decodeDoubleElement(desc, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        collected = input.decodeDoubleElement(desc, 2);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        cashToDeliver = input.decodeDoubleElement(desc, 3);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        payments = input.decodeIntElement(desc, 4);
                        seen |= 16;
                        break;
                    }
                    default: {
                        // Any index outside -1 through 4 stops decoding with
                        // UnknownFieldException, and endStructure is not reached.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // Figures whose bit is clear are zeroed by the mask constructor, whatever the locals
            // hold.
            return new Today(seen, orders, sales, collected, cashToDeliver, payments);
        }

        static {
            // The order of these five addElement calls fixes the indexes used by the switch, the
            // bits and childSerializers. The true flag lets input omit any figure.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.Today", INSTANCE, 5);
            pluginDescriptor.addElement("orders", true);
            pluginDescriptor.addElement("sales", true);
            pluginDescriptor.addElement("collected", true);
            pluginDescriptor.addElement("cashToDeliver", true);
            pluginDescriptor.addElement("payments", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Same singleton as $serializer.INSTANCE, reached through the Companion field.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
