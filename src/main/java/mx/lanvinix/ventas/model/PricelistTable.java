package mx.lanvinix.ventas.model;

import L2.d_2;

import O2.a_2;

import P2.B_2;
import P2.D_2;
import P2.N_2;
import P2.P_2;
import P2.a0_2;
import P2.c_2;
import P2.w_2;

import R2.r_2;

import app.sales.ui2.v_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import r2.h_2;

/**
 * Names one price list and maps keys to lists of Tier. A missing field becomes name "" or tiers
 * v_2.d, and serialize skips exactly those values, so defaults come back unchanged after a round
 * trip.
 */
public final class PricelistTable {
    public static final Companion Companion = new Companion();

    // Element serializers by descriptor index; the string element needs none here.
    public static final KSerializer[] $childSerializers = {
            null,
            new D_2(B_2.a, new c_2(Tier.$serializer.INSTANCE))
    };

    public final String name;

    public final Map tiers;

    @d2.c_2
    public static final class $serializer implements w_2 {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The count 2 matches the two names added below. Their order fixes name at index 0 and
            // tiers at index 1.
            P_2 pluginGeneratedSerialDescriptor = new P_2("mx.lanvinix.ventas.model.PricelistTable", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.l("name", true);
            pluginGeneratedSerialDescriptor.l("tiers", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return N_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 1 reuses the shared map serializer, with B_2.a for keys and a Tier list for
            // values. deserialize casts what it reads there to Map, so this entry must stay a map
            // serializer.
            return new KSerializer[]{a0_2.a, PricelistTable.$childSerializers[1]};
        }

        @Override
        public final PricelistTable deserialize(Decoder decoder) {
            h_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            a_2 beginStructure = decoder.a(serialDescriptor);
            KSerializer[] kSerializerArr = PricelistTable.$childSerializers;
            String name = null;
            Map tiers = null;
            int seenMask = 0;
            boolean reading = true;
            while (reading) {
                // Index -1 ends the loop, and an unknown index throws d_2 with that index. A
                // repeated name overwrites the earlier one; for tiers, the map read so far is
                // passed back into s.
                int decodeElementIndex = beginStructure.m(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    name = beginStructure.g(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    tiers = (Map) beginStructure.s(serialDescriptor, 1, kSerializerArr[1], tiers);
                    seenMask |= 2;
                } else {
                    throw new d_2(decodeElementIndex);
                }
            }
            beginStructure.o(serialDescriptor);
            return new PricelistTable(seenMask, name, tiers);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PricelistTable) obj);
        }

        public final void serialize(Encoder encoder, PricelistTable pricelistTable) {
            h_2.f(encoder, "encoder");
            h_2.f(pricelistTable, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            r_2 beginStructure = encoder.a(serialDescriptor);
            KSerializer[] kSerializerArr = PricelistTable.$childSerializers;
            // Default values are written only when the format asks for them.
            if (beginStructure.z(serialDescriptor) || !h_2.a(pricelistTable.name, "")) {
                beginStructure.x(serialDescriptor, 0, pricelistTable.name);
            }
            if (beginStructure.z(serialDescriptor) || !h_2.a(pricelistTable.tiers, v_2.d)) {
                beginStructure.w(serialDescriptor, 1, kSerializerArr[1], pricelistTable.tiers);
            }
            beginStructure.y(serialDescriptor);
        }
    }

    // Used by the serializer; each bit of seenMask tells whether that field was present.
    public PricelistTable(int seenMask, String name, Map tiers) {
        // Example: input with only name gives seenMask 1, so tiers falls back to v_2.d.
        if ((seenMask & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenMask & 2) == 0) {
            this.tiers = v_2.d;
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
        if (!h_2.a(this.name, pricelistTable.name)) {
            return false;
        }
        return h_2.a(this.tiers, pricelistTable.tiers);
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
     * goes through h_2.f here, and no defaults apply.
     */
    public PricelistTable(String name, LinkedHashMap tiers) {
        this.name = name;
        this.tiers = tiers;
    }
}
