package mx.lanvinix.ventas.model;

import hashing.HashUtils;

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

import support.DataClassSupport;

import r2.h_2;

import app.ticketprint.z_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A product row. Only id and name must be present when decoding. Every other field has a default
 * that serialize omits when the value matches it, so omitted fields read back unchanged.
 */
public final class Product {
    public static final Companion Companion = new Companion();

    public final int id;

    public final String name;

    public final String code;

    public final String uom;

    public final double price;

    public final double available;

    public final boolean isStorable;

    public final Double sourceAvailable;

    @d2.c_2
    public static final class $serializer implements w_2 {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The count 8 matches the eight names added below. Their order fixes indices 0 to 7
            // for all three methods. id and name are added with false, and all others with true.
            P_2 pluginGeneratedSerialDescriptor = new P_2("mx.lanvinix.ventas.model.Product", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.l("id", false);
            pluginGeneratedSerialDescriptor.l("name", false);
            pluginGeneratedSerialDescriptor.l("code", true);
            pluginGeneratedSerialDescriptor.l("uom", true);
            pluginGeneratedSerialDescriptor.l("price", true);
            pluginGeneratedSerialDescriptor.l("available", true);
            pluginGeneratedSerialDescriptor.l("isStorable", true);
            pluginGeneratedSerialDescriptor.l("sourceAvailable", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            a0_2 stringSerializer = a0_2.a;
            // Entries follow descriptor order: B_2.a for id, three string serializers, q_2.a for
            // price and available, f.a for isStorable, and z_2.d0(q_2.a) for sourceAvailable.
            return new KSerializer[]{B_2.a, stringSerializer, stringSerializer, stringSerializer, q_2.a, q_2.a, f.a, z_2.d0(q_2.a)};
        }

        @Override
        public final Product deserialize(Decoder decoder) {
            h_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            a_2 beginStructure = decoder.a(serialDescriptor);
            // These starting values are placeholders. The constructor uses a field only when its
            // bit is set and otherwise assigns that field's default.
            Double sourceAvailable = null;
            int seenMask = 0;
            int id = 0;
            boolean isStorable = false;
            String name = null;
            String code = null;
            String uom = null;
            double price = 0.0d;
            double available = 0.0d;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.m(serialDescriptor);
                // Bits by index: id 1, name 2, code 4, uom 8, price 16, available 32, isStorable
                // 64, sourceAvailable 128. Example: id, name and price present give 1 + 2 + 16 =
                // 19.
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.u(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        name = beginStructure.g(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        code = beginStructure.g(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        uom = beginStructure.g(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        price = beginStructure.r(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        available = beginStructure.r(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        isStorable = beginStructure.d(serialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        // This is the only element read with p, and the only one that passes its
                        // previous value back in.
                        sourceAvailable = (Double) beginStructure.p(serialDescriptor, 7, q_2.a, sourceAvailable);
                        seenMask |= 128;
                        break;
                    default:
                        throw new d_2(decodeElementIndex);
                }
            }
            beginStructure.o(serialDescriptor);
            return new Product(seenMask, id, name, code, uom, price, available, isStorable, sourceAvailable);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Product) obj);
        }

        public final void serialize(Encoder encoder, Product product) {
            h_2.f(encoder, "encoder");
            h_2.f(product, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            r_2 beginStructure = encoder.a(serialDescriptor);
            // id and name are written unconditionally, which matches their required status on
            // read.
            beginStructure.t(0, product.id, serialDescriptor);
            beginStructure.x(serialDescriptor, 1, product.name);
            // Default values are written only when the format asks for them.
            if (beginStructure.z(serialDescriptor) || !h_2.a(product.code, "")) {
                beginStructure.x(serialDescriptor, 2, product.code);
            }
            if (beginStructure.z(serialDescriptor) || !h_2.a(product.uom, "")) {
                beginStructure.x(serialDescriptor, 3, product.uom);
            }
            // Double.compare treats -0.0 as different from 0.0, so a price of -0.0 or NaN is still
            // written, while an absent price reads back as +0.0.
            if (beginStructure.z(serialDescriptor) || Double.compare(product.price, 0.0d) != 0) {
                beginStructure.q(serialDescriptor, 4, product.price);
            }
            if (beginStructure.z(serialDescriptor) || Double.compare(product.available, 0.0d) != 0) {
                beginStructure.q(serialDescriptor, 5, product.available);
            }
            // isStorable defaults to true, so only false is written unless z asks for defaults.
            if (beginStructure.z(serialDescriptor) || !product.isStorable) {
                beginStructure.p(serialDescriptor, 6, product.isStorable);
            }
            if (beginStructure.z(serialDescriptor) || product.sourceAvailable != null) {
                beginStructure.v(serialDescriptor, 7, q_2.a, product.sourceAvailable);
            }
            beginStructure.y(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return N_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // Used by the serializer; each bit of seenMask tells whether that field was present.
    public Product(int seenMask, int id, String name, String code, String uom, double price, double available, boolean isStorable, Double sourceAvailable) {
        // id and name are required.
        if (3 != (seenMask & 3)) {
            // Example: id alone gives seenMask 1, and 1 & 3 = 1, so this branch runs. The throw
            // null stops the constructor from going on with id or name unset if N_2.e returns.
            N_2.e(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        if ((seenMask & 4) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        if ((seenMask & 8) == 0) {
            this.uom = "";
        } else {
            this.uom = uom;
        }
        if ((seenMask & 16) == 0) {
            this.price = 0.0d;
        } else {
            this.price = price;
        }
        if ((seenMask & 32) == 0) {
            this.available = 0.0d;
        } else {
            this.available = available;
        }
        if ((seenMask & 64) == 0) {
            // An absent isStorable becomes true, not false. This must stay in step with the check
            // in serialize.
            this.isStorable = true;
        } else {
            this.isStorable = isStorable;
        }
        if ((seenMask & 128) == 0) {
            this.sourceAvailable = null;
        } else {
            this.sourceAvailable = sourceAvailable;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Product)) {
            return false;
        }
        Product product = (Product) obj;
        if (this.id != product.id) {
            return false;
        }
        if (!h_2.a(this.name, product.name)) {
            return false;
        }
        if (!h_2.a(this.code, product.code)) {
            return false;
        }
        if (!h_2.a(this.uom, product.uom)) {
            return false;
        }
        // With Double.compare, two NaN values count as equal and 0.0 differs from -0.0.
        if (Double.compare(this.price, product.price) != 0) {
            return false;
        }
        if (Double.compare(this.available, product.available) != 0) {
            return false;
        }
        if (this.isStorable != product.isStorable) {
            return false;
        }
        return h_2.a(this.sourceAvailable, product.sourceAvailable);
    }

    @Override
    public final int hashCode() {
        int hashCombine = DataClassSupport.combine(Integer.hashCode(this.id) * 31, 31, this.name);
        int hash = HashUtils.combineBoolean(HashUtils.combineDouble(this.available, HashUtils.combineDouble(this.price, DataClassSupport.combine(DataClassSupport.combine(hashCombine, 31, this.code), 31, this.uom), 31), 31), 31, this.isStorable);
        Double sourceAvailable = this.sourceAvailable;
        // A null sourceAvailable adds 0 to the hash.
        return hash + (sourceAvailable == null ? 0 : sourceAvailable.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Product(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", code=");
        DataClassSupport.appendFields(sb, this.code, ", uom=", this.uom, ", price=");
        sb.append(this.price);
        sb.append(", available=");
        sb.append(this.available);
        sb.append(", isStorable=");
        sb.append(this.isStorable);
        sb.append(", sourceAvailable=");
        sb.append(this.sourceAvailable);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Applies no defaults: isStorable is taken as passed, and sourceAvailable may be null.
     */
    public Product(int id, String name, String code, String uom, double price, double available, boolean isStorable, Double sourceAvailable) {
        h_2.f(name, "name");
        h_2.f(code, "code");
        h_2.f(uom, "uom");
        this.id = id;
        this.name = name;
        this.code = code;
        this.uom = uom;
        this.price = price;
        this.available = available;
        this.isStorable = isStorable;
        this.sourceAvailable = sourceAvailable;
    }
}
