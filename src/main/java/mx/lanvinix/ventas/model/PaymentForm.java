/*
 * Represents a payment form as two required strings, code and name, and converts it to and from
 * any kotlinx.serialization format. Decoding reads both elements by index into a two-bit seen
 * mask. The mask-aware constructor then rejects input missing either element. Encoding always
 * writes both, because neither element has a default.
 */
package mx.lanvinix.ventas.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.lang.Deprecated;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Forma de pago: codigo y nombre, ambos obligatorios. */
public final class PaymentForm {

    /**
     * Shared holder whose serializer() returns $serializer.INSTANCE, the object whose descriptor
     * the missing-field check uses.
     */
    public static final Companion Companion = new Companion();

    public final String code;
    public final String name;

    /** Usado al deserializar: cada bit de seen marca un campo leido; ambos son obligatorios. */
    public PaymentForm(int seen, String code, String name) {
        // Mask 3 covers bit 1 (code) and bit 2 (name). For seen = 2, where only name was read, 2 &
        // 3 = 2, so code is reported missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException ever returns, this throw still ends construction, so
            // no form is built with an element unread.
            throw null;
        }
        // Neither element has a default, so once the check passes both decoded values are stored
        // directly.
        this.code = code;
        this.name = name;
    }

    /**
     * No checks are made here. hashCode calls hashCode on both strings, so they must be non-null
     * for a form built this way.
     */
    public PaymentForm(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String toString() {
        return "PaymentForm(code=" + this.code + ", name=" + this.name + ')';
    }

    public int hashCode() {
        // Combines code and then name with multiplier 31, matching the two fields compared in
        // equals.
        int result = this.code.hashCode();
        result = result * 31 + this.name.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentForm) {
                PaymentForm form = (PaymentForm) other;
                // Intrinsics.areEqual is a null-tolerant equals, so two forms match exactly when
                // both strings match.
                if (Intrinsics.areEqual(this.code, form.code) && Intrinsics.areEqual(this.name, form.name)) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        }
        return true;
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return PaymentForm.$serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final PaymentForm.$serializer INSTANCE = new PaymentForm.$serializer();

        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {

            // code is element 0 and name is element 1, and both are flagged non-optional. This
            // order must match the indices in deserialize, serialize and the seen bits.
            PluginGeneratedSerialDescriptor pluginDescriptor =
                    new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.PaymentForm", INSTANCE, 2);
            pluginDescriptor.addElement("code", false);
            pluginDescriptor.addElement("name", false);
            descriptor = pluginDescriptor;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE
            };
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public PaymentForm deserialize(Decoder decoder) {

            PaymentForm form;

            SerialDescriptor desc = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);

            String code = null;
            String name = null;
            int seen = 0;

            boolean running = true;
            while (running) {

                // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
                // A repeated element overwrites the earlier value.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        code = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);

            // The constructor decides whether both elements arrived. If either is absent, it
            // throws instead of returning a form.
            form = new PaymentForm(seen, code, name);
            return form;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PaymentForm) value);
        }

        public final void serialize(Encoder encoder, PaymentForm value) {

            SerialDescriptor desc = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);

            // Both elements are written unconditionally in descriptor order, with no default test,
            // because neither has a default.
            output.encodeStringElement(desc, 0, value.code);
            output.encodeStringElement(desc, 1, value.name);
            output.endStructure(desc);
        }

        private $serializer() {
        }
    }
}
