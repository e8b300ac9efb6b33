/*
 * Represents one immutable order line of seven values and converts it to and from any
 * kotlinx.serialization format. Decoding runs through $serializer.deserialize. It reads elements
 * in whatever order the input gives them and records each one as a bit in a seen mask. It then
 * hands the mask to the first constructor, which rejects input lacking name or qty and fills 0.0
 * or "" for the other absent elements. Encoding always writes name and qty; the rest are written
 * only when they differ from those defaults or when the encoder asks for defaults. The
 * descriptor's element order links these paths, so element index, seen bit and field must stay
 * aligned.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Partida del detalle de una orden. Los campos opcionales valen 0 o "" cuando no vienen.
 */
public final class OrderLine {

    /**
     * Shared holder whose serializer() returns $serializer.INSTANCE, the same object whose
     * descriptor the missing-field check in the first constructor reports against.
     */
    public static final Companion Companion = new Companion();

    /**
     * The fields are public and final, so a line never changes after construction. Their order
     * matches descriptor elements 0 to 6 and the seen bits 1, 2, 4, 8, 16, 32 and 64.
     */
    public final String name;
    public final double qty;
    public final double priceUnit;
    public final double total;
    public final String code;
    public final String uom;
    public final double subtotal;

    /** Usado al deserializar: cada bit de seen marca un campo leido; name y qty son obligatorios. */
    public OrderLine(int seen, String name, double qty, double priceUnit, double total, String code, String uom,
            double subtotal) {
        // Mask 3 covers bit 1 (name, element 0) and bit 2 (qty, element 1). For seen = 5, where
        // name and priceUnit were read, 5 & 3 = 1, so qty is reported missing against the
        // descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException returns, this throw ends the constructor, so an OrderLine is never built
            // with a required element unread.
            throw null;
        }
        this.name = name;
        this.qty = qty;
        // For each optional element, a clear bit means the element never arrived, so the
        // placeholder argument is dropped and the default is stored. For example, seen = 3 gives
        // priceUnit 0.0, total 0.0, code "", uom "" and subtotal 0.0.
        if ((seen & 4) == 0) {
            this.priceUnit = 0.0;
        } else {
            this.priceUnit = priceUnit;
        }
        if ((seen & 8) == 0) {
            this.total = 0.0;
        } else {
            this.total = total;
        }
        if ((seen & 0x10) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        if ((seen & 0x20) == 0) {
            this.uom = "";
        } else {
            this.uom = uom;
        }
        if ((seen & 0x40) == 0) {
            this.subtotal = 0.0;
        } else {
            this.subtotal = subtotal;
        }
    }

