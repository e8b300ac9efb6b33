/*
 * Pairs an integer id with a display name. The nested $serializer writes both fields every time
 * and on read requires both. A missing one makes the seenFields constructor call
 * throwMissingFieldException, so no default is ever applied.
 */
package mx.lanvinix.ventas.model;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.lang.Deprecated;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Referencia a un registro (id + nombre). */
public final class Ref {
    /**
     * Single shared Companion whose serializer() returns the $serializer instance.
     */
    public static final Companion Companion = new Companion();

    /** ID del registro. */
    public final int id;
    /** Nombre para mostrar. */
    public final String name;

    /** Constructor de deserialización; ambos campos son obligatorios. */
    public Ref(int seenFields, int id, String name) {
        // Mask 3 covers bit 1 for id and bit 2 for name. Example: input with only id gives
        // seenFields 1, and 1 & 3 is 1, not 3, so the call throws with the descriptor. The throw
        // null line runs only if that call returns.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    /**
     * The parameters come name first, then id, which is the reverse of the field and serial order.
     * Swapping them at a call site does not compile, since the types differ.
     */
    public Ref(String name, int id) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when the ids match and the names are equal by String.equals, which is
        // case-sensitive.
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
        return Intrinsics.areEqual(this.name, other.name);
    }

    @Override
    public final int hashCode() {
        // Uses id directly as its own hash before folding in the name hash with a factor of 31.
        int result = this.id;
        return result * 31 + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "Ref(id=" + this.id + ", name=" + this.name + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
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
            this.serialize(encoder, (Ref)value);
        }

        private $serializer() {
        }

        /**
         * Both elements are required, so each is written unconditionally with no
         * shouldEncodeElementDefault check.
         */
        public final void serialize(Encoder encoder, Ref value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeIntElement(serialDesc, 0, value.id);
            output.encodeStringElement(serialDesc, 1, value.name);
            output.endStructure(serialDesc);
        }

        @Override
        public final Ref deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;
            int seenFields = 0;
            int id = 0;
            String name = null;
            // Reads until index -1. Any index other than 0 or 1 throws UnknownFieldException, and
            // a repeated index overwrites the earlier value.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        id = input.decodeIntElement(serialDesc, 0);
                        seenFields |= 1;
                        break;
                    }
                    case 1: {
                        name = input.decodeStringElement(serialDesc, 1);
                        seenFields |= 2;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // The constructor performs the required-field check, so an incomplete input fails here
            // rather than in the loop.
            return new Ref(seenFields, id, name);
        }

        static {
            $serializer serializer = INSTANCE;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.Ref", serializer, 2);
            // Both elements are added with false, making them required. This matches the mask of 3
            // that the seenFields constructor checks.
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("name", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
