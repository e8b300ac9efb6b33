/*
 * Describes one line of a summary (product id, name, quantity, unit price, code, unit of measure,
 * a storable flag and an available amount) and converts it to and from a kotlinx.serialization
 * format. productId, name and qty are required on input; the other five are optional with
 * defaults, and isStorable defaults to true. The nested $serializer decodes elements by index into
 * locals and tracks which ones appeared in a bit mask. The constructor that receives that mask
 * enforces the required three and fills in defaults. Encoding always writes the required three and
 * skips optional ones equal to their defaults.
 */
package mx.lanvinix.ventas;


import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlin.jvm.internal.Intrinsics;

public final class SummaryLine {
    /**
     * Exposes the single $serializer instance for callers that reach it through
     * SummaryLine.Companion.
     */
    public static final Companion Companion = new Companion();
    public final int productId;
    public final String name;
    public final double qty;
    public final double priceUnit;
    public final String code;
    public final String uom;
    /**
     * isStorable defaults to true when absent on input or masked out, so serialize writes it only
     * when it is false.
     */
    public final boolean isStorable;
    public final double available;

    // Used by the serializer: each bit of seen marks a property that was present in the input.
    public SummaryLine(int seen, int productId, String name, double qty, double priceUnit, String code, String uom, boolean isStorable, double available) {
        // productId, name and qty are required; the helper always throws.
        if (7 != (seen & 7)) {
            // Example: seen = 3 (productId and name present, qty absent) gives seen & 7 = 3, not
            // 7, so the helper reports the missing qty through a MissingFieldException built from
            // the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Unreachable; it ends the branch for Java's definite-assignment rules, so the final
            // fields below are assigned on a single path.
            throw null;
        }
        // These three are stored as decoded with no defaults, since the check above guarantees
        // each was present.
        this.productId = productId;
        this.name = name;
        this.qty = qty;
        if ((seen & 8) == 0) {
            this.priceUnit = 0.0d;
        } else {
            this.priceUnit = priceUnit;
        }
        if ((seen & 16) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        if ((seen & 32) == 0) {
            this.uom = "";
        } else {
            this.uom = uom;
        }
        if ((seen & 64) == 0) {
            this.isStorable = true;
        } else {
            this.isStorable = isStorable;
        }
        if ((seen & 128) == 0) {
            this.available = 0.0d;
            return;
        }
        this.available = available;
    }

    /**
     * qty, priceUnit and available come first in this parameter order. name, code and uom must not
     * be null, and each check throws naming its parameter.
     */
    public SummaryLine(double qty, double priceUnit, double available, int productId, String name, String code, String uom, boolean isStorable) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(uom, "uom");
        this.productId = productId;
        this.name = name;
        this.qty = qty;
        this.priceUnit = priceUnit;
        this.code = code;
        this.uom = uom;
        this.isStorable = isStorable;
        this.available = available;
    }

    // Bits set in mask replace the matching argument by its default value.
    public SummaryLine(int productId, int mask, String name, String code, String uom, boolean isStorable) {
        // qty, priceUnit and available are always 0.0 here, and productId and name pass through
        // unmasked. Example: mask = 80 (16 + 64) gives code "" and isStorable true while uom is
        // kept.
        this(0.0d, 0.0d, 0.0d, productId, name, (mask & 16) != 0 ? "" : code, (mask & 32) != 0 ? "" : uom, (mask & 64) != 0 ? true : isStorable);
    }

    /**
     * All eight properties must match. Doubles compare with Double.compare, so NaN equals NaN and
     * 0.0 differs from -0.0, consistent with Double.hashCode in hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SummaryLine)) {
            return false;
        }
        SummaryLine line = (SummaryLine) other;
        if (productId != line.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(name, line.name)) {
            return false;
        }
        if (Double.compare(qty, line.qty) != 0) {
            return false;
        }
        if (Double.compare(priceUnit, line.priceUnit) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(code, line.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(uom, line.uom)) {
            return false;
        }
        if (isStorable != line.isStorable) {
            return false;
        }
        return Double.compare(available, line.available) == 0;
    }

    /**
     * Same left-to-right fold, hash = hash * 31 + hash of the property, in the order equals checks
     * them, ending with available and no multiply after it.
     */
    @Override
    public final int hashCode() {
        int hash = (Integer.hashCode(productId) * 31 + name.hashCode()) * 31;
        int hash1 = (hash + Double.hashCode(qty)) * 31;
        int hash2 = ((((hash1 + Double.hashCode(priceUnit)) * 31 + code.hashCode()) * 31 + uom.hashCode()) * 31 + Boolean.hashCode(isStorable)) * 31;
        return Double.hashCode(available) + hash2;
    }

