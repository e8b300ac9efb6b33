package mx.lanvinix.ventas;

import L2.d_2;

import P2.H_2;
import P2.N_2;
import P2.P_2;
import P2.a0_2;
import P2.q_2;
import P2.w_2;

import R2.r_2;

import app.sync.Formatting;

import d2.i_2;

import app.sales.ui2.B_2;
import app.sales.ui2.u_2;

import r2.h_2;

import java.text.DecimalFormatSymbols;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializable draft of a sale, load request or payment. Only id and kind are required. Every
 * other field has a default, and the serializer leaves a field out when it equals that default.
 */
public final class Draft {
    public static final Companion Companion = new Companion();
    /**
     * Only index 5 (lines) needs an element serializer here. The other slots are strings and
     * primitives whose serializers childSerializers supplies directly.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, new P2.c_2(SummaryLine.$serializer.INSTANCE), null, null, null, null, null, null, null, null, null};
    public final String id;
    public final String kind;
    public final String mode;
    public final int partnerId;
    public final String partnerName;
    public final List lines;
    public final String policy;
    public final String form;
    public final String note;
    public final double total;
    public final int invoiceId;
    public final String invoiceName;
    public final double amount;
    public final long createdAt;
    public final long updatedAt;

    // Used by the serializer: each bit of seen1 marks a field that was present in the input.
    public Draft(int seen1, String id, String kind, String mode, int partnerId, String partnerName, List lines, String policy, String form, String note, double total, int invoiceId, String invoiceName, double amount, long createdAt, long updatedAt) {
        // Bits 0 and 1 (id and kind) must both be set. Otherwise N_2.e reports the missing fields,
        // and the throw is reached only if that call returns. Bit n stands for field index n. For
        // example, seen1 = 3 means only id and kind were read, so every other field takes its
        // default.
        if (3 != (seen1 & 3)) {
            N_2.e(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.kind = kind;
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
            this.lines = u_2.d;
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
            // Missing timestamps default to the decode time. Decoding the same input twice can
            // therefore give Drafts that are not equal, since equals compares both.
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
        // Only partnerId, partnerName, lines, policy, form, total, invoiceId, invoiceName, amount
        // and createdAt have mask bits. id, kind, mode and note pass through unchanged, so they
        // must be non-null. For example, mask 24 (8 | 16) replaces partnerId with 0 and
        // partnerName with "".
        this(id, kind, mode, (mask & 8) != 0 ? 0 : partnerId, (mask & 16) != 0 ? "" : partnerName,
                (mask & 32) != 0 ? u_2.d : lines, (mask & 64) != 0 ? "PUE" : policy, (mask & 128) != 0 ? "01" : form,
                note, (mask & 512) != 0 ? 0.0 : total, (mask & 1024) != 0 ? 0 : invoiceId,
                (mask & 2048) != 0 ? "" : invoiceName, (mask & 4096) != 0 ? 0.0 : amount,
                (mask & 8192) != 0 ? System.currentTimeMillis() : createdAt, System.currentTimeMillis());
    }

    public Draft(String id, String kind, String mode, int partnerId, String partnerName, List lines, String policy, String form, String note, double total, int invoiceId, String invoiceName, double amount, long createdAt, long updatedAt) {
        // Every reference field is null-checked before any assignment; numeric fields take any
        // value.
        h_2.f(id, "id");
        h_2.f(kind, "kind");
        h_2.f(mode, "mode");
        h_2.f(partnerName, "partnerName");
        h_2.f(lines, "lines");
        h_2.f(policy, "policy");
        h_2.f(form, "form");
        h_2.f(note, "note");
        h_2.f(invoiceName, "invoiceName");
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

    public final String summary() {
        // kind is looked up among "sale", "load" and "payment". Any other kind gives a null label,
        // which is printed as "null".
        Object label = B_2.g0(new i_2("sale", "Venta"), new i_2("load", "Solicitud"), new i_2("payment", "Cobro")).get(this.kind);
        Instant instant = Instant.ofEpochMilli(this.updatedAt);
        DecimalFormatSymbols symbols = Formatting.symbols;
        // The stamp uses updatedAt, not createdAt, in Formatting.zone with minute precision. The
        // result is the label, a space, then the stamp.
        String stamp = instant.atZone(Formatting.zone).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        return label + " " + stamp;
    }

    @Override
    public final String toString() {
        return "Draft(id=" + this.id + ", kind=" + this.kind + ", mode=" + this.mode + ", partnerId=" + this.partnerId + ", partnerName=" + this.partnerName + ", lines=" + this.lines + ", policy=" + this.policy + ", form=" + this.form + ", note=" + this.note + ", total=" + this.total + ", invoiceId=" + this.invoiceId + ", invoiceName=" + this.invoiceName + ", amount=" + this.amount + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }

    @Override
    public final int hashCode() {
        // Every field is folded in with multiplier 31, in the same set that equals compares, so
        // equal Drafts hash equally.
        int result = this.id.hashCode();
        result = (result * 31 + this.kind.hashCode()) * 31 + this.mode.hashCode();
        result = (result * 31 + this.partnerId) * 31 + this.partnerName.hashCode();
        result = ((((((result * 31 + this.lines.hashCode()) * 31 + this.policy.hashCode()) * 31 + this.form.hashCode()) * 31 + this.note.hashCode()) * 31 + Double.hashCode(this.total)) * 31 + this.invoiceId) * 31 + this.invoiceName.hashCode();
        result = ((result * 31 + Double.hashCode(this.amount)) * 31 + Long.hashCode(this.createdAt)) * 31 + Long.hashCode(this.updatedAt);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Draft)) {
            return false;
        } else {
            Draft that = (Draft)other;
            if (!h_2.a(this.id, that.id)) {
                return false;
            } else if (!h_2.a(this.kind, that.kind)) {
                return false;
            } else if (!h_2.a(this.mode, that.mode)) {
                return false;
            } else if (this.partnerId != that.partnerId) {
                return false;
            } else if (!h_2.a(this.partnerName, that.partnerName)) {
                return false;
            } else if (!h_2.a(this.lines, that.lines)) {
                return false;
            } else if (!h_2.a(this.policy, that.policy)) {
                return false;
            } else if (!h_2.a(this.form, that.form)) {
                return false;
            } else if (!h_2.a(this.note, that.note)) {
                return false;
            } else if (Double.compare(this.total, that.total) != 0) {
                return false;
            } else if (this.invoiceId != that.invoiceId) {
                return false;
            } else if (!h_2.a(this.invoiceName, that.invoiceName)) {
                return false;
            } else if (Double.compare(this.amount, that.amount) != 0) {
                return false;
            } else if (this.createdAt != that.createdAt) {
                return false;
            } else {
                return this.updatedAt == that.updatedAt;
            }
        }
    }

    @d2.c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        static {
            // The order of these 15 names fixes each field's index. The seen bits, the
            // childSerializers array, the decode switch and the encode calls must all use the same
            // order. Only id and kind are marked non-optional.
            P_2 serialDesc = new P_2("mx.lanvinix.ventas.Draft", INSTANCE, 15);
            serialDesc.l("id", false);
            serialDesc.l("kind", false);
            serialDesc.l("mode", true);
            serialDesc.l("partnerId", true);
            serialDesc.l("partnerName", true);
            serialDesc.l("lines", true);
            serialDesc.l("policy", true);
            serialDesc.l("form", true);
            serialDesc.l("note", true);
            serialDesc.l("total", true);
            serialDesc.l("invoiceId", true);
            serialDesc.l("invoiceName", true);
            serialDesc.l("amount", true);
            serialDesc.l("createdAt", true);
            serialDesc.l("updatedAt", true);
            descriptor = serialDesc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] $childSerializers = Draft.$childSerializers;
            KSerializer stringSerializer = a0_2.a;
            KSerializer doubleSerializer = q_2.a;
            KSerializer intSerializer = P2.B_2.a;
            KSerializer longSerializer = H_2.a;
            // Slot i serializes descriptor index i; lines takes the list serializer from
            // $childSerializers[5].
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, $childSerializers[5], stringSerializer, stringSerializer, stringSerializer, doubleSerializer, intSerializer, stringSerializer, doubleSerializer, longSerializer, longSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Draft deserialize(Decoder decoder) {
            h_2.f(decoder, "decoder");
            SerialDescriptor serialDesc = $serializer.descriptor;
            O2.a_2 input = decoder.a(serialDesc);
            KSerializer[] $childSerializers = Draft.$childSerializers;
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
            // throws d_2. A repeated field overwrites the earlier value; for lines, the earlier
            // list is passed in.
            while (reading) {
                int index = input.m(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.g(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        kind = input.g(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        mode = input.g(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        partnerId = input.u(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        partnerName = input.g(serialDesc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        lines = (List) input.s(serialDesc, 5, $childSerializers[5], lines);
                        seen |= 32;
                        break;
                    case 6:
                        policy = input.g(serialDesc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        form = input.g(serialDesc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        note = input.g(serialDesc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        total = input.r(serialDesc, 9);
                        seen |= 512;
                        break;
                    case 10:
                        invoiceId = input.u(serialDesc, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        invoiceName = input.g(serialDesc, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        amount = input.r(serialDesc, 12);
                        seen |= 4096;
                        break;
                    case 13:
                        createdAt = input.n(serialDesc, 13);
                        seen |= 8192;
                        break;
                    case 14:
                        updatedAt = input.n(serialDesc, 14);
                        seen |= 16384;
                        break;
                    default:
                        throw new d_2(index);
                }
            }

            // The structure is closed after every field is read. The constructor then fills
            // defaults for clear bits and throws if id or kind is missing.
            input.o(serialDesc);
            return new Draft(seen, id, kind, mode, partnerId, partnerName, lines, policy, form, note, total, invoiceId, invoiceName, amount, createdAt, updatedAt);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Draft) value);
        }

        public final void serialize(Encoder encoder, Draft value) {
            h_2.f(encoder, "encoder");
            h_2.f(value, "value");
            SerialDescriptor serialDesc = $serializer.descriptor;
            r_2 output = encoder.a(serialDesc);
            KSerializer[] $childSerializers = Draft.$childSerializers;
            output.x(serialDesc, 0, value.id);
            output.x(serialDesc, 1, value.kind);
            // Each optional field is written only when it differs from its default, or when
            // output.z(serialDesc) returns true. Decoding an omitted field restores the same
            // default, so values round-trip.
            if (output.z(serialDesc) || !h_2.a(value.mode, "onboard")) {
                output.x(serialDesc, 2, value.mode);
            }
            if (output.z(serialDesc) || value.partnerId != 0) {
                output.t(3, value.partnerId, serialDesc);
            }
            if (output.z(serialDesc) || !h_2.a(value.partnerName, "")) {
                output.x(serialDesc, 4, value.partnerName);
            }
            // Omitted when equal to u_2.d, the same default the constructors use.
            if (output.z(serialDesc) || !h_2.a(value.lines, u_2.d)) {
                output.w(serialDesc, 5, $childSerializers[5], value.lines);
            }
            if (output.z(serialDesc) || !h_2.a(value.policy, "PUE")) {
                output.x(serialDesc, 6, value.policy);
            }
            if (output.z(serialDesc) || !h_2.a(value.form, "01")) {
                output.x(serialDesc, 7, value.form);
            }
            if (output.z(serialDesc) || !h_2.a(value.note, "")) {
                output.x(serialDesc, 8, value.note);
            }
            if (output.z(serialDesc) || Double.compare(value.total, 0.0) != 0) {
                output.q(serialDesc, 9, value.total);
            }
            if (output.z(serialDesc) || value.invoiceId != 0) {
                output.t(10, value.invoiceId, serialDesc);
            }
            if (output.z(serialDesc) || !h_2.a(value.invoiceName, "")) {
                output.x(serialDesc, 11, value.invoiceName);
            }
            if (output.z(serialDesc) || Double.compare(value.amount, 0.0) != 0) {
                output.q(serialDesc, 12, value.amount);
            }
            // For timestamps the default is the clock reading, so a timestamp is almost always
            // written. It is left out only if it equals the current millisecond, and decoding then
            // replaces it with the decode time.
            if (output.z(serialDesc) || value.createdAt != System.currentTimeMillis()) {
                output.u(serialDesc, 13, value.createdAt);
            }
            if (output.z(serialDesc) || value.updatedAt != System.currentTimeMillis()) {
                output.u(serialDesc, 14, value.updatedAt);
            }
            output.y(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return N_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
