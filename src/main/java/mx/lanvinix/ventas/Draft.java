/*
 * Holds one draft record with its lines and amounts, and serializes it with kotlinx.serialization.
 * Decoding goes through $serializer.deserialize, which records each field it reads as a bit in a
 * mask and passes the mask to the seen1 constructor. That constructor fills every absent field
 * with its default and throws when id or kind is missing. Encoding always writes id and kind, and
 * writes each other field only when it differs from its default, so both paths depend on one
 * shared set of defaults. The mask constructor applies the same defaults for direct callers, and
 * the plain constructor only null-checks the reference fields.
 */
package mx.lanvinix.ventas;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.sync.Formatting;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormatSymbols;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Draft {
    public static final Companion Companion = new Companion();

    /** The serializer under the name Kotlin callers use (Draft.serializer()). */
    public static KSerializer<Draft> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Only slot 5 is filled, because lines needs a list serializer wrapping SummaryLine's. The
     * other fourteen fields get primitive serializers in childSerializers, so their slots here
     * stay null.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, new ArrayListSerializer(SummaryLine.$serializer.INSTANCE), null, null, null, null, null, null, null, null, null};
    /**
     * Required; together with kind, these are the only fields whose absence makes decoding throw.
     */
    public final String id;
    /**
     * Picks the label in summary.
     */
    public final String kind;
    public final String mode;
    /**
     * partnerId and invoiceId use 0 when absent; partnerName and invoiceName use the empty string.
     */
    public final int partnerId;
    public final String partnerName;
    public final List<SummaryLine> lines;
    public final String policy;
    public final String form;
    public final String note;
    /**
     * total and amount default to 0.0. equals compares them with Double.compare, not ==.
     */
    public final double total;
    public final int invoiceId;
    public final String invoiceName;
    public final double amount;
    /**
     * Epoch milliseconds: summary reads updatedAt through Instant.ofEpochMilli, and both
     * timestamps default to System.currentTimeMillis().
     */
    public final long createdAt;
    public final long updatedAt;

    // Used by the serializer: each bit of seen1 marks a field that was present in the input.
    public Draft(int seen1, String id, String kind, String mode, int partnerId, String partnerName, List lines, String policy, String form, String note, double total, int invoiceId, String invoiceName, double amount, long createdAt, long updatedAt) {
        // Bits 0 and 1 (id and kind) must both be set. Otherwise throwMissingFieldException reports the missing fields,
        // and the throw is reached only if that call returns. Bit n stands for field index n. For
        // example, seen1 = 3 means only id and kind were read, so every other field takes its
        // default.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.kind = kind;
        // Each remaining bit test chooses the decoded value or a default. The same defaults appear
        // in the mask constructor and in serialize's omission checks, so a changed default must be
        // changed in all three places or values will not round-trip.
        if ((seen1 & 4) == 0) {
            this.mode = "onboard";
        } else {
            this.mode = mode;
        }
        if ((seen1 & 8) == 0) {
            this.partnerId = 0;
        } else {
            this.partnerId = partnerId;
        }
        if ((seen1 & 16) == 0) {
            this.partnerName = "";
        } else {
            this.partnerName = partnerName;
        }
        if ((seen1 & 32) == 0) {
            // serialize compares lines against this same emptyList(), so a Draft with no lines
            // writes no lines element, and reading it back gives the empty list again.
            this.lines = CollectionsKt.emptyList();
        } else {
            this.lines = lines;
        }
        if ((seen1 & 64) == 0) {
            this.policy = "PUE";
        } else {
            this.policy = policy;
        }
        if ((seen1 & 128) == 0) {
            this.form = "01";
        } else {
            this.form = form;
        }
        if ((seen1 & 256) == 0) {
            this.note = "";
        } else {
            this.note = note;
        }
        if ((seen1 & 512) == 0) {
            this.total = 0.0;
        } else {
            this.total = total;
        }
        if ((seen1 & 1024) == 0) {
            this.invoiceId = 0;
        } else {
            this.invoiceId = invoiceId;
        }
        if ((seen1 & 2048) == 0) {
            this.invoiceName = "";
        } else {
            this.invoiceName = invoiceName;
        }
        if ((seen1 & 4096) == 0) {
            this.amount = 0.0;
        } else {
            this.amount = amount;
        }
        if ((seen1 & 8192) == 0) {
            // An absent timestamp takes the clock at decode time. Decoding the same input twice
            // can therefore give two Drafts whose createdAt or updatedAt differ, and those Drafts
            // are not equal.
            this.createdAt = System.currentTimeMillis();
        } else {
            this.createdAt = createdAt;
        }
        if ((seen1 & 16384) == 0) {
            this.updatedAt = System.currentTimeMillis();
        } else {
            this.updatedAt = updatedAt;
        }
    }

    // Each set bit of mask replaces the matching parameter by its default; updatedAt is always the current time.
    public Draft(String id, String kind, String mode, int partnerId, String partnerName, List lines, String policy, String form, String note, double total, int invoiceId, String invoiceName, double amount, long createdAt, int mask) {
        // Every field but id and kind has a mask bit; id and kind pass through unchanged, so they
        // must be non-null. For example, mask 24 (8 | 16) replaces partnerId with 0 and
        // partnerName with "".
        this(id, kind, (mask & 4) != 0 ? "onboard" : mode, (mask & 8) != 0 ? 0 : partnerId, (mask & 16) != 0 ? "" : partnerName,
                (mask & 32) != 0 ? CollectionsKt.emptyList() : lines, (mask & 64) != 0 ? "PUE" : policy, (mask & 128) != 0 ? "01" : form,
                (mask & 256) != 0 ? "" : note, (mask & 512) != 0 ? 0.0 : total, (mask & 1024) != 0 ? 0 : invoiceId,
                (mask & 2048) != 0 ? "" : invoiceName, (mask & 4096) != 0 ? 0.0 : amount,
                (mask & 8192) != 0 ? System.currentTimeMillis() : createdAt, System.currentTimeMillis());
    }

    /**
     * Null-checks every reference parameter before assigning, so passing null for any of them
     * throws here and names that parameter. Ints, doubles and longs need no check; no defaults are
     * applied.
     */
    public Draft(String id, String kind, String mode, int partnerId, String partnerName, List lines, String policy, String form, String note, double total, int invoiceId, String invoiceName, double amount, long createdAt, long updatedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(partnerName, "partnerName");
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(form, "form");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(invoiceName, "invoiceName");
        this.id = id;
        this.kind = kind;
        this.mode = mode;
        this.partnerId = partnerId;
        this.partnerName = partnerName;
        this.lines = lines;
        this.policy = policy;
        this.form = form;
        this.note = note;
        this.total = total;
        this.invoiceId = invoiceId;
        this.invoiceName = invoiceName;
        this.amount = amount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Looks kind up in a three-entry map built on each call, so only sale, load and payment get a
     * label and any other kind gives a null lookup result. The label is joined by a space to
     * updatedAt, which is formatted in Formatting.zone; for example, a payment gives "Cobro "
     * followed by its minute stamp.
     */
    public final String summary() {
        Object label = MapsKt.mapOf(new Pair("sale", "Venta"), new Pair("load", "Solicitud"), new Pair("payment", "Cobro")).get(this.kind);
        Instant instant = Instant.ofEpochMilli(this.updatedAt);
        DecimalFormatSymbols symbols = Formatting.usSymbols;
        // The pattern drops seconds, so two Drafts of the same kind updated within the same minute
        // produce identical summaries.
        String stamp = instant.atZone(Formatting.zone).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        return label + " " + stamp;
    }

    @Override
    public final String toString() {
        // Writes every field in declaration order, including both timestamps and the lines list.
        return "Draft(id=" + this.id + ", kind=" + this.kind + ", mode=" + this.mode + ", partnerId=" + this.partnerId + ", partnerName=" + this.partnerName + ", lines=" + this.lines + ", policy=" + this.policy + ", form=" + this.form + ", note=" + this.note + ", total=" + this.total + ", invoiceId=" + this.invoiceId + ", invoiceName=" + this.invoiceName + ", amount=" + this.amount + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, covering exactly the fields
        // equals compares, so equal Drafts hash alike. Ints are added directly, and doubles and
        // longs go through their static hashCode helpers; with id and kind alone the running value
        // is id.hashCode() * 31 + kind.hashCode() before mode is folded in.
        int result = this.id.hashCode();
        result = (result * 31 + this.kind.hashCode()) * 31 + this.mode.hashCode();
        result = (result * 31 + this.partnerId) * 31 + this.partnerName.hashCode();
        result = ((((((result * 31 + this.lines.hashCode()) * 31 + this.policy.hashCode()) * 31 + this.form.hashCode()) * 31 + this.note.hashCode()) * 31 + Double.hashCode(this.total)) * 31 + this.invoiceId) * 31 + this.invoiceName.hashCode();
        result = ((result * 31 + Double.hashCode(this.amount)) * 31 + Long.hashCode(this.createdAt)) * 31 + Long.hashCode(this.updatedAt);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares field by field and returns at the first difference. For total and amount,
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
        if (this == other) {
            return true;
        } else if (!(other instanceof Draft)) {
            return false;
        } else {
            Draft that = (Draft)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.kind, that.kind)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mode, that.mode)) {
                return false;
            } else if (this.partnerId != that.partnerId) {
                return false;
            } else if (!Intrinsics.areEqual(this.partnerName, that.partnerName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lines, that.lines)) {
                return false;
            } else if (!Intrinsics.areEqual(this.policy, that.policy)) {
                return false;
            } else if (!Intrinsics.areEqual(this.form, that.form)) {
                return false;
            } else if (!Intrinsics.areEqual(this.note, that.note)) {
                return false;
            } else if (Double.compare(this.total, that.total) != 0) {
                return false;
            } else if (this.invoiceId != that.invoiceId) {
                return false;
            } else if (!Intrinsics.areEqual(this.invoiceName, that.invoiceName)) {
                return false;
            } else if (Double.compare(this.amount, that.amount) != 0) {
                return false;
            } else if (this.createdAt != that.createdAt) {
                return false;
            } else {
                // Timestamps are part of equality, so two copies that differ only in updatedAt are
                // unequal.
                return this.updatedAt == that.updatedAt;
            }
        }
    }

    /**
     * Single shared serializer for Draft. Its descriptor fixes the element names and the indices 0
     * to 14 that seen1's bit positions, the decode switch and the encode calls all rely on.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        static {
            // Fifteen elements, added in field order so that element n matches bit 1 << n. The
            // boolean marks a field as optional, and it is false only for id and kind, which
            // matches the required mask 3.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.Draft", INSTANCE, 15);
            serialDesc.addElement("id", false);
            serialDesc.addElement("kind", false);
            serialDesc.addElement("mode", true);
            serialDesc.addElement("partnerId", true);
            serialDesc.addElement("partnerName", true);
            serialDesc.addElement("lines", true);
            serialDesc.addElement("policy", true);
            serialDesc.addElement("form", true);
            serialDesc.addElement("note", true);
            serialDesc.addElement("total", true);
            serialDesc.addElement("invoiceId", true);
            serialDesc.addElement("invoiceName", true);
            serialDesc.addElement("amount", true);
            serialDesc.addElement("createdAt", true);
            serialDesc.addElement("updatedAt", true);
            descriptor = serialDesc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entry n serializes element n, so the array must follow descriptor order; lines takes
            // its list serializer from slot 5 of Draft.$childSerializers.
            KSerializer[] $childSerializers = Draft.$childSerializers;
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            KSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, $childSerializers[5], stringSerializer, stringSerializer, stringSerializer, doubleSerializer, intSerializer, stringSerializer, doubleSerializer, longSerializer, longSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Draft deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = $serializer.descriptor;
            // Reads elements in whatever order the decoder yields them and sets bit 1 << index in
            // seen for each element read. The seen1 constructor then enforces id and kind and
            // fills the defaults.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] $childSerializers = Draft.$childSerializers;
            // These starting values are placeholders. Any field whose bit stays clear is replaced
            // by its default in the constructor, and a null id or kind makes it throw, so these
            // nulls and zeros never reach a Draft.
            List lines = null;
            int seen = 0;
            int partnerId = 0;
            int invoiceId = 0;
            String id = null;
            String kind = null;
            String mode = null;
            String partnerName = null;
            String policy = null;
            String form = null;
            String note = null;
            String invoiceName = null;
            double total = 0.0;
            double amount = 0.0;
            long createdAt = 0L;
            long updatedAt = 0L;
            boolean reading = true;

            // Fields may arrive in any order. Index -1 ends the loop, and an index outside 0..14
            // throws UnknownFieldException. A repeated field overwrites the earlier value; for lines, the earlier
            // list is passed in.
            while (reading) {
                // decodeElementIndex returns the next element's descriptor index, so the cases
                // must stay aligned with the addElement order.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDesc, 0);
                        // Each case sets 1 << index; for example, index 5 (lines) sets 32, the
                        // same bit the constructor tests for lines.
                        seen |= 1;
                        break;
                    case 1:
                        kind = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        mode = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        partnerId = input.decodeIntElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        partnerName = input.decodeStringElement(serialDesc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        lines = (List) input.decodeSerializableElement(serialDesc, 5, $childSerializers[5], lines);
                        seen |= 32;
                        break;
                    case 6:
                        policy = input.decodeStringElement(serialDesc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        form = input.decodeStringElement(serialDesc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        note = input.decodeStringElement(serialDesc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        total = input.decodeDoubleElement(serialDesc, 9);
                        seen |= 512;
                        break;
                    case 10:
                        invoiceId = input.decodeIntElement(serialDesc, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        invoiceName = input.decodeStringElement(serialDesc, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        amount = input.decodeDoubleElement(serialDesc, 12);
                        seen |= 4096;
                        break;
                    case 13:
                        createdAt = input.decodeLongElement(serialDesc, 13);
                        seen |= 8192;
                        break;
                    case 14:
                        updatedAt = input.decodeLongElement(serialDesc, 14);
                        seen |= 16384;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // endStructure runs before construction, so a missing id or kind is reported only
            // after all input has been consumed.
            input.endStructure(serialDesc);
            return new Draft(seen, id, kind, mode, partnerId, partnerName, lines, policy, form, note, total, invoiceId, invoiceName, amount, createdAt, updatedAt);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a Draft fails the cast
            // with ClassCastException.
            serialize(encoder, (Draft) value);
        }

        /**
         * Writes elements in index order. id and kind are always written because decoding requires
         * them.
         */
        public final void serialize(Encoder encoder, Draft value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            KSerializer[] $childSerializers = Draft.$childSerializers;
            output.encodeStringElement(serialDesc, 0, value.id);
            output.encodeStringElement(serialDesc, 1, value.kind);
            // Each optional field is written only when it differs from its default, or when
            // output.shouldEncodeElementDefault(serialDesc, 2) returns true. Decoding an omitted field restores the same
            // default, so values round-trip.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.mode, "onboard")) {
                output.encodeStringElement(serialDesc, 2, value.mode);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.partnerId != 0) {
                output.encodeIntElement(serialDesc, 3, value.partnerId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(value.partnerName, "")) {
                output.encodeStringElement(serialDesc, 4, value.partnerName);
            }
            // Omitted when equal to CollectionsKt.emptyList(), the same default the constructors use.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(value.lines, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 5, $childSerializers[5], value.lines);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(value.policy, "PUE")) {
                output.encodeStringElement(serialDesc, 6, value.policy);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(value.form, "01")) {
                output.encodeStringElement(serialDesc, 7, value.form);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(value.note, "")) {
                output.encodeStringElement(serialDesc, 8, value.note);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 9) || Double.compare(value.total, 0.0) != 0) {
                output.encodeDoubleElement(serialDesc, 9, value.total);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 10) || value.invoiceId != 0) {
                output.encodeIntElement(serialDesc, 10, value.invoiceId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(value.invoiceName, "")) {
                output.encodeStringElement(serialDesc, 11, value.invoiceName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 12) || Double.compare(value.amount, 0.0) != 0) {
                output.encodeDoubleElement(serialDesc, 12, value.amount);
            }
            // createdAt is compared with the clock at encode time, so it is written unless it
            // equals that exact millisecond; updatedAt below follows the same rule.
            if (output.shouldEncodeElementDefault(serialDesc, 13) || value.createdAt != System.currentTimeMillis()) {
                output.encodeLongElement(serialDesc, 13, value.createdAt);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 14) || value.updatedAt != System.currentTimeMillis()) {
                output.encodeLongElement(serialDesc, 14, value.updatedAt);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Draft has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the same shared instance as the static serializer(), typed as a raw KSerializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
