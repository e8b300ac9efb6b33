/*
 * Holds one picking record: a numeric id, a name, a state code and a display label for that state,
 * converted through kotlinx.serialization. The nested $serializer requires id and name and treats
 * state and stateLabel as optional strings that default to empty. It reads elements in any order
 * into locals while building a four-bit mask, then hands both to the bit-mask constructor. Output
 * leaves out either state string while it is empty, so an empty state and an absent one read back
 * equal.
 */
package mx.lanvinix.ventas.model;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LoadPicking {
    public static final Companion Companion = new Companion();
    public final int id;
    public final String name;
    /**
     * An empty string means no state was supplied. It is the default when reading and the value
     * left out when writing.
     */
    public final String state;
    public final String stateLabel;

    // Constructor del deserializador: seen marca qué campos venían en los datos.
    public LoadPicking(int seen, int id, String name, String state, String stateLabel) {
        // Mask 3 requires id (bit 1) and name (bit 2). For example, input holding id, state and
        // stateLabel only gives seen = 13, and 13 & 3 = 1, so a missing-field exception is thrown
        // for name.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Bits 4 and 8 track state and stateLabel; each missing one becomes "", the same value
        // serialize treats as the default.
        if ((seen & 4) == 0) {
            this.state = "";
        } else {
            this.state = state;
        }
        if ((seen & 8) == 0) {
            this.stateLabel = "";
        } else {
            this.stateLabel = stateLabel;
        }
    }

    /**
     * Constructor for application code. The strings are stored as given, and nothing here ties
     * stateLabel to state.
     */
    public LoadPicking(int id, String name, String state, String stateLabel) {
        this.id = id;
        this.name = name;
        this.state = state;
        this.stateLabel = stateLabel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadPicking)) {
            return false;
        }
        LoadPicking picking = (LoadPicking) o;
        if (id != picking.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, picking.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(state, picking.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(stateLabel, picking.stateLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, state and then stateLabel with multiplier 31, in the order equals
        // compares them. It calls hashCode on every string, so all three must be non-null.
        int hash = ((Integer.hashCode(id) * 31 + name.hashCode()) * 31 + state.hashCode()) * 31;
        return stateLabel.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "LoadPicking(id=" + id + ", name=" + name + ", state=" + state + ", stateLabel=" + stateLabel + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final LoadPicking.$serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            LoadPicking.$serializer serializer = new LoadPicking.$serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.LoadPicking", INSTANCE, 4);
            generated.addElement("id", false);
            generated.addElement("name", false);
            // Only state and stateLabel are marked optional (second argument true), which decides
            // which bits the bit-mask constructor insists on.
            generated.addElement("state", true);
            generated.addElement("stateLabel", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One int and then three strings, matching element indices 0 to 3.
            return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final LoadPicking deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String stateLabel = null;
            String state = null;
            int seen = 0;
            int id = 0;
            String name = null;
            boolean reading = true;

            // The nested ifs map index 0 to id, 1 to name, 2 to state, 3 to stateLabel and -1 to
            // the end of input. Any other index throws UnknownFieldException.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }

                                stateLabel = composite.decodeStringElement(descriptor, 3);
                                seen |= 8;
                            } else {
                                state = composite.decodeStringElement(descriptor, 2);
                                seen |= 4;
                            }
                        } else {
                            name = composite.decodeStringElement(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        id = composite.decodeIntElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            composite.endStructure(descriptor);
            // The object is built only after endStructure, so the format has closed the structure
            // before the missing-field check can throw.
            return new LoadPicking(seen, id, name, state, stateLabel);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoadPicking) value);
        }

        /**
         * id and name are always written. state and stateLabel are written only when they are
         * non-empty or the format asks for defaults; for example, new LoadPicking(3, "P-1", "",
         * "") normally writes just id and name.
         */
        public final void serialize(Encoder encoder, LoadPicking value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            int id = value.id;
            String stateLabel = value.stateLabel;
            String state = value.state;
            output.encodeIntElement(descriptor, 0, id);
            output.encodeStringElement(descriptor, 1, value.name);
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(state, "")) {
                output.encodeStringElement(descriptor, 2, state);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(stateLabel, "")) {
                output.encodeStringElement(descriptor, 3, stateLabel);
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
     * Returns the shared serializer instance for callers that need this type's serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return LoadPicking.$serializer.INSTANCE;
        }
    }
}
