package mx.lanvinix.ventas.model;

import L2.d_2;

import O2.a_2;

import P2.B_2;
import P2.N_2;
import P2.P_2;
import P2.a0_2;
import P2.w_2;

import R2.r_2;

import d2.c_2;

import r2.h_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Referencia a un registro (id + nombre). */
public final class Ref {
    public static final Companion Companion = new Companion();

    /** ID del registro. */
    public final int id;
    /** Nombre para mostrar. */
    public final String name;

    /** Constructor de deserialización; ambos campos son obligatorios. */
    public Ref(int seenFields, int id, String name) {
        // Mask 3 covers bits 1 and 2, so both fields are required. Example: an input with only id
        // gives seenFields 1, and 1 & 3 is not 3, so it is rejected.
        if (3 != (seenFields & 3)) {
            N_2.e(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    /**
     * Parameters come as name, then id, the reverse of the field and descriptor order.
     */
    public Ref(String name, int id) {
        h_2.f(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ref)) {
            return false;
        }
        Ref other = (Ref)obj;
        if (this.id != other.id) {
            return false;
        }
        return h_2.a(this.name, other.name);
    }

    @Override
    public final int hashCode() {
        int result = this.id;
        // Example: id 2 gives 62 plus name.hashCode(), with int overflow wrapping around. A null
        // name throws NullPointerException here.
        return result * 31 + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "Ref(id=" + this.id + ", name=" + this.name + ")";
    }

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{B_2.a, a0_2.a};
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
            this.serialize(encoder, (Ref)value);
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, Ref value) {
            h_2.f(encoder, "encoder");
            h_2.f(value, "value");
            SerialDescriptor serialDesc = descriptor;
            r_2 output = encoder.a(serialDesc);
            // Both fields are always written because neither has a default to skip.
            output.t(0, value.id, serialDesc);
            output.x(serialDesc, 1, value.name);
            output.y(serialDesc);
        }

        @Override
        public final Ref deserialize(Decoder decoder) {
            h_2.f(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            a_2 input = decoder.a(serialDesc);
            boolean reading = true;
            int seenFields = 0;
            int id = 0;
            String name = null;
            while (reading) {
                int index = input.m(serialDesc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        id = input.u(serialDesc, 0);
                        seenFields |= 1;
                        break;
                    }
                    case 1: {
                        name = input.g(serialDesc, 1);
                        seenFields |= 2;
                        break;
                    }
                    default: {
                        throw new d_2(index);
                    }
                }
            }
            input.o(serialDesc);
            return new Ref(seenFields, id, name);
        }

        static {
            $serializer serializer = INSTANCE;
            P_2 pluginDescriptor = new P_2("mx.lanvinix.ventas.model.Ref", serializer, 2);
            // Both fields pass false, matching the constructor's rejection of either one being
            // absent.
            pluginDescriptor.l("id", false);
            pluginDescriptor.l("name", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
