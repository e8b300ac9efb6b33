/*
 * Holds an immutable record of an int id, name, code, barcode and uom strings, an isStorable flag
 * and a lstPrice double, and converts it to and from kotlinx.serialization formats. Only id and
 * name are required. The other five elements have defaults ("" for the strings, true for
 * isStorable, 0.0 for lstPrice), which the mask-taking constructor applies when deserialize did
 * not see them. serialize mirrors those defaults by omitting any element equal to its default
 * unless the format asks for defaults, so a value written and read back compares equal. The static
 * descriptor fixes the element indices 0 to 6 that both directions use.
 */
package mx.lanvinix.ventas.model;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CatalogProduct {

    public static final Companion Companion = new Companion();

    public final int id;
    public final String name;
    public final String code;
    public final String barcode;
    public final String uom;
    public final boolean isStorable;
    public final double lstPrice;

    public CatalogProduct(int id, String name, String code, String barcode, String uom, boolean isStorable, double lstPrice) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.barcode = barcode;
        this.uom = uom;
        this.isStorable = isStorable;
        this.lstPrice = lstPrice;
    }

    // Used by the serializer; each bit of "seen" marks a decoded field, missing optional ones get defaults.
    public CatalogProduct(int seen, int id, String name, String code, String barcode, String uom, boolean isStorable, double lstPrice) {
        // Mask 3 covers bits 0 (id) and 1 (name), the only required elements. Input with just an
        // id gives seen = 1, and 1 & 3 = 1, so the missing-field exception reports name. The
        // remaining bits are checked one by one below.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // A clear bit 2 means code was absent, so "" replaces the null left by deserialize.
        if ((seen & 4) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        if ((seen & 8) == 0) {
            this.barcode = "";
        } else {
            this.barcode = barcode;
        }
        // 0x10 is bit 4, uom, which like code and barcode defaults to "".
        if ((seen & 0x10) == 0) {
            this.uom = "";
        } else {
            this.uom = uom;
        }
        // A clear bit 5 means isStorable was absent, and it defaults to true, not to the false
        // that deserialize's local starts with. For example, seen = 0b0000011 gives isStorable =
        // true and lstPrice = 0.0.
        if ((seen & 0x20) == 0) {
            this.isStorable = true;
        } else {
            this.isStorable = isStorable;
        }
        // Bit 6 (0x40) is lstPrice; when it is absent the price is 0.0.
        if ((seen & 0x40) == 0) {
            this.lstPrice = 0.0;
        } else {
            this.lstPrice = lstPrice;
        }
    }

    public final static class $serializer implements GeneratedSerializer {

        public final static $serializer INSTANCE = new $serializer();

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in descriptor index order: int, four strings, boolean,
            // double.
            return new KSerializer[] {
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final CatalogProduct deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int idValue = 0;
            String nameValue = null;
            String codeValue = null;
            String barcodeValue = null;
            String uomValue = null;
            // Each case sets the bit equal to its element index, so bit n in flags means element n
            // was read. The constructor relies on this to tell absence from a value equal to the
            // local's starting value.
            int flags = 0;
            // isStorableValue starts false, but a missing isStorable still ends up true, because
            // the constructor ignores this local when bit 5 is clear.
            boolean isStorableValue = false;
            double lstPriceValue = 0d;
            boolean decodingComplete = true;
            while (decodingComplete) {
                // Returns element indices in input order until -1. A repeated element overwrites
                // the earlier value.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decodingComplete = false;
                        break;
                    case 0:
                        idValue = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        flags |= 0b00000001;
                        break;
                    case 1:
                        nameValue = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        flags |= 0b00000010;
                        break;
                    case 2:
                        codeValue = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        flags |= 0b00000100;
                        break;
                    case 3:
                        barcodeValue = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        flags |= 0b00001000;
                        break;
                    case 4:
                        uomValue = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        flags |= 0b00010000;
                        break;
                    case 5:
                        isStorableValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                        flags |= 0b00100000;
                        break;
                    case 6:
                        lstPriceValue = compositeDecoder.decodeDoubleElement(serialDescriptor, 6);
                        flags |= 0b01000000;
                        break;
                    default:
                        // Any index beyond 6 has no field, so decoding aborts.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new CatalogProduct(flags, idValue, nameValue, codeValue, barcodeValue, uomValue, isStorableValue, lstPriceValue);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CatalogProduct) value);
        }

        public final void serialize(Encoder encoder, CatalogProduct value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            int idValue = value.id;
            double lstPriceValue = value.lstPrice;
            boolean isStorableValue = value.isStorable;
            String uomValue = value.uom;
            String barcodeValue = value.barcode;
            String codeValue = value.code;
            // id and name are required elements and are always written.
            compositeEncoder.encodeIntElement(serialDescriptor, 0, idValue);
            String nameValue = value.name;
            compositeEncoder.encodeStringElement(serialDescriptor, 1, nameValue);
            // Each optional element is skipped when it equals its default and
            // shouldEncodeElementDefault, which follows the format's setting for writing defaults,
            // returns false. Decoding then restores the same default.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Objects.equals(codeValue, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, codeValue);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Objects.equals(barcodeValue, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 3, barcodeValue);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Objects.equals(uomValue, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 4, uomValue);
            }
            // isStorable is written only when it is false, since true is its default.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !isStorableValue) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 5, isStorableValue);
            }
            // (double) 0.0f is exactly 0.0. Double.compare treats -0.0 as different from 0.0, so a
            // price of -0.0 is still written, while 0.0 is omitted and restored as 0.0 on decode.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || Double.compare(lstPriceValue, (double) 0.0f) != 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 6, lstPriceValue);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final static int $stable = 8;

        private final static SerialDescriptor descriptor;

        static {
            // The element order sets indices 0 to 6. true marks the last five as optional,
            // matching the defaults applied in the constructor and the skips in serialize.
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.CatalogProduct", INSTANCE, 7);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("code", true);
            serialDescriptor.addElement("barcode", true);
            serialDescriptor.addElement("uom", true);
            serialDescriptor.addElement("isStorable", true);
            serialDescriptor.addElement("lstPrice", true);
            descriptor = serialDescriptor;
        }
    }

    public final static class Companion {
        public final KSerializer serializer() {
            // Returns the single shared serializer used for every encode and decode of this class.
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CatalogProduct)) return false;
        CatalogProduct that = (CatalogProduct) other;
        if (this.id != that.id) return false;
        if (!Objects.equals(this.name, that.name)) return false;
        if (!Objects.equals(this.code, that.code)) return false;
        if (!Objects.equals(this.barcode, that.barcode)) return false;
        if (!Objects.equals(this.uom, that.uom)) return false;
        if (this.isStorable != that.isStorable) return false;
        // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0, in line with
        // Double.hashCode.
        return Double.compare(this.lstPrice, that.lstPrice) == 0;
    }

    @Override
    public final int hashCode() {
        int result;
        // Starts from the id itself and folds in every field with multiplier 31, the same fields
        // that equals compares.
        result = id;
        result = result * 31 + name.hashCode();
        result = result * 31 + code.hashCode();
        result = result * 31 + barcode.hashCode();
        result = result * 31 + uom.hashCode();
        result = result * 31 + Boolean.hashCode(isStorable);
        result = result * 31 + Double.hashCode(lstPrice);
        return result;
    }

    @Override
    public final String toString() {
        return "CatalogProduct(id=" + id + ", name=" + name + ", code=" + code + ", barcode=" + barcode + ", uom=" + uom + ", isStorable=" + isStorable + ", lstPrice=" + lstPrice + ")";
    }
}
