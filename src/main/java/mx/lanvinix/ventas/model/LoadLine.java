/*
 * Holds one load line: a name, a quantity and an optional loaded amount that may be null. The
 * nested $serializer requires name and qty and treats loaded as optional and nullable. It collects
 * elements in any order into locals and a three-bit mask, which the bit-mask constructor checks.
 * On output, loaded is left out while it is null unless the format asks for defaults, so a null
 * and an absent loaded read back the same.
 */
package mx.lanvinix.ventas.model;


import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.lang.Deprecated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Línea de carga: [name] y [qty]; [loaded] es opcional.
 */
public final class LoadLine {
    public static final Companion Companion = new Companion();
    /**
     * Null means no loaded amount. It is both the default when the element is absent and an
     * allowed explicit value in the input.
     */
    public final Double loaded;
    public final double qty;
    public final String name;

    // Constructor del deserializador: seen marca qué campos venían en los datos.
    public LoadLine(int seen, String name, double qty, Double loaded) {
        // Mask 3 requires name (bit 1) and qty (bit 2); loaded is bit 4 and may be missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.qty = qty;
        // When bit 4 is unset the field becomes null, the same value serialize treats as the
        // default, so a line written without loaded reads back equal.
        if ((seen & 4) == 0) {
            this.loaded = null;
        } else {
            this.loaded = loaded;
        }
    }

    /**
     * Constructor for application code; pass null as loaded when there is no loaded amount.
     */
    public LoadLine(String name, double qty, Double loaded) {
        this.name = name;
        this.qty = qty;
        this.loaded = loaded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadLine)) {
            return false;
        }
        LoadLine line = (LoadLine) o;
        if (!Intrinsics.areEqual(name, line.name)) {
            return false;
        }
        if (Double.compare(qty, line.qty) != 0) {
            return false;
        }
        // areEqual is null-safe, so two lines that both lack loaded compare equal. Double.equals
        // beneath it handles NaN and -0.0 the same way Double.compare does.
        if (!Intrinsics.areEqual(loaded, line.loaded)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode() * 31;
        int withQty = (result + Double.hashCode(qty)) * 31;
        Double loadedValue = loaded;
        // A null loaded contributes 0. For example, a name hash h and a qty hash q give (h * 31 +
        // q) * 31 + 0.
        return withQty + (loadedValue == null ? 0 : loadedValue.hashCode());
    }

    @Override
    public final String toString() {
        return "LoadLine(name=" + name + ", qty=" + qty + ", loaded=" + loaded + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final LoadLine.$serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            LoadLine.$serializer serializer = new LoadLine.$serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.LoadLine", INSTANCE, 3);
            generated.addElement("name", false);
            generated.addElement("qty", false);
            generated.addElement("loaded", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // The third entry wraps the double serializer as nullable, matching the nullable
            // loaded element at index 2.
            return new KSerializer[]{StringSerializer.INSTANCE, doubleSerializer, BuiltinSerializersKt.getNullable(doubleSerializer)};
        }

        @Override
        public final LoadLine deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String name = null;
            boolean reading = true;
            double qty = 0.0;
            int seen = 0;
            Double loaded = null;

            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }

                            // The nullable decode accepts an explicit null in the input and still
                            // sets bit 4. An explicit null and an absent element both end as null,
                            // and they differ only in seen.
                            loaded = (Double) composite.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, loaded);
                            seen |= 4;
                        } else {
                            qty = composite.decodeDoubleElement(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        name = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            composite.endStructure(descriptor);
            // Arguments follow the bit-mask constructor's order (seen, name, qty, loaded).
            return new LoadLine(seen, name, qty, loaded);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoadLine) value);
        }

        public final void serialize(Encoder encoder, LoadLine value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String name = value.name;
            Double loaded = value.loaded;
            output.encodeStringElement(descriptor, 0, name);
            output.encodeDoubleElement(descriptor, 1, value.qty);
            // For example, new LoadLine("A", 5.0, null) writes only name and qty unless the format
            // asks for defaults. When loaded is written, it goes through the nullable path, so an
            // explicit null is encoded as null.
            if (output.shouldEncodeElementDefault(descriptor, 2) || loaded != null) {
                output.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, loaded);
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

    public static final class Companion {
        public final KSerializer serializer() {
            return LoadLine.$serializer.INSTANCE;
        }
    }
}
