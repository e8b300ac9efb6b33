package mx.lanvinix.ventas.model;

import L2.d_2;

import O2.a_2;

import P2.N_2;
import P2.P_2;
import P2.a0_2;
import P2.c_2;
import P2.w_2;

import R2.r_2;

import app.sales.ui2.u_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import r2.h_2;

/**
 * Holds a price list name and its tiers. A field missing from the input becomes pricelist "" or
 * tiers u_2.d, and serialize leaves out exactly those values, so a default survives a write and
 * read round trip unchanged.
 */
public final class PriceTiers {
    public static final Companion Companion = new Companion();

    // Element serializers by descriptor index; the string element needs none here.
    public static final KSerializer[] $childSerializers = {
            null,
            new c_2(Tier.$serializer.INSTANCE)
    };

    public final String pricelist;

    public final List tiers;

    @d2.c_2
    public static final class $serializer implements w_2 {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The count 2 matches the two names added below. Their order fixes pricelist at index
            // 0 and tiers at index 1, and deserialize and serialize both switch on those indices.
            P_2 pluginGeneratedSerialDescriptor = new P_2("mx.lanvinix.ventas.model.PriceTiers", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.l("pricelist", true);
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
            // Index 1 reuses the shared $childSerializers entry, so reading and writing use the
            // same list serializer.
            return new KSerializer[]{a0_2.a, PriceTiers.$childSerializers[1]};
        }

        @Override
        public final PriceTiers deserialize(Decoder decoder) {
            h_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            a_2 beginStructure = decoder.a(serialDescriptor);
            KSerializer[] kSerializerArr = PriceTiers.$childSerializers;
            String pricelist = null;
            List tiers = null;
            int seenMask = 0;
            boolean reading = true;
            while (reading) {
                // Index -1 ends the loop, and any index other than 0 or 1 throws d_2 with that
                // index. A repeated pricelist overwrites the earlier one; for tiers, the list read
                // so far is passed back into s.
                int decodeElementIndex = beginStructure.m(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    pricelist = beginStructure.g(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    tiers = (List) beginStructure.s(serialDescriptor, 1, kSerializerArr[1], tiers);
                    seenMask |= 2;
                } else {
                    throw new d_2(decodeElementIndex);
                }
            }
            beginStructure.o(serialDescriptor);
            return new PriceTiers(seenMask, pricelist, tiers);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PriceTiers) obj);
        }

        public final void serialize(Encoder encoder, PriceTiers priceTiers) {
            h_2.f(encoder, "encoder");
            h_2.f(priceTiers, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            r_2 beginStructure = encoder.a(serialDescriptor);
            KSerializer[] kSerializerArr = PriceTiers.$childSerializers;
            // Default values are written only when the format asks for them.
            if (beginStructure.z(serialDescriptor) || !h_2.a(priceTiers.pricelist, "")) {
                beginStructure.x(serialDescriptor, 0, priceTiers.pricelist);
            }
            if (beginStructure.z(serialDescriptor) || !h_2.a(priceTiers.tiers, u_2.d)) {
                beginStructure.w(serialDescriptor, 1, kSerializerArr[1], priceTiers.tiers);
            }
            beginStructure.y(serialDescriptor);
        }
    }

    // Used by the serializer; each bit of seenMask tells whether that field was present.
    public PriceTiers(int seenMask, String pricelist, List tiers) {
        // Example: input with only tiers gives seenMask 2, so pricelist becomes "" here.
        if ((seenMask & 1) == 0) {
            this.pricelist = "";
        } else {
            this.pricelist = pricelist;
        }
        if ((seenMask & 2) == 0) {
            this.tiers = u_2.d;
        } else {
            this.tiers = tiers;
        }
    }

    /**
     * Takes both values as given; no defaults apply here.
     */
    public PriceTiers(String pricelist, List tiers) {
        h_2.f(pricelist, "pricelist");
        h_2.f(tiers, "tiers");
        this.pricelist = pricelist;
        this.tiers = tiers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceTiers)) {
            return false;
        }
        PriceTiers priceTiers = (PriceTiers) obj;
        if (!h_2.a(this.pricelist, priceTiers.pricelist)) {
            return false;
        }
        return h_2.a(this.tiers, priceTiers.tiers);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields that equals compares, so equal objects hash alike.
        return (this.pricelist.hashCode() * 31) + this.tiers.hashCode();
    }

    @Override
    public final String toString() {
        return "PriceTiers(pricelist=" + this.pricelist + ", tiers=" + this.tiers + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
