package mx.lanvinix.ventas.model;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Names one price list and maps keys to lists of Tier. A missing field becomes name "" or tiers
 * MapsKt.emptyMap(), and serialize skips exactly those values, so defaults come back unchanged after a round
 * trip.
 */
public final class PricelistTable {
    public static final Companion Companion = new Companion();

    // Element serializers by descriptor index; the string element needs none here.
    public static final KSerializer[] $childSerializers = {
            null,
            new LinkedHashMapSerializer(IntSerializer.INSTANCE, new ArrayListSerializer(Tier.$serializer.INSTANCE))
    };

    public final String name;

    public final Map tiers;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The count 2 matches the two names added below. Their order fixes name at index 0 and
            // tiers at index 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.PricelistTable", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("tiers", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 1 reuses the shared map serializer, with IntSerializer.INSTANCE for keys and a Tier list for
            // values. deserialize casts what it reads there to Map, so this entry must stay a map
            // serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, PricelistTable.$childSerializers[1]};
        }

        @Override
        public final PricelistTable deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = PricelistTable.$childSerializers;
            String name = null;
            Map tiers = null;
            int seenMask = 0;
            boolean reading = true;
            while (reading) {
                // Index -1 ends the loop, and an unknown index throws UnknownFieldException with that index. A
                // repeated name overwrites the earlier one; for tiers, the map read so far is
                // passed back into s.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    name = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    tiers = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], tiers);
                    seenMask |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new PricelistTable(seenMask, name, tiers);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PricelistTable) obj);
        }

        public final void serialize(Encoder encoder, PricelistTable pricelistTable) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(pricelistTable, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = PricelistTable.$childSerializers;
            // Default values are written only when the format asks for them.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(pricelistTable.name, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, pricelistTable.name);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(pricelistTable.tiers, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], pricelistTable.tiers);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }

    // Used by the serializer; each bit of seenMask tells whether that field was present.
    public PricelistTable(int seenMask, String name, Map tiers) {
        // Example: input with only name gives seenMask 1, so tiers falls back to MapsKt.emptyMap().
        if ((seenMask & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenMask & 2) == 0) {
            this.tiers = MapsKt.emptyMap();
        } else {
            this.tiers = tiers;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PricelistTable)) {
            return false;
        }
        PricelistTable pricelistTable = (PricelistTable) obj;
        if (!Intrinsics.areEqual(this.name, pricelistTable.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.tiers, pricelistTable.tiers);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields that equals compares.
        return (this.name.hashCode() * 31) + this.tiers.hashCode();
    }

    @Override
    public final String toString() {
        return "PricelistTable(name=" + this.name + ", tiers=" + this.tiers + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores this very map instance, so later changes to it show through tiers. Neither argument
     * goes through checkNotNullParameter here, and no defaults apply.
     */
    public PricelistTable(String name, LinkedHashMap tiers) {
        this.name = name;
        this.tiers = tiers;
    }
}