    /**
     * Direct constructor with no checks and no defaults: every argument is stored as given.
     * hashCode calls hashCode on name, code and uom, so those must be non-null for a line built
     * here.
     */
    public OrderLine(
            String name,
            double qty,
            double priceUnit,
            double total,
            String code,
            String uom,
            double subtotal) {
        this.name = name;
        this.qty = qty;
        this.priceUnit = priceUnit;
        this.total = total;
        this.code = code;
        this.uom = uom;
        this.subtotal = subtotal;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OrderLine(name=").append(this.name).append(", qty=");
        builder.append(this.qty).append(", priceUnit=").append(this.priceUnit);
        builder.append(", total=").append(this.total).append(", code=");
        builder.append(this.code).append(", uom=").append(this.uom).append(", subtotal=");
        builder.append(this.subtotal).append(')');
        return builder.toString();
    }

    public int hashCode() {
        // Folds all seven fields in declaration order with multiplier 31. Double.hashCode agrees
        // with the Double.compare test in equals, so lines that are equal also hash equally.
        int result = this.name.hashCode();
        result = result * 31 + Double.hashCode(this.qty);
        result = result * 31 + Double.hashCode(this.priceUnit);
        result = result * 31 + Double.hashCode(this.total);
        result = result * 31 + this.code.hashCode();
        result = result * 31 + this.uom.hashCode();
        result = result * 31 + Double.hashCode(this.subtotal);
        return result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderLine) {
                OrderLine line = (OrderLine) other;
                // Doubles are compared with Double.compare, so two NaN quantities count as equal
                // while 0.0 and -0.0 do not. Strings go through Intrinsics.areEqual, which is a
                // null-tolerant equals.
                if (Intrinsics.areEqual(this.name, line.name)
                        && Double.compare(this.qty, line.qty) == 0
                        && Double.compare(this.priceUnit, line.priceUnit) == 0
                        && Double.compare(this.total, line.total) == 0
                        && Intrinsics.areEqual(this.code, line.code)
                        && Intrinsics.areEqual(this.uom, line.uom)
                        && Double.compare(this.subtotal, line.subtotal) == 0) {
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
            return OrderLine.$serializer.INSTANCE;
        }
    }

    /**
     * Stateless serializer with a private constructor, so INSTANCE is its only object and both
     * Companion.serializer() and the constructor's missing-field check use it.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final OrderLine.$serializer INSTANCE = new OrderLine.$serializer();

        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {

            // Java runs static initializers in textual order, so INSTANCE is already assigned when
            // it is passed here. The addElement order fixes the indices used by deserialize,
            // serialize and the seen bits. The flag marks an element optional, so only name and
            // qty are false.
            PluginGeneratedSerialDescriptor pluginDescriptor =
                    new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.OrderLine", INSTANCE, 7);
            pluginDescriptor.addElement("name", false);
            pluginDescriptor.addElement("qty", false);
            pluginDescriptor.addElement("priceUnit", true);
            pluginDescriptor.addElement("total", true);
            pluginDescriptor.addElement("code", true);
            pluginDescriptor.addElement("uom", true);
            pluginDescriptor.addElement("subtotal", true);
            descriptor = pluginDescriptor;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] childSerializers() {
            // Must follow the descriptor's element order: index 0 is a string, 1 to 3 are doubles,
            // 4 and 5 are strings, and 6 is a double.
            KSerializer[] serializers = new KSerializer[]{
                    StringSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE
            };
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public OrderLine deserialize(Decoder decoder) {

            // These starting values of 0.0 or null reach the fields only when the matching seen
            // bit is set; otherwise the constructor substitutes its own defaults.
            double qty = 0.0;
            double total = 0.0;
            double priceUnit = 0.0;
            double subtotal = 0.0;

            SerialDescriptor desc = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);

            String name = null;
            String code = null;
            String uom = null;
            int seen = 0;

            boolean running = true;
            while (running) {

                // Elements may arrive in any order. -1 ends the structure, and any index other
                // than -1 and 0 to 6 throws UnknownFieldException. A repeated element overwrites
                // the earlier value and sets the same bit again.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        qty = input.decodeDoubleElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        priceUnit = input.decodeDoubleElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        total = input.decodeDoubleElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        code = input.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        uom = input.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        subtotal = input.decodeDoubleElement(desc, 6);
                        seen |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure opened by beginStructure before the object is built, so a
            // missing required field is reported only after the whole input has been read.
            input.endStructure(desc);

            // The constructor, not the loop, enforces the required elements and supplies the
            // defaults.
            return new OrderLine(seen, name, qty, priceUnit, total, code, uom, subtotal);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OrderLine) value);
        }

        public final void serialize(Encoder encoder, OrderLine value) {

            double subtotal = value.subtotal;
            String uom = value.uom;
            String code = value.code;
            double total = value.total;
            double priceUnit = value.priceUnit;

            SerialDescriptor desc = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);

            // name and qty are written with no default test because the descriptor marks both as
            // required.
            output.encodeStringElement(desc, 0, value.name);
            output.encodeDoubleElement(desc, 1, value.qty);
            // Los campos opcionales solo se escriben si difieren del valor por defecto,
            // salvo que el codificador pida escribirlos siempre.
            if (output.shouldEncodeElementDefault(desc, 2) || Double.compare(priceUnit, 0.0) != 0) {
                output.encodeDoubleElement(desc, 2, priceUnit);
            }

            // Double.compare tells -0.0 apart from 0.0, so a total of -0.0 is still written when
            // defaults are skipped, while a total of 0.0 is left out.
            if (output.shouldEncodeElementDefault(desc, 3) || Double.compare(total, 0.0) != 0) {
                output.encodeDoubleElement(desc, 3, total);
            }

            // An omitted empty code is rebuilt as "" on decoding, because its bit stays clear. The
            // round trip therefore keeps the value while the output stays shorter.
            if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(code, "")) {
                output.encodeStringElement(desc, 4, code);
            }

            if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(uom, "")) {
                output.encodeStringElement(desc, 5, uom);
            }

            if (output.shouldEncodeElementDefault(desc, 6) || Double.compare(subtotal, 0.0) != 0) {
                output.encodeDoubleElement(desc, 6, subtotal);
            }

            output.endStructure(desc);
        }

        /**
         * Private, so no second serializer object can be created outside INSTANCE.
         */
        private $serializer() {
        }
    }
}
