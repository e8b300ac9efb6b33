/*
 * Holds five immutable strings (name, street, city, vat, logo) and converts them to and from
 * kotlinx.serialization formats, with every element optional and defaulting to "". The no-argument
 * constructor builds the all-empty value. deserialize gathers whatever elements appear into a bit
 * mask, and the mask-taking constructor fills the rest with "". serialize leaves out each element
 * that is "" unless the format asks for defaults. Because these defaults match, an empty structure
 * decodes to a value equal to new CompanyHeader(), and that value encodes as an empty structure
 * when defaults are not written.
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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CompanyHeader {

    public static final Companion Companion = new Companion();

    public final String name;
    public final String street;
    public final String city;
    public final String vat;
    public final String logo;

    public CompanyHeader(String name, String street, String city, String vat, String logo) {
        this.name = name;
        this.street = street;
        this.city = city;
        this.vat = vat;
        this.logo = logo;
    }

    /**
     * Passes "" for all five fields, the same values the serializer treats as defaults, so this
     * instance equals one decoded from an empty structure.
     */
    public CompanyHeader() {
        this("", "", "", "", "");
    }

    // Used by the serializer; each bit of "seen" marks a decoded field, missing ones default to "".
    public CompanyHeader(int seen, String name, String street, String city, String vat, String logo) {
        // There is no required-field check here: every element is optional, so seen = 0 is valid
        // and yields five empty strings. Bit 0 is name.
        if ((seen & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        // Bits 1 to 4 (values 2, 4, 8 and 0x10) map to street, city, vat and logo in descriptor
        // order.
        if ((seen & 2) == 0) {
            this.street = "";
        } else {
            this.street = street;
        }
        if ((seen & 4) == 0) {
            this.city = "";
        } else {
            this.city = city;
        }
        if ((seen & 8) == 0) {
            this.vat = "";
        } else {
            this.vat = vat;
        }
        // For example, with seen = 0b10001 = 17 only name and logo keep their decoded values;
        // street, city and vat were set to "" above.
        if ((seen & 0x10) == 0) {
            this.logo = "";
        } else {
            this.logo = logo;
        }
    }

    public final static class $serializer implements GeneratedSerializer {

        public final static $serializer INSTANCE = new $serializer();

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] {
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final CompanyHeader deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // i collects one bit per decoded element, bit n for element n, and is passed to the
            // constructor as its seen mask.
            int i = 0;
            String nameValue = null;
            String streetValue = null;
            String cityValue = null;
            String vatValue = null;
            String logoValue = null;
            boolean decodingComplete = true;
            while (decodingComplete) {
                // The loop runs until decodeElementIndex returns -1. Elements may come in any
                // order, and a repeated one overwrites the earlier value.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decodingComplete = false;
                        break;
                    case 0:
                        nameValue = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        i |= 0b00000001;
                        break;
                    case 1:
                        streetValue = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        i |= 0b00000010;
                        break;
                    case 2:
                        cityValue = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        i |= 0b00000100;
                        break;
                    case 3:
                        vatValue = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        i |= 0b00001000;
                        break;
                    case 4:
                        logoValue = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        i |= 0b00010000;
                        break;
                    default:
                        // Indices beyond 4 have no field, so decoding aborts rather than dropping
                        // the element.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new CompanyHeader(i, nameValue, streetValue, cityValue, vatValue, logoValue);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CompanyHeader) value);
        }

        public final void serialize(Encoder encoder, CompanyHeader value) {
            String logoValue = value.logo;
            String vatValue = value.vat;
            String cityValue = value.city;
            String streetValue = value.street;
            String nameValue = value.name;
            SerialDescriptor serialDescriptor = descriptor;
            // The field values are read before beginStructure, but nothing is written until after
            // it, and elements are emitted in index order 0 to 4.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Each element is written only if shouldEncodeElementDefault says the format writes
            // defaults or the value differs from "". When the format does not write defaults, new
            // CompanyHeader() therefore encodes as an empty structure.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Objects.equals(nameValue, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, nameValue);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Objects.equals(streetValue, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, streetValue);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Objects.equals(cityValue, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, cityValue);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Objects.equals(vatValue, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 3, vatValue);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Objects.equals(logoValue, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 4, logoValue);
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
            // Five elements, all marked optional with true to match the constructor defaults.
            // Their order gives the indices 0 to 4 used by deserialize and serialize.
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.CompanyHeader", INSTANCE, 5);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("street", true);
            serialDescriptor.addElement("city", true);
            serialDescriptor.addElement("vat", true);
            serialDescriptor.addElement("logo", true);
            descriptor = serialDescriptor;
        }
    }

    public final static class Companion {
        public final KSerializer serializer() {
            // Returns the single shared serializer instance, the entry point for encoding or
            // decoding this class.
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompanyHeader)) return false;
        CompanyHeader that = (CompanyHeader) other;
        if (!Objects.equals(this.name, that.name)) return false;
        if (!Objects.equals(this.street, that.street)) return false;
        if (!Objects.equals(this.city, that.city)) return false;
        if (!Objects.equals(this.vat, that.vat)) return false;
        return Objects.equals(this.logo, that.logo);
    }

    @Override
    public final int hashCode() {
        int result;
        // Folds the five string hashes with multiplier 31 over the same fields that equals
        // compares, so equal headers hash alike.
        result = name.hashCode();
        result = result * 31 + street.hashCode();
        result = result * 31 + city.hashCode();
        result = result * 31 + vat.hashCode();
        result = result * 31 + logo.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CompanyHeader(name=" + name + ", street=" + street + ", city=" + city + ", vat=" + vat + ", logo=" + logo + ")";
    }
}
