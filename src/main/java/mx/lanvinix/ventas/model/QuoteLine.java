package mx.lanvinix.ventas.model;

import util.HashMath;

import L2.d_2;

import O2.a_2;

import P2.B_2;
import P2.N_2;
import P2.P_2;
import P2.a0_2;
import P2.f;
import P2.q_2;
import P2.w_2;

import R2.r_2;

import textutil.TextBuilder;

import r2.h_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Renglón de una cotización. */
public final class QuoteLine {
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
        // productId is the only required field. With bit 1 missing, N_2.e gets the descriptor, and
        // the throw null line is reached only if that call returns. Example: an input holding only
        // name gives seenFields 2, which fails this check.
        if (1 != (seenFields & 1)) {
            N_2.e(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.productId = productId;
        // The remaining fields fall back to the same values the serializer compares against before
        // skipping a write.
        if ((seenFields & 2) == 0) {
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
        // isStorable is the one field that defaults to true. The serializer therefore writes it
        // only when false. The local in deserialize starts at false but is ignored when bit 0x100
        // is absent.
        if ((seenFields & 0x100) == 0) {
            this.isStorable = true;
        } else {
            this.isStorable = isStorable;
        }
    }

    /**
     * Parameters follow descriptor indices 0 to 8.
     */
    public QuoteLine(int productId, String name, String code, String uom, double qty, double priceUnit, double subtotal, double total, boolean isStorable) {
        h_2.f(name, "name");
        h_2.f(code, "code");
        h_2.f(uom, "uom");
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
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // hashCode must agree with this.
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
        if (!h_2.a(this.name, other.name)) {
            return false;
        }
        if (!h_2.a(this.code, other.code)) {
            return false;
        }
        if (!h_2.a(this.uom, other.uom)) {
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
        // Fields are folded as productId, then the three strings, then four doubles, then
        // isStorable, each step times 31, in the same order as equals.
        int result = TextBuilder.combineString(TextBuilder.combineString(TextBuilder.combineString(Integer.hashCode(this.productId) * 31, 31, this.name), 31, this.code), 31, this.uom);
        result = HashMath.combineDouble(this.qty, result, 31);
        result = HashMath.combineDouble(this.priceUnit, result, 31);
        result = HashMath.combineDouble(this.subtotal, result, 31);
        result = HashMath.combineDouble(this.total, result, 31);
        return Boolean.hashCode(this.isStorable) + result;
    }

    @Override
    public final String toString() {
        return "QuoteLine(productId=" + this.productId + ", name=" + this.name + ", code=" + this.code + ", uom=" + this.uom + ", qty=" + this.qty + ", priceUnit=" + this.priceUnit + ", subtotal=" + this.subtotal + ", total=" + this.total + ", isStorable=" + this.isStorable + ")";
    }

    @d2.c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public final KSerializer[] childSerializers() {
            // Entries are positional: productId, then name, code and uom, then qty, priceUnit,
            // subtotal and total, then isStorable.
            return new KSerializer[]{B_2.a, a0_2.a, a0_2.a, a0_2.a, q_2.a, q_2.a, q_2.a, q_2.a, f.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return N_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (QuoteLine)value);
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, QuoteLine value) {
            h_2.f(encoder, "encoder");
            h_2.f(value, "value");
            SerialDescriptor serialDesc = descriptor;
            r_2 output = encoder.a(serialDesc);
            // productId has no default, so it is written unconditionally.
            output.t(0, value.productId, serialDesc);
            if (output.z(serialDesc) || !h_2.a(value.name, "")) {
                output.x(serialDesc, 1, value.name);
            }
            if (output.z(serialDesc) || !h_2.a(value.code, "")) {
                output.x(serialDesc, 2, value.code);
            }
            if (output.z(serialDesc) || !h_2.a(value.uom, "")) {
                output.x(serialDesc, 3, value.uom);
            }
            if (output.z(serialDesc) || Double.compare(value.qty, 0.0) != 0) {
                output.q(serialDesc, 4, value.qty);
            }
            if (output.z(serialDesc) || Double.compare(value.priceUnit, 0.0) != 0) {
                output.q(serialDesc, 5, value.priceUnit);
            }
            if (output.z(serialDesc) || Double.compare(value.subtotal, 0.0) != 0) {
                output.q(serialDesc, 6, value.subtotal);
            }
            if (output.z(serialDesc) || Double.compare(value.total, 0.0) != 0) {
                output.q(serialDesc, 7, value.total);
            }
            // The test is inverted because the default here is true.
            if (output.z(serialDesc) || !value.isStorable) {
                output.p(serialDesc, 8, value.isStorable);
            }
            output.y(serialDesc);
        }

        @Override
        public final QuoteLine deserialize(Decoder decoder) {
            h_2.f(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            a_2 input = decoder.a(serialDesc);
            boolean reading = true;
            int seenFields = 0;
            int productId = 0;
            String name = null;
            String code = null;
            String uom = null;
            double qty = 0.0;
            double priceUnit = 0.0;
            double subtotal = 0.0;
            double total = 0.0;
            boolean isStorable = false;
            while (reading) {
                // Index -1 ends the loop. Any other unknown index throws d_2.
                int index = input.m(serialDesc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        productId = input.u(serialDesc, 0);
                        seenFields |= 1;
                        break;
                    }
                    case 1: {
                        name = input.g(serialDesc, 1);
                        seenFields |= 2;
                        break;
                    }
                    case 2: {
                        code = input.g(serialDesc, 2);
                        seenFields |= 4;
                        break;
                    }
                    case 3: {
                        uom = input.g(serialDesc, 3);
                        seenFields |= 8;
                        break;
                    }
                    case 4: {
                        qty = input.r(serialDesc, 4);
                        seenFields |= 0x10;
                        break;
                    }
                    case 5: {
                        priceUnit = input.r(serialDesc, 5);
                        seenFields |= 0x20;
                        break;
                    }
                    case 6: {
                        subtotal = input.r(serialDesc, 6);
                        seenFields |= 0x40;
                        break;
                    }
                    case 7: {
                        total = input.r(serialDesc, 7);
                        seenFields |= 0x80;
                        break;
                    }
                    case 8: {
                        isStorable = input.d(serialDesc, 8);
                        seenFields |= 0x100;
                        break;
                    }
                    default: {
                        throw new d_2(index);
                    }
                }
            }
            // A missing productId is rejected by the constructor only after input.o has run.
            input.o(serialDesc);
            return new QuoteLine(seenFields, productId, name, code, uom, qty, priceUnit, subtotal, total, isStorable);
        }

        static {
            $serializer serializer = INSTANCE;
            P_2 pluginDescriptor = new P_2("mx.lanvinix.ventas.model.QuoteLine", serializer, 9);
            // Only productId passes false, and it is the one field the constructor requires.
            pluginDescriptor.l("productId", false);
            pluginDescriptor.l("name", true);
            pluginDescriptor.l("code", true);
            pluginDescriptor.l("uom", true);
            pluginDescriptor.l("qty", true);
            pluginDescriptor.l("priceUnit", true);
            pluginDescriptor.l("subtotal", true);
            pluginDescriptor.l("total", true);
            pluginDescriptor.l("isStorable", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