    /**
     * Writes every property as name=value in declaration order inside SummaryLine(...).
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SummaryLine(productId=");
        builder.append(productId);
        builder.append(", name=");
        builder.append(name);
        builder.append(", qty=");
        builder.append(qty);
        builder.append(", priceUnit=");
        builder.append(priceUnit);
        builder.append(", code=");
        builder.append(code).append(", uom=").append(uom).append(", isStorable=");
        return builder.append(isStorable).append(", available=").append(available).append(")").toString();
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $stable = 8;
            // Adds eight elements in the order that fixes their indices and seen bits. The first
            // three are added as not optional, which marks them required, and the remaining five
            // as optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.SummaryLine", INSTANCE, 8);
            serialDescriptor.addElement("productId", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("qty", false);
            serialDescriptor.addElement("priceUnit", true);
            serialDescriptor.addElement("code", true);
            serialDescriptor.addElement("uom", true);
            serialDescriptor.addElement("isStorable", true);
            serialDescriptor.addElement("available", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Returns one serializer per element index in descriptor order, matching the decode calls
         * in deserialize.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, doubleSerializer, doubleSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, doubleSerializer};
        }

        /**
         * Elements may arrive in any order, and locals start at zero, false or null. The seen mask
         * tells the constructor which were present, so a missing required one throws there instead
         * of leaving a null name. An absent isStorable becomes true there despite its local
         * starting at false.
         */
        @Override
        public final SummaryLine deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            int seen = 0;
            int productId = 0;
            boolean isStorable = false;
            String name = null;
            String code = null;
            String uom = null;
            double qty = 0.0d;
            double priceUnit = 0.0d;
            double available = 0.0d;
            boolean decoding = true;
            while (decoding) {
                // -1 ends the loop; any index outside 0..7 throws UnknownFieldException.
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        productId = composite.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        qty = composite.decodeDoubleElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        priceUnit = composite.decodeDoubleElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        code = composite.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        uom = composite.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        isStorable = composite.decodeBooleanElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        available = composite.decodeDoubleElement(desc, 7);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            return new SummaryLine(seen, productId, name, qty, priceUnit, code, uom, isStorable, available);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SummaryLine) value);
        }

        // Optional properties still holding their default value are skipped unless the format asks for defaults.
        public final void serialize(Encoder encoder, SummaryLine value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Fields are read once into locals before encoding. productId, name and qty are then
            // written unconditionally, because decoding requires them.
            int productId = value.productId;
            double available = value.available;
            boolean isStorable = value.isStorable;
            String uom = value.uom;
            String code = value.code;
            double priceUnit = value.priceUnit;
            composite.encodeIntElement(desc, 0, productId);
            composite.encodeStringElement(desc, 1, value.name);
            composite.encodeDoubleElement(desc, 2, value.qty);
            if (composite.shouldEncodeElementDefault(desc, 3) || Double.compare(priceUnit, 0.0d) != 0) {
                composite.encodeDoubleElement(desc, 3, priceUnit);
            }
            if (composite.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(code, "")) {
                composite.encodeStringElement(desc, 4, code);
            }
            if (composite.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(uom, "")) {
                composite.encodeStringElement(desc, 5, uom);
            }
            // Because the default is true, only false is written when defaults are not requested.
            // An omitted true decodes back as true through the constructor.
            if (composite.shouldEncodeElementDefault(desc, 6) || !isStorable) {
                composite.encodeBooleanElement(desc, 6, isStorable);
            }
            // Double.compare keeps -0.0 apart from 0.0, so an available of -0.0 is written while
            // 0.0 is skipped.
            if (composite.shouldEncodeElementDefault(desc, 7) || Double.compare(available, 0.0d) != 0) {
                composite.encodeDoubleElement(desc, 7, available);
            }
            composite.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
