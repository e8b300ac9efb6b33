/*
 * Holds one product line, a product id and a quantity, and converts it through
 * kotlinx.serialization. Both elements are required. The nested $serializer reads them in either
 * order and records each in a two-bit mask. The bit-mask constructor throws a missing-field
 * exception unless both bits are set. Writing always emits both elements, so this type has no
 * defaults to skip.
 */
package mx.lanvinix.ventas.model;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.lang.Deprecated;

import kotlin.jvm.internal.Intrinsics;

/**
 * Línea con { productId, qty }.
 */
public final class LineIn {
    public static final Companion Companion = new Companion();
    public final int productId;
    public final double qty;

    // Constructor del deserializador: seen marca qué campos venían en los datos.
    public LineIn(double qty, int seen, int productId) {
        // Mask 3 needs bit 1 (productId) and bit 2 (qty). Input carrying only qty gives seen = 2,
        // and 2 & 3 = 2, so the constructor throws before assigning anything.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.productId = productId;
        this.qty = qty;
    }

    /**
     * The quantity comes first and the product id second, so new LineIn(2.5, 40) is product 40
     * with quantity 2.5. A call with two int arguments also compiles, with the first widened into
     * the quantity.
     */
    public LineIn(double qty, int productId) {
        this.productId = productId;
        this.qty = qty;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LineIn)) {
            return false;
        }
        LineIn in = (LineIn) o;
        if (productId != in.productId) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode below.
        return Double.compare(qty, in.qty) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(productId) * 31;
        // Folds productId and then qty with multiplier 31; for example, productId 1 contributes 31
        // before the quantity's hash is added.
        return Double.hashCode(qty) + result;
    }

    @Override
    public final String toString() {
        return "LineIn(productId=" + productId + ", qty=" + qty + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final LineIn.$serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            LineIn.$serializer serializer = new LineIn.$serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.LineIn", INSTANCE, 2);
            generated.addElement("productId", false);
            generated.addElement("qty", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        }

        @Override
        public final LineIn deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            double qty = 0.0;
            boolean reading = true;
            int productId = 0;
            int seen = 0;

            // The nested ifs dispatch on element index: 0 is productId, 1 is qty and -1 ends the
            // loop. Any other index raises UnknownFieldException.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        qty = composite.decodeDoubleElement(descriptor, 1);
                        seen |= 2;
                    } else {
                        productId = composite.decodeIntElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            composite.endStructure(descriptor);
            // Arguments follow the bit-mask constructor's order (qty, seen, productId), which
            // differs from the descriptor's element order.
            return new LineIn(qty, seen, productId);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LineIn) value);
        }

        /**
         * Writes productId and then qty unconditionally; neither element has a default to leave
         * out.
         */
        public final void serialize(Encoder encoder, LineIn value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeIntElement(descriptor, 0, value.productId);
            output.encodeDoubleElement(descriptor, 1, value.qty);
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
     * Returns the shared serializer singleton for callers that need this type's serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return LineIn.$serializer.INSTANCE;
        }
    }
}
