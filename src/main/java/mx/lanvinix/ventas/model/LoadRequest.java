/*
 * Holds one load request as the server sends it: an id, a name, a state code with its label, a
 * date, a model name, and two lists, the load lines and the pickings. Instances come from the
 * checked constructor or from the nested serializer. The serializer reads elements in any order,
 * records each one in a bit mask and passes the mask to the unchecked constructor, so any missing
 * element falls back to its default. Encoding works the other way round: an element equal to its
 * default is left out unless the format asks for defaults, so decoding that output gives an equal
 * object. For every property, its descriptor index, its seen bit, its child serializer and its
 * slot in serializers must stay in the same order.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** Solicitud de carga a la camioneta (stock.picking) con sus renglones y traspasos. */
public final class LoadRequest {
    public static final Companion Companion = new Companion();
    /** Serializers of the list properties, by descriptor index; null for the others. */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, new ArrayListSerializer(LoadLine.$serializer.INSTANCE), new ArrayListSerializer(LoadPicking.$serializer.INSTANCE)};
    public final String model;
    public final int id;
    public final String name;
    public final String state;
    public final String stateLabel;
    public final String date;
    public final List<LoadLine> lines;
    public final List<LoadPicking> pickings;

    /** Used by the serializer: each bit of seen marks a property present in the input; absent ones get their defaults. */
    public LoadRequest(int seen, String model, int id, String name, String state, String stateLabel, String date, List lines, List pickings) {
        // Bit k stands for descriptor index k, so the masks 1, 2, 4 up to 128 follow the element
        // order. For example, input with only id and lines gives seen = 2 | 64 = 66. Then model
        // becomes "stock.picking", the four other strings become "", pickings becomes the empty
        // list, and id and lines keep their decoded values.
        this.model = (seen & 1) == 0 ? "stock.picking" : model;
        this.id = (seen & 2) == 0 ? 0 : id;
        this.name = (seen & 4) == 0 ? "" : name;
        this.state = (seen & 8) == 0 ? "" : state;
        this.stateLabel = (seen & 16) == 0 ? "" : stateLabel;
        this.date = (seen & 32) == 0 ? "" : date;
        // Serialize compares against this same empty list to decide whether to skip a list. List
        // equality makes an empty ArrayList match it, so an absent list and an empty one read and
        // write the same way.
        this.lines = (seen & 64) == 0 ? CollectionsKt.emptyList() : lines;
        this.pickings = (seen & 128) == 0 ? CollectionsKt.emptyList() : pickings;
    }

    /**
     * Each reference argument is checked and a null throws at once; id is a plain int, so 0 is
     * accepted and is also its default.
     */
    public LoadRequest(String model, int id, String name, String state, String stateLabel, String date, List lines, List pickings) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(stateLabel, "stateLabel");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(pickings, "pickings");
        this.model = model;
        this.id = id;
        this.name = name;
        this.state = state;
        this.stateLabel = stateLabel;
        this.date = date;
        this.lines = lines;
        this.pickings = pickings;
    }

    /** The serializer under the name Kotlin callers use (X.serializer()). */
    public static KSerializer<LoadRequest> serializer() {
        // Returns the one shared serializer instance, the same object that Companion.serializer()
        // returns.
        return $serializer.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadRequest)) {
            return false;
        }
        LoadRequest that = (LoadRequest) other;
        // Fields are compared in declaration order and the first difference returns false. Lists
        // compare element by element, so the same lines in another order make two requests
        // unequal.
        if (!Intrinsics.areEqual(this.model, that.model)) {
            return false;
        }
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, that.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateLabel, that.stateLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lines, that.lines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickings, that.pickings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, in the order equals checks them, so equal
        // objects get equal hashes. hashCode is called directly on every reference field, so it
        // relies on none of them being null.
        int result = this.model.hashCode();
        result = result * 31 + Integer.hashCode(this.id);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.state.hashCode();
        result = result * 31 + this.stateLabel.hashCode();
        result = result * 31 + this.date.hashCode();
        result = result * 31 + this.lines.hashCode();
        result = result * 31 + this.pickings.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Both lists print through their own toString, so every line and picking appears in full
        // in the text.
        return "LoadRequest(model=" + this.model + ", id=" + this.id + ", name=" + this.name + ", state=" + this.state + ", stateLabel=" + this.stateLabel + ", date=" + this.date + ", lines=" + this.lines + ", pickings=" + this.pickings + ")";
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
            // Element serializers in descriptor order; the two list elements reuse the shared
            // ArrayListSerializer instances held in serializers.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LoadRequest.serializers[6], LoadRequest.serializers[7]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // LoadRequest has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from the interface; the cast throws ClassCastException for
            // anything but a LoadRequest.
            this.serialize(encoder, (LoadRequest) value);
        }

        public final void serialize(Encoder encoder, LoadRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // An element is written when the format asks for defaults or when its value differs
            // from what the seen constructor would fill in. For example, a request with model
            // "stock.picking", id 0 and all strings and lists empty writes an empty structure when
            // defaults are not requested.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.model, "stock.picking")) {
                output.encodeStringElement(desc, 0, value.model);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || value.id != 0) {
                output.encodeIntElement(desc, 1, value.id);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.name, "")) {
                output.encodeStringElement(desc, 2, value.name);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.state, "")) {
                output.encodeStringElement(desc, 3, value.state);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(value.stateLabel, "")) {
                output.encodeStringElement(desc, 4, value.stateLabel);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.date, "")) {
                output.encodeStringElement(desc, 5, value.date);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(value.lines, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 6, LoadRequest.serializers[6], value.lines);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(value.pickings, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 7, LoadRequest.serializers[7], value.pickings);
            }
            // endStructure has to come after the last element and closes the structure that
            // beginStructure opened.
            output.endStructure(desc);
        }

        @Override
        public final LoadRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // A local stays null or zero only when its seen bit stays clear, and in that case the
            // constructor replaces it with the default.
            String model = null;
            int id = 0;
            String name = null;
            String state = null;
            String stateLabel = null;
            String date = null;
            List lines = null;
            List pickings = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // The decoder reports which element comes next, so keys may arrive in any order or
                // be absent; -1 means the structure is finished.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        model = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        id = input.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        name = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        state = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        stateLabel = input.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        date = input.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    }
                    case 6: {
                        // The list read so far is handed back to the decoder as the previous
                        // value, and the result is cast because serializers is an untyped array.
                        lines = (List) input.decodeSerializableElement(desc, 6, LoadRequest.serializers[6], lines);
                        seen |= 64;
                        break;
                    }
                    case 7: {
                        pickings = (List) input.decodeSerializableElement(desc, 7, LoadRequest.serializers[7], pickings);
                        seen |= 128;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 7 is rejected with UnknownFieldException rather
                        // than skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // For each property, the mask built above chooses between the decoded value and the
            // default.
            return new LoadRequest(seen, model, id, name, state, stateLabel, date, lines, pickings);
        }

        static {
            // Eight elements under the class's full name. The true flag marks each element as
            // optional, which is why a missing key does not make decoding fail.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.LoadRequest", INSTANCE, 8);
            pluginDescriptor.addElement("model", true);
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("state", true);
            pluginDescriptor.addElement("stateLabel", true);
            pluginDescriptor.addElement("date", true);
            pluginDescriptor.addElement("lines", true);
            pluginDescriptor.addElement("pickings", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Same serializer instance as LoadRequest.serializer().
            return $serializer.INSTANCE;
        }
    }
}
