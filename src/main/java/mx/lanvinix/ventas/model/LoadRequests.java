/*
 * Wraps the server's answer about load requests: an approvals flag plus a list of LoadRequest
 * values, decoded through LoadRequest's own serializer. Its serializer follows the same scheme as
 * LoadRequest's: two optional elements, tracked by seen bits 1 and 2, defaulting to false and an
 * empty list. pendingFor picks, from a list of OpSummary values, those whose draft has kind
 * "load". It returns them paired with this object, so a caller gets the local and the server data
 * as one value.
 */
package mx.lanvinix.ventas.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import mx.lanvinix.ventas.OpSummary;

/** Respuesta de nedi_route_load_requests: si la ruta pide aprobación y las solicitudes de carga. */
public final class LoadRequests {
    public static final Companion Companion = new Companion();
    /** Serializers of the list properties, by descriptor index; null for the others. */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(LoadRequest.$serializer.INSTANCE)};
    public final boolean approvals;
    public final List<LoadRequest> requests;

    /** Used by the serializer: each bit of seen marks a property present in the input; absent ones get their defaults. */
    public LoadRequests(int seen, boolean approvals, List requests) {
        // For example, a body holding only "requests" gives seen = 2, so approvals stays false and
        // requests is the decoded list. An empty body gives seen = 0 and both defaults.
        this.approvals = (seen & 1) == 0 ? false : approvals;
        this.requests = (seen & 2) == 0 ? CollectionsKt.emptyList() : requests;
    }

    public LoadRequests(boolean approvals, List requests) {
        // approvals is a primitive and needs no check; only the list is checked for null.
        Intrinsics.checkNotNullParameter(requests, "requests");
        this.approvals = approvals;
        this.requests = requests;
    }

    /** The serializer under the name Kotlin callers use (X.serializer()). */
    public static KSerializer<LoadRequests> serializer() {
        // Returns the shared instance, the same object that Companion.serializer() gives.
        return $serializer.INSTANCE;
    }

    /**
     * Pairs the solicitudes of the pending operations that are load requests (drafts of kind
     * "load" still in the outbox) with this server list.
     */
    public final Pair<List<OpSummary>, LoadRequests> pendingFor(List<OpSummary> summaries) {
        Intrinsics.checkNotNullParameter(summaries, "summaries");
        // A new list is built, so the caller's summaries are left unchanged and their order is
        // kept.
        ArrayList<OpSummary> pending = new ArrayList<>();
        for (OpSummary summary : summaries) {
            // A summary with no draft is skipped, and the kind test is exact and case-sensitive; a
            // null kind simply fails it. For example, summaries with kinds "load" and "sale" plus
            // one with no draft keep only the first.
            if (summary.draft != null && "load".equals(summary.draft.kind)) {
                pending.add(summary);
            }
        }
        // The pair holds this object itself, not a copy; when nothing matches, its first half is
        // an empty list.
        return new Pair<>(pending, this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadRequests)) {
            return false;
        }
        LoadRequests that = (LoadRequests) other;
        // The flag is compared first and then the list by element-wise equality, the same order
        // hashCode uses.
        if (this.approvals != that.approvals) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requests, that.requests)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.approvals);
        result = result * 31 + this.requests.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "LoadRequests(approvals=" + this.approvals + ", requests=" + this.requests + ")";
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
            // Boolean serializer for index 0 and the shared list serializer for index 1.
            return new KSerializer[]{BooleanSerializer.INSTANCE, LoadRequests.serializers[1]};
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
            this.serialize(encoder, (LoadRequests) value);
        }

        public final void serialize(Encoder encoder, LoadRequests value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // false is the default, so the flag is written only when true unless the format asks
            // for defaults; an empty requests list is left out the same way.
            if (output.shouldEncodeElementDefault(desc, 0) || value.approvals) {
                output.encodeBooleanElement(desc, 0, value.approvals);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.requests, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 1, LoadRequests.serializers[1], value.requests);
            }
            output.endStructure(desc);
        }

        @Override
        public final LoadRequests deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean approvals = false;
            List requests = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // The loop runs until -1. Indexes 0 and 1 fill the two locals and set their bits,
                // and any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        approvals = input.decodeBooleanElement(desc, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        requests = (List) input.decodeSerializableElement(desc, 1, LoadRequests.serializers[1], requests);
                        seen |= 2;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            return new LoadRequests(seen, approvals, requests);
        }

        static {
            // Two optional elements under the class's full name; their order must match the seen
            // bits and childSerializers.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.LoadRequests", INSTANCE, 2);
            pluginDescriptor.addElement("approvals", true);
            pluginDescriptor.addElement("requests", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
