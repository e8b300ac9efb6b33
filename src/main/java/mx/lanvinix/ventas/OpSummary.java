/*
 * Holds a summary of one operation (partner, total, policy, form, invoice, note, line items,
 * folio, an estimated flag, and an optional Ticket and Draft) in final fields, and converts it to
 * and from a kotlinx.serialization format. The nested $serializer decodes properties by index into
 * locals and records each one found in a bit mask. It hands both to the mask constructor, which
 * fills absent properties with defaults. Encoding walks the same indices and skips values equal to
 * those defaults. The descriptor's element order, the decoder's switch cases, the bit values and
 * the serializers array all share one index scheme, so they must change together; copy builds a
 * modified instance through the checked constructor.
 */
package mx.lanvinix.ventas;


import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import mx.lanvinix.ventas.domain.Ticket;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class OpSummary {
    /**
     * Exposes the same single $serializer instance that serializer() returns, for callers that
     * reach it through OpSummary.Companion.
     */
    public static final Companion Companion = new Companion();

    /** The serializer under the name Kotlin callers use (OpSummary.serializer()). */
    public static KSerializer<OpSummary> serializer() {
        return $serializer.INSTANCE;
    }
    // Only the "lines" property needs a dedicated child serializer.
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null,
            new ArrayListSerializer(SummaryLine.$serializer.INSTANCE), null, null, null, null};
    /**
     * Each property has a default (0, 0.0, empty string, empty list, false or null). It is applied
     * when the property is absent from decoded input or masked out in the mask constructor, and
     * the serializer leaves out any value equal to it.
     */
    public final int partnerId;
    public final String partnerName;
    public final double total;
    public final String policy;
    public final String form;
    public final String formName;
    public final int invoiceId;
    public final String invoiceName;
    public final String note;
    /**
     * Its element serializer is serializers[9], an ArrayListSerializer of SummaryLine, which both
     * childSerializers and deserialize read from the shared array.
     */
    public final List<SummaryLine> lines;
    public final String folio;
    public final boolean estimated;
    /**
     * ticket and draft may be null; no constructor checks them, and equals and hashCode treat null
     * as a value of its own, with hash 0.
     */
    public final Ticket ticket;
    public final Draft draft;

    // Used by the serializer: each bit of seen marks a property that was present in the input.
    public OpSummary(int seen, int partnerId, String partnerName, double total, String policy, String form, String formName, int invoiceId, String invoiceName, String note, List<SummaryLine> lines, String folio, boolean estimated, Ticket ticket, Draft draft) {
        // Bit value 2 to the power of the descriptor index marks each property: 1 is partnerId, 2
        // partnerName, and so on up to 8192 for draft. For example seen = 5 (bits 1 and 4) keeps
        // the decoded partnerId and total and gives every other property its default.
        if ((seen & 1) == 0) {
            this.partnerId = 0;
        } else {
            this.partnerId = partnerId;
        }
        if ((seen & 2) == 0) {
            this.partnerName = "";
        } else {
            this.partnerName = partnerName;
        }
        if ((seen & 4) == 0) {
            this.total = 0.0d;
        } else {
            this.total = total;
        }
        if ((seen & 8) == 0) {
            this.policy = "";
        } else {
            this.policy = policy;
        }
        if ((seen & 16) == 0) {
            this.form = "";
        } else {
            this.form = form;
        }
        if ((seen & 32) == 0) {
            this.formName = "";
        } else {
            this.formName = formName;
        }
        if ((seen & 64) == 0) {
            this.invoiceId = 0;
        } else {
            this.invoiceId = invoiceId;
        }
        if ((seen & 128) == 0) {
            this.invoiceName = "";
        } else {
            this.invoiceName = invoiceName;
        }
        if ((seen & 256) == 0) {
            this.note = "";
        } else {
            this.note = note;
        }
        // The default is CollectionsKt.emptyList(), the same value serialize compares lines
        // against to decide whether to skip them.
        if ((seen & 512) == 0) {
            this.lines = CollectionsKt.emptyList();
        } else {
            this.lines = lines;
        }
        if ((seen & 1024) == 0) {
            this.folio = "";
        } else {
            this.folio = folio;
        }
        if ((seen & 2048) == 0) {
            this.estimated = false;
        } else {
            this.estimated = estimated;
        }
        if ((seen & 4096) == 0) {
            this.ticket = null;
        } else {
            this.ticket = ticket;
        }
        if ((seen & 8192) == 0) {
            this.draft = null;
            return;
        }
        this.draft = draft;
    }

    /**
     * Rejects null for the seven non-null reference properties through
     * Intrinsics.checkNotNullParameter, which throws naming the parameter; folio, ticket and draft
     * are not checked.
     */
    public OpSummary(int partnerId, String partnerName, double total, String policy, String form, String formName, int invoiceId, String invoiceName, String note, List<SummaryLine> lines, String folio, boolean estimated, Ticket ticket, Draft draft) {
        Intrinsics.checkNotNullParameter(partnerName, "partnerName");
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(form, "form");
        Intrinsics.checkNotNullParameter(formName, "formName");
        Intrinsics.checkNotNullParameter(invoiceName, "invoiceName");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(lines, "lines");
        this.partnerId = partnerId;
        this.partnerName = partnerName;
        this.total = total;
        this.policy = policy;
        this.form = form;
        this.formName = formName;
        this.invoiceId = invoiceId;
        this.invoiceName = invoiceName;
        this.note = note;
        this.lines = lines;
        this.folio = folio;
        this.estimated = estimated;
        this.ticket = ticket;
        this.draft = draft;
    }

    // Bits set in mask replace the matching argument by its default value.
    public OpSummary(int partnerId, String partnerName, double total, String policy, String form, String formName, int invoiceId, String invoiceName, String note, List lines, boolean estimated, Ticket ticket, Draft draft, int mask) {
        // Uses the same bit for each property as the seen mask. For example mask = 6 replaces
        // partnerName with "" and total with 0.0 and keeps the rest. This constructor takes no
        // folio parameter, so the result's folio is always the empty string.
        this((mask & 1) != 0 ? 0 : partnerId, (mask & 2) != 0 ? "" : partnerName, (mask & 4) != 0 ? 0.0d : total, (mask & 8) != 0 ? "" : policy, (mask & 16) != 0 ? "" : form, (mask & 32) != 0 ? "" : formName, (mask & 64) != 0 ? 0 : invoiceId, (mask & 128) != 0 ? "" : invoiceName, (mask & 256) != 0 ? "" : note, (mask & 512) != 0 ? CollectionsKt.emptyList() : lines, "", (mask & 2048) != 0 ? false : estimated, (mask & 4096) != 0 ? null : ticket, (mask & 8192) != 0 ? null : draft);
    }

    // Bits set in mask keep the summary's own total (4) or folio (1024) instead of the given one.
    public static OpSummary copy(OpSummary summary, double total, String folio, Ticket ticket, int mask) {
        // All other properties are copied from summary, and ticket always comes from the argument,
        // even when it is null. Example: mask = 1024 with total 12.5 keeps summary.folio and sets
        // total to 12.5, while mask = 1028 keeps both and changes only ticket.
        int partnerId = summary.partnerId;
        String partnerName = summary.partnerName;
        double newTotal = (mask & 4) != 0 ? summary.total : total;
        String policy = summary.policy;
        String form = summary.form;
        String formName = summary.formName;
        int invoiceId = summary.invoiceId;
        String invoiceName = summary.invoiceName;
        String note = summary.note;
        List<SummaryLine> lines = summary.lines;
        String newFolio;
        if ((mask & 1024) != 0) {
            newFolio = summary.folio;
        } else {
            newFolio = folio;
        }
        boolean estimated = summary.estimated;
        Draft draft = summary.draft;
        // These checks run before construction. With bit 1024 clear, a null folio argument makes
        // the last check throw, naming the parameter folio.
        Intrinsics.checkNotNullParameter(partnerName, "partnerName");
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(form, "form");
        Intrinsics.checkNotNullParameter(formName, "formName");
        Intrinsics.checkNotNullParameter(invoiceName, "invoiceName");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(newFolio, "folio");
        return new OpSummary(partnerId, partnerName, newTotal, policy, form, formName, invoiceId, invoiceName, note, lines, newFolio, estimated, ticket, draft);
    }

    /**
     * Compares all fourteen properties in declaration order and stops at the first difference.
     * Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, matching
     * Double.hashCode in hashCode; lines compare by the List's own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpSummary)) {
            return false;
        }
        OpSummary summary = (OpSummary) other;
        if (partnerId != summary.partnerId) {
            return false;
        }
        if (!Intrinsics.areEqual(partnerName, summary.partnerName)) {
            return false;
        }
        if (Double.compare(total, summary.total) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(policy, summary.policy)) {
            return false;
        }
        if (!Intrinsics.areEqual(form, summary.form)) {
            return false;
        }
        if (!Intrinsics.areEqual(formName, summary.formName)) {
            return false;
        }
        if (invoiceId != summary.invoiceId) {
            return false;
        }
        if (!Intrinsics.areEqual(invoiceName, summary.invoiceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(note, summary.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(lines, summary.lines)) {
            return false;
        }
        if (!Intrinsics.areEqual(folio, summary.folio)) {
            return false;
        }
        if (estimated != summary.estimated) {
            return false;
        }
        if (!Intrinsics.areEqual(ticket, summary.ticket)) {
            return false;
        }
        if (!Intrinsics.areEqual(draft, summary.draft)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the properties in the same order equals checks them, as hash = hash * 31 + hash of the
     * property. The nested grouping works out to that plain left-to-right fold, with no multiply
     * after draft; a null ticket or draft adds 0.
     */
    @Override
    public final int hashCode() {
        int hash = (Integer.hashCode(partnerId) * 31 + partnerName.hashCode()) * 31;
        int hash1 = ((((hash + Double.hashCode(total)) * 31 + policy.hashCode()) * 31 + form.hashCode()) * 31 + formName.hashCode()) * 31;
        int hash2 = (((hash1 + Integer.hashCode(invoiceId)) * 31 + invoiceName.hashCode()) * 31 + note.hashCode()) * 31;
        int hash3 = (((lines.hashCode() + hash2) * 31 + folio.hashCode()) * 31 + Boolean.hashCode(estimated)) * 31;
        Ticket ticket = this.ticket;
        int hash4 = (hash3 + (ticket == null ? 0 : ticket.hashCode())) * 31;
        Draft draft = this.draft;
        return hash4 + (draft != null ? draft.hashCode() : 0);
    }

    /**
     * Writes every property as name=value in declaration order inside OpSummary(...); a null
     * ticket, draft or folio appears as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OpSummary(partnerId=");
        builder.append(partnerId);
        builder.append(", partnerName=");
        builder.append(partnerName);
        builder.append(", total=");
        builder.append(total);
        builder.append(", policy=");
        builder.append(policy);
        builder.append(", form=").append(form).append(", formName=").append(formName);
        return builder.append(", invoiceId=").append(invoiceId).append(", invoiceName=").append(invoiceName).append(", note=").append(note)
                .append(", lines=").append(lines).append(", folio=").append(folio).append(", estimated=").append(estimated)
                .append(", ticket=").append(ticket).append(", draft=").append(draft).append(")").toString();
    }

    /**
     * INSTANCE is the one shared serializer, since the constructor is private; it reads and writes
     * OpSummary through the descriptor built below.
     */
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
            // Adds fourteen elements, each with optional = true, so a decoder accepts input
            // lacking any of them. The order of these calls fixes each element's index, which the
            // decode switch, the encode calls and the seen bits all rely on.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.OpSummary", INSTANCE, 14);
            serialDescriptor.addElement("partnerId", true);
            serialDescriptor.addElement("partnerName", true);
            serialDescriptor.addElement("total", true);
            serialDescriptor.addElement("policy", true);
            serialDescriptor.addElement("form", true);
            serialDescriptor.addElement("formName", true);
            serialDescriptor.addElement("invoiceId", true);
            serialDescriptor.addElement("invoiceName", true);
            serialDescriptor.addElement("note", true);
            serialDescriptor.addElement("lines", true);
            serialDescriptor.addElement("folio", true);
            serialDescriptor.addElement("estimated", true);
            serialDescriptor.addElement("ticket", true);
            serialDescriptor.addElement("draft", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Returns one serializer per descriptor index in the same order. ticket and draft are
         * wrapped with getNullable so their null values can be carried, and lines reuses the
         * shared entry from OpSummary.serializers.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers;
            serializers = OpSummary.serializers;
            KSerializer linesSerializer = serializers[9];
            KSerializer ticketSerializer = BuiltinSerializersKt.getNullable(Ticket.$serializer.INSTANCE);
            KSerializer draftSerializer = BuiltinSerializersKt.getNullable(Draft.$serializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, DoubleSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, linesSerializer, stringSerializer, BooleanSerializer.INSTANCE, ticketSerializer, draftSerializer};
        }

        /**
         * Reads elements in whatever order the decoder reports them, so input may list properties
         * in any order or leave them out. Locals start at null or zero, and only the seen mask
         * decides whether the constructor keeps them or substitutes defaults. Because of that, an
         * absent string never reaches the object as null.
         */
        @Override
        public final OpSummary deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] serializers = OpSummary.serializers;
            List lines = null;
            String partnerName = null;
            String policy = null;
            String form = null;
            String formName = null;
            String invoiceName = null;
            String note = null;
            String folio = null;
            double total = 0.0d;
            boolean decoding = true;
            int seen = 0;
            int partnerId = 0;
            int invoiceId = 0;
            boolean estimated = false;
            Ticket ticket = null;
            Draft draft = null;
            while (decoding) {
                // -1 marks the end of the structure; an index outside 0..13 throws
                // UnknownFieldException carrying that index.
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        partnerId = composite.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        partnerName = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        total = composite.decodeDoubleElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        policy = composite.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        form = composite.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        formName = composite.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        invoiceId = composite.decodeIntElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        invoiceName = composite.decodeStringElement(desc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        note = composite.decodeStringElement(desc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        // The list read so far is passed as the previous value, so a repeated
                        // lines element is decoded with the earlier result available to the
                        // serializer.
                        lines = (List) composite.decodeSerializableElement(desc, 9, serializers[9], lines);
                        seen |= 512;
                        break;
                    case 10:
                        folio = composite.decodeStringElement(desc, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        estimated = composite.decodeBooleanElement(desc, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        // An explicit null in the input still sets bit 4096, which yields the same
                        // null the constructor uses when ticket is absent.
                        ticket = (Ticket) composite.decodeNullableSerializableElement(desc, 12, Ticket.$serializer.INSTANCE, ticket);
                        seen |= 4096;
                        break;
                    case 13:
                        draft = (Draft) composite.decodeNullableSerializableElement(desc, 13, Draft.$serializer.INSTANCE, draft);
                        seen |= 8192;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the structure opened by beginStructure and has to come after the
            // loop and before the object is returned.
            composite.endStructure(desc);
            return new OpSummary(seen, partnerId, partnerName, total, policy, form, formName, invoiceId, invoiceName, note, lines, folio, estimated, ticket, draft);
        }

        /**
         * Entry point with an untyped value; anything that is not an OpSummary fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OpSummary) value);
        }

        // Properties still holding their default value are skipped unless the format asks for defaults.
        public final void serialize(Encoder encoder, OpSummary value) {
            KSerializer[] serializers;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            serializers = OpSummary.serializers;
            // Example: when the format does not encode defaults, partnerId 0 is omitted and 7 is
            // written. On decoding, the omitted 0 comes back through the cleared seen bit, so the
            // round trip keeps the value.
            if (composite.shouldEncodeElementDefault(desc, 0) || value.partnerId != 0) {
                composite.encodeIntElement(desc, 0, value.partnerId);
            }
            if (composite.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.partnerName, "")) {
                composite.encodeStringElement(desc, 1, value.partnerName);
            }
            // Double.compare treats -0.0 as different from 0.0, so a total of -0.0 is written
            // while 0.0 is skipped.
            if (composite.shouldEncodeElementDefault(desc, 2) || Double.compare(value.total, 0.0d) != 0) {
                composite.encodeDoubleElement(desc, 2, value.total);
            }
            if (composite.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.policy, "")) {
                composite.encodeStringElement(desc, 3, value.policy);
            }
            if (composite.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(value.form, "")) {
                composite.encodeStringElement(desc, 4, value.form);
            }
            if (composite.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.formName, "")) {
                composite.encodeStringElement(desc, 5, value.formName);
            }
            if (composite.shouldEncodeElementDefault(desc, 6) || value.invoiceId != 0) {
                composite.encodeIntElement(desc, 6, value.invoiceId);
            }
            if (composite.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(value.invoiceName, "")) {
                composite.encodeStringElement(desc, 7, value.invoiceName);
            }
            if (composite.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(value.note, "")) {
                composite.encodeStringElement(desc, 8, value.note);
            }
            // List equality is by content, so any empty list counts as the default and is skipped,
            // whatever List class holds it.
            if (composite.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(value.lines, CollectionsKt.emptyList())) {
                composite.encodeSerializableElement(desc, 9, serializers[9], value.lines);
            }
            if (composite.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(value.folio, "")) {
                composite.encodeStringElement(desc, 10, value.folio);
            }
            if (composite.shouldEncodeElementDefault(desc, 11) || value.estimated) {
                composite.encodeBooleanElement(desc, 11, value.estimated);
            }
            if (composite.shouldEncodeElementDefault(desc, 12) || value.ticket != null) {
                composite.encodeNullableSerializableElement(desc, 12, Ticket.$serializer.INSTANCE, value.ticket);
            }
            if (composite.shouldEncodeElementDefault(desc, 13) || value.draft != null) {
                composite.encodeNullableSerializableElement(desc, 13, Draft.$serializer.INSTANCE, value.draft);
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
