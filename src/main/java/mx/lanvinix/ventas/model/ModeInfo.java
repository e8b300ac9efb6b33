/*
 * Carries one sale mode's figures as read from the server: an optional Ref, today's order count,
 * today's sales amount and a subtitle. Instances come from the checked constructor or from the
 * nested serializer. The serializer reads the four elements in any order, marks each one in a bit
 * mask and lets the unchecked constructor fill in the rest with null, 0, 0.0 and "". Encoding
 * leaves out any element equal to its default unless the format asks for defaults. equals and
 * hashCode treat the amount through Double.compare and Double.hashCode, which agree with each
 * other.
 */
package mx.lanvinix.ventas.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.StringSerializer;

/** Datos de un modo de venta en home.modes: almacén (ref), pedidos y venta de hoy, subtítulo. */
public final class ModeInfo {
    public static final Companion Companion = new Companion();
    /** Almacén del modo; null cuando el servidor no lo manda. */
    public final Ref ref;
    public final int ordersToday;
    public final double salesToday;
    public final String subtitle;

    /** Used by the serializer: each bit of seen marks a property present in the input; absent ones get their defaults. */
    public ModeInfo(int seen, Ref ref, int ordersToday, double salesToday, String subtitle) {
        // For example, input with only salesToday and subtitle gives seen = 4 | 8 = 12, so ref is
        // null and ordersToday is 0.
        this.ref = (seen & 1) == 0 ? null : ref;
        this.ordersToday = (seen & 2) == 0 ? 0 : ordersToday;
        this.salesToday = (seen & 4) == 0 ? 0.0 : salesToday;
        this.subtitle = (seen & 8) == 0 ? "" : subtitle;
    }

    public ModeInfo(Ref ref, int ordersToday, double salesToday, String subtitle) {
        // Only subtitle is checked: ref may be null and the two numbers are primitives.
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.ref = ref;
        this.ordersToday = ordersToday;
        this.salesToday = salesToday;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeInfo)) {
            return false;
        }
        ModeInfo that = (ModeInfo) other;
        if (!Intrinsics.areEqual(this.ref, that.ref)) {
            return false;
        }
        if (this.ordersToday != that.ordersToday) {
            return false;
        }
        // Uses Double.compare, not ==, so two NaN amounts count as equal and 0.0 differs from
        // -0.0, in line with Double.hashCode below.
        if (Double.compare(this.salesToday, that.salesToday) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null ref contributes 0; otherwise Ref's own hashCode is used.
        int result = (this.ref == null ? 0 : this.ref.hashCode());
        result = result * 31 + Integer.hashCode(this.ordersToday);
        result = result * 31 + Double.hashCode(this.salesToday);
        result = result * 31 + this.subtitle.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ModeInfo(ref=" + this.ref + ", ordersToday=" + this.ordersToday + ", salesToday=" + this.salesToday + ", subtitle=" + this.subtitle + ")";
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
            // Ref's serializer is wrapped as nullable, so an explicit null in the input decodes to
            // a null ref instead of failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Ref.$serializer.INSTANCE), IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE};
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
            this.serialize(encoder, (ModeInfo) value);
        }

        public final void serialize(Encoder encoder, ModeInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null ref is skipped unless the format asks for defaults; in that case the nullable
            // element writes it out as null.
            if (output.shouldEncodeElementDefault(desc, 0) || value.ref != null) {
                output.encodeNullableSerializableElement(desc, 0, Ref.$serializer.INSTANCE, value.ref);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.ordersToday != 0) {
                output.encodeIntElement(desc, 1, value.ordersToday);
            }
            // The test uses Double.compare, so -0.0 does not count as the default 0.0 and is
            // written even when defaults are skipped. A plain 0.0 is left out.
            if (output.shouldEncodeElementDefault(desc, 2) || Double.compare(value.salesToday, 0.0) != 0) {
                output.encodeDoubleElement(desc, 2, value.salesToday);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.subtitle, "")) {
                output.encodeStringElement(desc, 3, value.subtitle);
            }
            output.endStructure(desc);
        }

        @Override
        public final ModeInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Ref ref = null;
            int ordersToday = 0;
            double salesToday = 0.0;
            String subtitle = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // An explicit null still sets bit 1, and it gives the same null ref as an
                        // absent key.
                        ref = (Ref) input.decodeNullableSerializableElement(desc, 0, Ref.$serializer.INSTANCE, ref);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        ordersToday = input.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        salesToday = input.decodeDoubleElement(desc, 2);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        subtitle = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    }
                    default: {
                        // Indexes outside 0 to 3 throw UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // For each of the four properties, seen chooses between the decoded value and its
            // default.
            return new ModeInfo(seen, ref, ordersToday, salesToday, subtitle);
        }

        static {
            // Four optional elements named after the fields; input is matched by these names, such
            // as "salesToday", not by position.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.ModeInfo", INSTANCE, 4);
            pluginDescriptor.addElement("ref", true);
            pluginDescriptor.addElement("ordersToday", true);
            pluginDescriptor.addElement("salesToday", true);
            pluginDescriptor.addElement("subtitle", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
