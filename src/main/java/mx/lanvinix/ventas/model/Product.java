/*
 * Holds an id, name, code, uom, price, available amount, isStorable flag and an optional
 * sourceAvailable, with a kotlinx.serialization serializer reached through Companion.serializer.
 * Decoding reads elements in any order into locals and sets bit 1 << index in seenMask for each
 * one read. It then passes everything to the mask constructor, which rejects input lacking id or
 * name and fills defaults for the other six fields. Encoding always writes id and name, and writes
 * each other field only when it differs from its default or the format asks for defaults. equals,
 * hashCode and toString cover all eight fields.
 */
package mx.lanvinix.ventas.model;


import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Product {
    public static final Companion Companion = new Companion();

    /**
     * Required on decode; no default exists, and a missing id makes the mask constructor throw.
     */
    public final int id;

    public final String name;

    /**
     * Empty string when absent from the input; the public constructor rejects null.
     */
    public final String code;

    /**
     * Same rule as code: empty string when absent.
     */
    public final String uom;

    /**
     * 0.0 when absent; serialize skips a value that compares equal to 0.0 under Double.compare.
     */
    public final double price;

    public final double available;

    /**
     * Defaults to true when absent, unlike the false that the decoder's local starts with.
     */
    public final boolean isStorable;

    /**
     * Boxed and nullable; null both when absent and when the input carries an explicit null.
     */
    public final Double sourceAvailable;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Eight elements whose positions 0 to 7 are the indices used by the decode switch, the
            // mask bits and every encode call.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.Product", INSTANCE, 8);
            // false makes id and name required; the six fields after them are added with true,
            // meaning optional.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("uom", true);
            pluginGeneratedSerialDescriptor.addElement("price", true);
            pluginGeneratedSerialDescriptor.addElement("available", true);
            pluginGeneratedSerialDescriptor.addElement("isStorable", true);
            pluginGeneratedSerialDescriptor.addElement("sourceAvailable", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One StringSerializer instance is reused for name, code and uom.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow descriptor order: IntSerializer.INSTANCE for id, three string serializers, DoubleSerializer.INSTANCE for
            // price and available, BooleanSerializer.INSTANCE for isStorable, and BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE) for sourceAvailable.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
        }

        @Override
        public final Product deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Each local starts at a placeholder; the mask constructor ignores the placeholder of
            // any field whose bit stays clear.
            Double sourceAvailable = null;
            int seenMask = 0;
            int id = 0;
            boolean isStorable = false;
            String name = null;
            String code = null;
            String uom = null;
            double price = 0.0d;
            double available = 0.0d;
            boolean reading = true;
            while (reading) {
                // Example: index 5 reads available and sets bit 32, that is 1 << 5; index -1 ends
                // the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeIntElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        name = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        code = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        uom = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        price = beginStructure.decodeDoubleElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        available = beginStructure.decodeDoubleElement(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        isStorable = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        // The nullable decoder accepts an explicit null, which still sets bit 128,
                        // so null is stored just as when the field is absent.
                        sourceAvailable = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, sourceAvailable);
                        seenMask |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 aborts decoding, with that index carried in the
                        // exception.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Example: input with only id 7 and a name yields seenMask 3 and passes the required
            // check. code and uom are left empty, price and available 0.0, isStorable true and
            // sourceAvailable null.
            return new Product(seenMask, id, name, code, uom, price, available, isStorable, sourceAvailable);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not a Product fails the
            // cast.
            serialize(encoder, (Product) obj);
        }

        public final void serialize(Encoder encoder, Product product) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(product, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // id and name are written unconditionally because the descriptor marks them required,
            // and deserialize rejects input without them.
            beginStructure.encodeIntElement(serialDescriptor, 0, product.id);
            beginStructure.encodeStringElement(serialDescriptor, 1, product.name);
            // Default values are written only when the format asks for them.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(product.code, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 2, product.code);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(product.uom, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 3, product.uom);
            }
            // Double.compare separates -0.0 from 0.0, so -0.0 is written; NaN also compares
            // unequal to 0.0 and is written.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || Double.compare(product.price, 0.0d) != 0) {
                beginStructure.encodeDoubleElement(serialDescriptor, 4, product.price);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || Double.compare(product.available, 0.0d) != 0) {
                beginStructure.encodeDoubleElement(serialDescriptor, 5, product.available);
            }
            // isStorable defaults to true, so only false is written unless shouldEncodeElementDefault asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || !product.isStorable) {
                beginStructure.encodeBooleanElement(serialDescriptor, 6, product.isStorable);
            }
            // When defaults are requested, a null is written explicitly through the nullable
            // encoder; otherwise only a non-null value is written.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || product.sourceAvailable != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, product.sourceAvailable);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // Used by the serializer; each bit of seenMask tells whether that field was present.
    public Product(int seenMask, int id, String name, String code, String uom, double price, double available, boolean isStorable, Double sourceAvailable) {
        // id and name are required.
        if (3 != (seenMask & 3)) {
            // Example: id alone gives seenMask 1, and 1 & 3 = 1, so this branch runs. The throw
            // null stops the constructor from going on with id or name unset if throwMissingFieldException returns.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Reached only when both bits 1 and 2 are set, so id and name come from the input.
        this.id = id;
        this.name = name;
        if ((seenMask & 4) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        if ((seenMask & 8) == 0) {
            this.uom = "";
        } else {
            this.uom = uom;
        }
        if ((seenMask & 16) == 0) {
            this.price = 0.0d;
        } else {
            this.price = price;
        }
        if ((seenMask & 32) == 0) {
            this.available = 0.0d;
        } else {
            this.available = available;
        }
        // Example: seenMask 3 leaves bit 64 clear, so isStorable becomes true even though the
        // decoder's local was false.
        if ((seenMask & 64) == 0) {
            this.isStorable = true;
        } else {
            this.isStorable = isStorable;
        }
        if ((seenMask & 128) == 0) {
            this.sourceAvailable = null;
        } else {
            this.sourceAvailable = sourceAvailable;
        }
    }

    /**
     * Compares all eight fields; the doubles go through Double.compare, so two NaN prices are
     * equal while 0.0 and -0.0 are not, matching Double.hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Product)) {
            return false;
        }
        Product product = (Product) obj;
        if (this.id != product.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, product.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, product.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uom, product.uom)) {
            return false;
        }
        if (Double.compare(this.price, product.price) != 0) {
            return false;
        }
        if (Double.compare(this.available, product.available) != 0) {
            return false;
        }
        if (this.isStorable != product.isStorable) {
            return false;
        }
        return Intrinsics.areEqual(this.sourceAvailable, product.sourceAvailable);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before each
        // add; int overflow simply wraps.
        int hashCombine = (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
        int hash = (((((hashCombine + this.code.hashCode()) * 31 + this.uom.hashCode()) * 31 + Double.hashCode(this.price)) * 31 + Double.hashCode(this.available)) * 31 + Boolean.hashCode(this.isStorable)) * 31;
        Double sourceAvailable = this.sourceAvailable;
        // A null sourceAvailable contributes 0.
        return hash + (sourceAvailable == null ? 0 : sourceAvailable.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, showing a null sourceAvailable as null.
        StringBuilder sb = new StringBuilder("Product(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", code=");
        sb.append(this.code).append(", uom=").append(this.uom).append(", price=");
        sb.append(this.price);
        sb.append(", available=");
        sb.append(this.available);
        sb.append(", isStorable=");
        sb.append(this.isStorable);
        sb.append(", sourceAvailable=");
        sb.append(this.sourceAvailable);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Direct construction with every value given: name, code and uom must be non-null,
     * sourceAvailable may be null, and no defaults or required-field check apply.
     */
    public Product(int id, String name, String code, String uom, double price, double available, boolean isStorable, Double sourceAvailable) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(uom, "uom");
        this.id = id;
        this.name = name;
        this.code = code;
        this.uom = uom;
        this.price = price;
        this.available = available;
        this.isStorable = isStorable;
        this.sourceAvailable = sourceAvailable;
    }
}
