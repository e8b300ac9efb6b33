/*
 * Holds a pricelist string and a list of Tier values, paired with a kotlinx.serialization
 * serializer reached through Companion.serializer. Decoding reads the elements in whatever order
 * the format yields them and records each one in a bit mask. It then passes the locals and the
 * mask to the mask constructor, which fills in a default for any field not read. Encoding uses the
 * same descriptor, so descriptor order, childSerializers and both index lookups must stay aligned.
 * equals, hashCode and toString cover both fields.
 */
package mx.lanvinix.ventas.model;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a price list name and its tiers. A field missing from the input becomes pricelist "" or
 * tiers CollectionsKt.emptyList(), and serialize leaves out exactly those values, so a default survives a write and
 * read round trip unchanged.
 */
public final class PriceTiers {
    /**
     * Static entry point: its serializer() hands out the single $serializer instance, so callers
     * never construct one.
     */
    public static final Companion Companion = new Companion();

    // Element serializers by descriptor index; the string element needs none here.
    public static final KSerializer[] $childSerializers = {
            null,
            new ArrayListSerializer(Tier.$serializer.INSTANCE)
    };

    /**
     * Never null when built through either constructor shown: the mask constructor substitutes an
     * empty string, and the public one checks its argument.
     */
    public final String pricelist;

    /**
     * Raw List whose elements are decoded as Tier by the index 1 serializer; the public
     * constructor stores the caller's list instance as given.
     */
    public final List tiers;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Declares two elements; the count passed here must match the two addElement calls,
            // and their order fixes index 0 as pricelist and index 1 as tiers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.PriceTiers", INSTANCE, 2);
            // The true flag marks the element optional, so input without it decodes without a
            // missing-field error and the mask constructor supplies the default.
            pluginGeneratedSerialDescriptor.addElement("pricelist", true);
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
            // Entries follow descriptor order; index 1 reuses the shared list serializer instead
            // of building a new one per call.
            return new KSerializer[]{StringSerializer.INSTANCE, PriceTiers.$childSerializers[1]};
        }

        @Override
        public final PriceTiers deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = PriceTiers.$childSerializers;
            // Locals stay null and their mask bits stay clear until the element is read; bit 1
            // marks pricelist and bit 2 marks tiers.
            String pricelist = null;
            List tiers = null;
            int seenMask = 0;
            boolean reading = true;
            while (reading) {
                // Index -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException with that
                // index. A repeated pricelist overwrites the earlier one; for tiers, the list read
                // so far is passed back into s.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    pricelist = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    tiers = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], tiers);
                    seenMask |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Example: input holding only tiers leaves seenMask at 2, so the constructor sets
            // pricelist to the empty string and keeps the decoded list.
            return new PriceTiers(seenMask, pricelist, tiers);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not a PriceTiers fails
            // the cast with ClassCastException.
            serialize(encoder, (PriceTiers) obj);
        }

        public final void serialize(Encoder encoder, PriceTiers priceTiers) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(priceTiers, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = PriceTiers.$childSerializers;
            // Default values are written only when the format asks for them.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(priceTiers.pricelist, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, priceTiers.pricelist);
            }
            // Intrinsics.areEqual falls back to List.equals, so any empty list counts as the
            // default and is skipped, not just the shared emptyList() instance.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(priceTiers.tiers, CollectionsKt.emptyList())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], priceTiers.tiers);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }

    // Used by the serializer; each bit of seenMask tells whether that field was present.
    public PriceTiers(int seenMask, String pricelist, List tiers) {
        // Example: seenMask 1 keeps the decoded pricelist, while bit 2 is clear, so tiers becomes
        // the empty list.
        if ((seenMask & 1) == 0) {
            this.pricelist = "";
        } else {
            this.pricelist = pricelist;
        }
        if ((seenMask & 2) == 0) {
            this.tiers = CollectionsKt.emptyList();
        } else {
            this.tiers = tiers;
        }
    }

    /**
     * Direct construction: both arguments are checked for null before assignment, and no defaults
     * apply.
     */
    public PriceTiers(String pricelist, List tiers) {
        Intrinsics.checkNotNullParameter(pricelist, "pricelist");
        Intrinsics.checkNotNullParameter(tiers, "tiers");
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
        if (!Intrinsics.areEqual(this.pricelist, priceTiers.pricelist)) {
            return false;
        }
        return Intrinsics.areEqual(this.tiers, priceTiers.tiers);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as pricelist hash times 31 plus tiers hash, consistent
        // with equals comparing the same two fields.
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
