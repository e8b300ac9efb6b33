/*
 * Holds the session start-up payload: user id, name and login, a company Ref, an optional
 * RouteInfo, a collect-on-sale flag, a map from mode name to ModeInfo, a Today value, a list of
 * PaymentForm entries and a server time string. $serializer maps this to ten indexed elements.
 * deserialize gathers them with a bit mask, and the bit-mask constructor rejects input lacking any
 * of the first four and fills defaults for the rest. serialize omits each optional element equal
 * to that default unless the encoder asks for defaults. findRef reads the mode map to give a
 * mode's Ref.
 */
package mx.lanvinix.ventas.model;


import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

// ============================================================
// Home – datos de inicio de sesión + hoy.
// serverTime: hora "actual" del servidor.
// ============================================================
public final class Home {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializer table indexed like the descriptor. Slot 6 serializes the modes map
     * with String keys and ModeInfo values, and slot 8 serializes the PaymentForm list. Only these
     * two slots are read.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, null, null, null, null, null, (KSerializer)(new LinkedHashMapSerializer(StringSerializer.INSTANCE, ModeInfo.$serializer.INSTANCE)), null, (KSerializer)(new ArrayListSerializer(PaymentForm.$serializer.INSTANCE)), null};
    public final int userId;
    public final String userName;
    public final String userLogin;
    public final Ref company;

    public final RouteInfo route;
    /**
     * This flag defaults to true rather than false, which is why serialize compares it differently
     * from the other fields.
     */
    public final boolean collectOnSale;
    public final Map modes;
    public final Today today;

    public final List paymentForms;
    public final String serverTime;

    // Usado al deserializar: "seen" marca los campos presentes; los cuatro primeros son obligatorios.
    public Home(int seen, int userId, String userName, String userLogin, Ref company, RouteInfo route, boolean collectOnSale, Map modes, Today today, List paymentForms, String serverTime) {
        // The low four bits (userId, userName, userLogin, company) must all be set. Otherwise
        // throwMissingFieldException is called and the constructor ends by throwing. Example: seen = 0x20F builds a
        // Home with those four fields plus serverTime, and everything else defaulted.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
        this.userLogin = userLogin;
        this.company = company;
        this.route = (seen & 0x10) == 0 ? null : route;
        // When the element is absent, collectOnSale becomes true, unlike the other defaults. This
        // is why serialize writes it only when it is false.
        this.collectOnSale = (seen & 0x20) == 0 ? true : collectOnSale;
        this.modes = (seen & 0x40) == 0 ? MapsKt.emptyMap() : modes;
        // today falls back to a newly built Today, and serialize compares against another new
        // Today(). So the element is omitted on write only when the value equals a no-argument
        // Today under that class's equals.
        this.today = (seen & 0x80) == 0 ? new Today() : today;
        this.paymentForms = (seen & 0x100) == 0 ? CollectionsKt.emptyList() : paymentForms;
        this.serverTime = (seen & 0x200) == 0 ? "" : serverTime;
    }

    /**
     * This direct constructor has no null checks. modes and paymentForms are typed here as
     * LinkedHashMap and ArrayList, but the fields hold them as Map and List.
     */
    public Home(int userId, String userName, String userLogin, Ref company, RouteInfo route, boolean collectOnSale, LinkedHashMap modes, Today today, ArrayList paymentForms, String serverTime) {
        super();
        this.userId = userId;
        this.userName = userName;
        this.userLogin = userLogin;
        this.company = company;
        this.route = route;
        this.collectOnSale = collectOnSale;
        this.modes = modes;
        this.today = today;
        this.paymentForms = paymentForms;
        this.serverTime = serverTime;
    }


    /**
     * Returns the Ref of the ModeInfo stored under mode, or null when the map has no entry for
     * that key. With the default empty map it returns null for every mode.
     */
    public final Ref findRef(String mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        ModeInfo info = (ModeInfo)this.modes.get(mode);
        if (info != null) {
            return info.ref;
        }
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once. Otherwise fields are compared in declaration order and
        // the first mismatch returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof Home)) {
            return false;
        }
        Home home = (Home)o;
        if (this.userId != home.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, home.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userLogin, home.userLogin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, home.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.route, home.route)) {
            return false;
        }
        if (this.collectOnSale != home.collectOnSale) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modes, home.modes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.today, home.today)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentForms, home.paymentForms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverTime, home.serverTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only route is guarded against null. userName, userLogin, company, modes, today,
        // paymentForms and serverTime are hashed directly, so a null in any of them makes hashCode
        // throw NullPointerException.
        int hash = ((Integer.hashCode(this.userId) * 31 + this.userName.hashCode()) * 31 + this.userLogin.hashCode()) * 31;
        hash = (this.company.hashCode() + hash) * 31;
        hash = ((hash + (this.route == null ? 0 : this.route.hashCode())) * 31 + Boolean.hashCode(this.collectOnSale)) * 31;
        hash = (this.modes.hashCode() + hash) * 31;
        hash = (this.today.hashCode() + hash) * 31;
        hash = (this.paymentForms.hashCode() + hash) * 31;
        return this.serverTime.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Home(userId=" + this.userId + ", userName=" + this.userName + ", userLogin=" + this.userLogin + ", company=" + this.company + ", route=" + this.route
                + ", collectOnSale=" + this.collectOnSale + ", modes=" + this.modes + ", today=" + this.today + ", paymentForms=" + this.paymentForms + ", serverTime="
                + this.serverTime + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Ten elements: the order sets indices 0 to 9 and seen bits 1 << index. userId,
            // userName, userLogin and company are required, and the other six have defaults.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.Home", (GeneratedSerializer)serializer, 10);
            desc.addElement("userId", false);
            desc.addElement("userName", false);
            desc.addElement("userLogin", false);
            desc.addElement("company", false);
            desc.addElement("route", true);
            desc.addElement("collectOnSale", true);
            desc.addElement("modes", true);
            desc.addElement("today", true);
            desc.addElement("paymentForms", true);
            desc.addElement("serverTime", true);
            descriptor = (SerialDescriptor)desc;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method to the typed one. An argument that is not a
            // Home fails the cast with ClassCastException.
            serialize(encoder, (Home)o);
        }

        public final void serialize(Encoder encoder, Home value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer[] childSerializers = Home.serializers;
            int userId = value.userId;
            String serverTime = value.serverTime;
            List paymentForms = value.paymentForms;
            Today today = value.today;
            Map modes = value.modes;
            boolean collectOnSale = value.collectOnSale;
            RouteInfo route = value.route;
            output.encodeIntElement(desc, 0, userId);
            output.encodeStringElement(desc, 1, value.userName);
            output.encodeStringElement(desc, 2, value.userLogin);
            // company is written as a non-null element with Ref's serializer, matching its
            // required flag in the descriptor.
            output.encodeSerializableElement(desc, 3, Ref.$serializer.INSTANCE, value.company);
            // A null route is skipped unless defaults are requested. When it is written, the
            // nullable encoder allows a null value.
            if (output.shouldEncodeElementDefault(desc, 4) || route != null) {
                output.encodeNullableSerializableElement(desc, 4, RouteInfo.$serializer.INSTANCE, route);
            }

            // The test is on !collectOnSale because true is the default. So true is omitted and
            // false is always written.
            if (output.shouldEncodeElementDefault(desc, 5) || !collectOnSale) {
                output.encodeBooleanElement(desc, 5, collectOnSale);
            }

            // Any empty map equals emptyMap() under Map equality, so an empty modes map is skipped
            // and reads back as emptyMap().
            if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(modes, MapsKt.emptyMap())) {
                output.encodeSerializableElement(desc, 6, childSerializers[6], modes);
            }

            if (output.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(today, new Today())) {
                output.encodeSerializableElement(desc, 7, Today.$serializer.INSTANCE, today);
            }

            if (output.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(paymentForms, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 8, childSerializers[8], paymentForms);
            }

            if (output.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(serverTime, "")) {
                output.encodeStringElement(desc, 9, serverTime);
            }

            output.endStructure(desc);
        }

        @Override
        public final Home deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] childSerializers = Home.serializers;
            int userId = 0;
            // collectOnSale starts false here. When the element is absent, bit 32 stays clear and
            // the constructor replaces it with true.
            boolean collectOnSale = false;
            int seen = 0;
            String userName = null;
            String userLogin = null;
            Ref company = null;
            RouteInfo route = null;
            Map modes = null;
            Today today = null;
            String serverTime = null;
            List paymentForms = null;
            boolean reading = true;

            while(reading) {
                // -1 ends the loop. A repeated element overwrites the earlier one, and nested
                // values (company, route, modes, today, paymentForms) pass the previous value to
                // the decoder.
                int index = input.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        userId = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        userName = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        userLogin = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        company = (Ref)input.decodeSerializableElement(desc, 3, Ref.$serializer.INSTANCE, company);
                        seen |= 8;
                        break;
                    case 4:
                        // An explicit null route still sets bit 16, giving the same null as an
                        // absent route.
                        route = (RouteInfo)input.decodeNullableSerializableElement(desc, 4, RouteInfo.$serializer.INSTANCE, route);
                        seen |= 16;
                        break;
                    case 5:
                        collectOnSale = input.decodeBooleanElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        modes = (Map)input.decodeSerializableElement(desc, 6, childSerializers[6], modes);
                        seen |= 64;
                        break;
                    case 7:
                        today = (Today)input.decodeSerializableElement(desc, 7, Today.$serializer.INSTANCE, today);
                        seen |= 128;
                        break;
                    case 8:
                        paymentForms = (List)input.decodeSerializableElement(desc, 8, childSerializers[8], paymentForms);
                        seen |= 256;
                        break;
                    case 9:
                        serverTime = input.decodeStringElement(desc, 9);
                        seen |= 512;
                        break;
                    default:
                        // Any index outside 0 to 9 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before the constructor runs, so missing required fields are
            // reported only after the whole object has been read.
            input.endStructure(desc);
            // Example: input with only userId, userName, userLogin and company gives seen = 0xF.
            // route is then null, collectOnSale true, modes and paymentForms empty, today a new
            // Today, and serverTime "".
            return new Home(seen, userId, userName, userLogin, company, route, collectOnSale, modes, today, paymentForms, serverTime);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match descriptor indices 0–9. Slots 6 and 8 reuse the shared serializers,
            // and only route is wrapped by getNullable.
            return new KSerializer[]{(KSerializer)IntSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)Ref.$serializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)RouteInfo.$serializer.INSTANCE), (KSerializer)BooleanSerializer.INSTANCE, Home.serializers[6], (KSerializer)Today.$serializer.INSTANCE, Home.serializers[8], (KSerializer)StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Home has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

    }

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller works with the same descriptor and the
         * same table.
         */
        public final KSerializer serializer() {
            return (KSerializer)$serializer.INSTANCE;
        }
    }
}
