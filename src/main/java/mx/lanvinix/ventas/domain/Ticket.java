/*
 * Holds one immutable sale, presale or payment ticket in 22 public final fields and encodes it
 * with kotlinx.serialization through the nested $serializer, which Companion.serializer returns.
 * Three constructors fill the same fields. The checked one takes every value as given. The mask
 * one swaps flagged arguments for defaults and delegates to the checked one. The seen-bits one is
 * what deserialize calls once it has read the elements present. Bit i of mask and of seen stands
 * for descriptor index i, which follows the order of the addElement calls, and the static
 * serializers array keeps the list serializers at those same indices. equals, hashCode and
 * toString walk all 22 fields in that order.
 */
package mx.lanvinix.ventas.domain;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import mx.lanvinix.ventas.model.TaxAmount;

/**
 * Ticket de una venta, preventa o cobro, listo para mostrar, compartir o imprimir. kind es "sale",
 * "presale" o "payment"; los campos paid* y concepts sólo aplican a los cobros.
 */
public final class Ticket {
    /**
     * The single Companion instance, through which Kotlin callers reach Ticket.serializer().
     */
    public static final Companion Companion = new Companion();
    /** Serializers of the list properties, by descriptor index; null for the others. */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, new ArrayListSerializer(TicketLine.$serializer.INSTANCE), null, new ArrayListSerializer(TaxAmount.$serializer.INSTANCE), null, null, null, null, null, null, new ArrayListSerializer(TicketConcept.$serializer.INSTANCE), null, null, null, null};
    /**
     * kind, name, folio and the other String fields default to the empty string, both in the seen
     * and mask constructors and in the serializer's default checks.
     */
    public final String kind;
    public final String name;
    public final String folio;
    /** Impuestos totales que confirmó Odoo (amount_tax). */
    public final double tax;
    /**
     * Epoch milliseconds. It is the only field whose default is not a constant but the clock at
     * construction, which is why the serializer writes it on every encode.
     */
    public final long createdAt;
    public final String routeName;
    public final String salesperson;
    public final String customerName;
    /**
     * Serialized through serializers[8], with element type TicketLine.
     */
    public final List<TicketLine> lines;
    public final double amountUntaxed;
    /**
     * Serialized through serializers[10], with element type TaxAmount.
     */
    public final List<TaxAmount> taxes;
    public final double total;
    public final String paymentFormName;
    public final String policy;
    public final String note;
    /** true mientras Odoo no confirme la operación (folio local, importes estimados). */
    public final boolean provisional;
    public final String paidFolio;
    /**
     * Serialized through serializers[17]; defaults to an empty list, as lines and taxes do.
     */
    public final List<TicketConcept> concepts;
    public final double paidAmount;
    /**
     * Boxed so that null can mean "not given" apart from zero. The serializer leaves it out when
     * null unless the format asks for defaults. newBalance works the same way.
     */
    public final Double paidBalanceBefore;
    public final Double newBalance;
    /**
     * Primitive, so it defaults to 0.0 and cannot be null, unlike the two balances above.
     */
    public final double newAdvance;

    /** Used by the serializer: each bit of seen marks a property present in the input; absent ones get their defaults. */
    public Ticket(int seen, String kind, String name, String folio, double tax, long createdAt, String routeName, String salesperson, String customerName, List lines, double amountUntaxed, List taxes, double total, String paymentFormName, String policy, String note, boolean provisional, String paidFolio, List concepts, double paidAmount, Double paidBalanceBefore, Double newBalance, double newAdvance) {
        // This form checks nothing for null: a set bit takes the argument as decoded, and a clear
        // bit takes the default. With seen 0 every field is its default. With seen 2049 (bits 1
        // and 2048), kind and total are kept and the other twenty are defaulted.
        this.kind = (seen & 1) == 0 ? "" : kind;
        this.name = (seen & 2) == 0 ? "" : name;
        this.folio = (seen & 4) == 0 ? "" : folio;
        this.tax = (seen & 8) == 0 ? 0.0 : tax;
        // An absent createdAt becomes the moment of decoding, not the time the ticket was made.
        this.createdAt = (seen & 16) == 0 ? System.currentTimeMillis() : createdAt;
        this.routeName = (seen & 32) == 0 ? "" : routeName;
        this.salesperson = (seen & 64) == 0 ? "" : salesperson;
        this.customerName = (seen & 128) == 0 ? "" : customerName;
        this.lines = (seen & 256) == 0 ? CollectionsKt.emptyList() : lines;
        this.amountUntaxed = (seen & 512) == 0 ? 0.0 : amountUntaxed;
        this.taxes = (seen & 1024) == 0 ? CollectionsKt.emptyList() : taxes;
        this.total = (seen & 2048) == 0 ? 0.0 : total;
        this.paymentFormName = (seen & 4096) == 0 ? "" : paymentFormName;
        this.policy = (seen & 8192) == 0 ? "" : policy;
        this.note = (seen & 16384) == 0 ? "" : note;
        this.provisional = (seen & 32768) == 0 ? false : provisional;
        this.paidFolio = (seen & 65536) == 0 ? "" : paidFolio;
        this.concepts = (seen & 131072) == 0 ? CollectionsKt.emptyList() : concepts;
        this.paidAmount = (seen & 262144) == 0 ? 0.0 : paidAmount;
        // Absent balances stay null rather than 0.0, so readers can tell "no balance given" from a
        // zero balance.
        this.paidBalanceBefore = (seen & 524288) == 0 ? null : paidBalanceBefore;
        this.newBalance = (seen & 1048576) == 0 ? null : newBalance;
        this.newAdvance = (seen & 2097152) == 0 ? 0.0 : newAdvance;
    }

    /**
     * Checks the thirteen String and List parameters and throws naming the first null one.
     * Primitives cannot be null, and the two Double balances may be.
     */
    public Ticket(String kind, String name, String folio, double tax, long createdAt, String routeName, String salesperson, String customerName, List lines, double amountUntaxed, List taxes, double total, String paymentFormName, String policy, String note, boolean provisional, String paidFolio, List concepts, double paidAmount, Double paidBalanceBefore, Double newBalance, double newAdvance) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(folio, "folio");
        Intrinsics.checkNotNullParameter(routeName, "routeName");
        Intrinsics.checkNotNullParameter(salesperson, "salesperson");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(taxes, "taxes");
        Intrinsics.checkNotNullParameter(paymentFormName, "paymentFormName");
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(paidFolio, "paidFolio");
        Intrinsics.checkNotNullParameter(concepts, "concepts");
        // Values are stored as passed. The lists are kept by reference, so a mutable list changed
        // later by its owner also changes this ticket's contents and hash.
        this.kind = kind;
        this.name = name;
        this.folio = folio;
        this.tax = tax;
        this.createdAt = createdAt;
        this.routeName = routeName;
        this.salesperson = salesperson;
        this.customerName = customerName;
        this.lines = lines;
        this.amountUntaxed = amountUntaxed;
        this.taxes = taxes;
        this.total = total;
        this.paymentFormName = paymentFormName;
        this.policy = policy;
        this.note = note;
        this.provisional = provisional;
        this.paidFolio = paidFolio;
        this.concepts = concepts;
        this.paidAmount = paidAmount;
        this.paidBalanceBefore = paidBalanceBefore;
        this.newBalance = newBalance;
        this.newAdvance = newAdvance;
    }

    /**
     * Bits set in mask replace the matching argument by its default. The bits follow the property
     * indices, so bit 8 (tax, which this form does not take) is always a default and the
     * arguments from createdAt on use bits 16 and up. Example: mask 8 keeps every argument.
     */
    public Ticket(String kind, String name, String folio, long createdAt, String routeName, String salesperson, String customerName, List lines, double amountUntaxed, List taxes, double total, String paymentFormName, String policy, String note, boolean provisional, String paidFolio, List concepts, double paidAmount, Double paidBalanceBefore, Double newBalance, double newAdvance, int mask) {
        // Worked example: mask 32784 (16 + 32768) keeps every argument except createdAt, which
        // becomes the time of this call, and provisional, which becomes false; tax still goes in
        // as 0.0.
        this((mask & 1) != 0 ? "" : kind, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : folio, 0.0,
                (mask & 16) != 0 ? System.currentTimeMillis() : createdAt, (mask & 32) != 0 ? "" : routeName,
                (mask & 64) != 0 ? "" : salesperson, (mask & 128) != 0 ? "" : customerName,
                (mask & 256) != 0 ? CollectionsKt.emptyList() : lines, (mask & 512) != 0 ? 0.0 : amountUntaxed,
                (mask & 1024) != 0 ? CollectionsKt.emptyList() : taxes, (mask & 2048) != 0 ? 0.0 : total,
                (mask & 4096) != 0 ? "" : paymentFormName, (mask & 8192) != 0 ? "" : policy, (mask & 16384) != 0 ? "" : note,
                (mask & 32768) != 0 ? false : provisional, (mask & 65536) != 0 ? "" : paidFolio,
                (mask & 131072) != 0 ? CollectionsKt.emptyList() : concepts, (mask & 262144) != 0 ? 0.0 : paidAmount,
                (mask & 524288) != 0 ? null : paidBalanceBefore, (mask & 1048576) != 0 ? null : newBalance,
                (mask & 2097152) != 0 ? 0.0 : newAdvance);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true before any field is compared.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null. Since Ticket is final, no subclass can make equality
        // one-sided.
        if (!(other instanceof Ticket)) {
            return false;
        }
        Ticket that = (Ticket) other;
        // Fields are compared in declaration order, and the first difference returns false.
        // Strings and lists go through Intrinsics.areEqual, a null-tolerant equals, so lists must
        // match element by element and in order.
        if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folio, that.folio)) {
            return false;
        }
        // Doubles use Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0.
        // These are the same rules Double.hashCode follows below.
        if (Double.compare(this.tax, that.tax) != 0) {
            return false;
        }
        // createdAt takes part in equality. Two tickets built from the same data in different
        // milliseconds are therefore not equal.
        if (this.createdAt != that.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeName, that.routeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salesperson, that.salesperson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerName, that.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lines, that.lines)) {
            return false;
        }
        if (Double.compare(this.amountUntaxed, that.amountUntaxed) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxes, that.taxes)) {
            return false;
        }
        if (Double.compare(this.total, that.total) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentFormName, that.paymentFormName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.policy, that.policy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, that.note)) {
            return false;
        }
        if (this.provisional != that.provisional) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paidFolio, that.paidFolio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.concepts, that.concepts)) {
            return false;
        }
        if (Double.compare(this.paidAmount, that.paidAmount) != 0) {
            return false;
        }
        // The boxed balances compare through Double.equals, with null equal only to null.
        // Double.equals agrees with Double.compare, so NaN and signed zero behave as for the
        // primitive fields.
        if (!Intrinsics.areEqual(this.paidBalanceBefore, that.paidBalanceBefore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newBalance, that.newBalance)) {
            return false;
        }
        if (Double.compare(this.newAdvance, that.newAdvance) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all 22 fields as result * 31 + field hash, in the order equals uses, and lets int
        // overflow wrap. Each part follows the same equality as equals, so equal tickets always
        // get equal hashes.
        int result = this.kind.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.folio.hashCode();
        result = result * 31 + Double.hashCode(this.tax);
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + this.routeName.hashCode();
        result = result * 31 + this.salesperson.hashCode();
        result = result * 31 + this.customerName.hashCode();
        result = result * 31 + this.lines.hashCode();
        result = result * 31 + Double.hashCode(this.amountUntaxed);
        result = result * 31 + this.taxes.hashCode();
        result = result * 31 + Double.hashCode(this.total);
        result = result * 31 + this.paymentFormName.hashCode();
        result = result * 31 + this.policy.hashCode();
        result = result * 31 + this.note.hashCode();
        result = result * 31 + Boolean.hashCode(this.provisional);
        result = result * 31 + this.paidFolio.hashCode();
        result = result * 31 + this.concepts.hashCode();
        result = result * 31 + Double.hashCode(this.paidAmount);
        // A null balance contributes 0, the same as any field whose hash happens to be 0.
        result = result * 31 + (this.paidBalanceBefore == null ? 0 : this.paidBalanceBefore.hashCode());
        result = result * 31 + (this.newBalance == null ? 0 : this.newBalance.hashCode());
        result = result * 31 + Double.hashCode(this.newAdvance);
        return result;
    }

    @Override
    public final String toString() {
        // Lists print through their own toString. Doubles use Java's formatting, giving for
        // example 1500.0 or 1.0E7, and null balances print as null.
        return "Ticket(kind=" + this.kind + ", name=" + this.name + ", folio=" + this.folio + ", tax=" + this.tax + ", createdAt=" + this.createdAt + ", routeName=" + this.routeName + ", salesperson=" + this.salesperson + ", customerName=" + this.customerName + ", lines=" + this.lines + ", amountUntaxed=" + this.amountUntaxed + ", taxes=" + this.taxes + ", total=" + this.total + ", paymentFormName=" + this.paymentFormName + ", policy=" + this.policy + ", note=" + this.note + ", provisional=" + this.provisional + ", paidFolio=" + this.paidFolio + ", concepts=" + this.concepts + ", paidAmount=" + this.paidAmount + ", paidBalanceBefore=" + this.paidBalanceBefore + ", newBalance=" + this.newBalance + ", newAdvance=" + this.newAdvance + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static initializer and shared by serialize, deserialize and
         * getDescriptor.
         */
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One child serializer per element, in index order. Scalars get their primitive
            // serializers, indices 8, 10 and 17 reuse the shared list serializers, and 19 and 20
            // get nullable Double wrappers.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, Ticket.serializers[8], DoubleSerializer.INSTANCE, Ticket.serializers[10], DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, Ticket.serializers[17], DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), DoubleSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Ticket takes no type parameters, so the list is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed one. A value that is not a Ticket
            // throws ClassCastException here.
            this.serialize(encoder, (Ticket) value);
        }

        public final void serialize(Encoder encoder, Ticket value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            // Each element below is written only when the format asks for defaults or the value
            // differs from its default. With encodeDefaults off, empty strings, zeros, false,
            // empty lists and null balances are left out, and reading restores them through the
            // seen bits.
            CompositeEncoder output = encoder.beginStructure(desc);
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.kind, "")) {
                output.encodeStringElement(desc, 0, value.kind);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.name, "")) {
                output.encodeStringElement(desc, 1, value.name);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.folio, "")) {
                output.encodeStringElement(desc, 2, value.folio);
            }
            // The comparison uses Double.compare against 0.0, so -0.0 counts as non-default and is
            // written.
            if (output.shouldEncodeElementDefault(desc, 3) || Double.compare(value.tax, 0.0) != 0) {
                output.encodeDoubleElement(desc, 3, value.tax);
            }
            // createdAt is written on every encode, whatever shouldEncodeElementDefault says.
            // Reading an absent createdAt would yield the decode time, so writing it always keeps
            // the original time across a round trip.
            output.encodeLongElement(desc, 4, value.createdAt);
            if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.routeName, "")) {
                output.encodeStringElement(desc, 5, value.routeName);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(value.salesperson, "")) {
                output.encodeStringElement(desc, 6, value.salesperson);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(value.customerName, "")) {
                output.encodeStringElement(desc, 7, value.customerName);
            }
            // The default check is List.equals against an empty list, so any empty list, whatever
            // its class, counts as default and is skipped.
            if (output.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(value.lines, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 8, Ticket.serializers[8], value.lines);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || Double.compare(value.amountUntaxed, 0.0) != 0) {
                output.encodeDoubleElement(desc, 9, value.amountUntaxed);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(value.taxes, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 10, Ticket.serializers[10], value.taxes);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || Double.compare(value.total, 0.0) != 0) {
                output.encodeDoubleElement(desc, 11, value.total);
            }
            if (output.shouldEncodeElementDefault(desc, 12) || !Intrinsics.areEqual(value.paymentFormName, "")) {
                output.encodeStringElement(desc, 12, value.paymentFormName);
            }
            if (output.shouldEncodeElementDefault(desc, 13) || !Intrinsics.areEqual(value.policy, "")) {
                output.encodeStringElement(desc, 13, value.policy);
            }
            if (output.shouldEncodeElementDefault(desc, 14) || !Intrinsics.areEqual(value.note, "")) {
                output.encodeStringElement(desc, 14, value.note);
            }
            // Only true differs from the default, so a provisional value of false is left out
            // unless defaults are encoded.
            if (output.shouldEncodeElementDefault(desc, 15) || value.provisional) {
                output.encodeBooleanElement(desc, 15, value.provisional);
            }
            if (output.shouldEncodeElementDefault(desc, 16) || !Intrinsics.areEqual(value.paidFolio, "")) {
                output.encodeStringElement(desc, 16, value.paidFolio);
            }
            if (output.shouldEncodeElementDefault(desc, 17) || !Intrinsics.areEqual(value.concepts, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 17, Ticket.serializers[17], value.concepts);
            }
            if (output.shouldEncodeElementDefault(desc, 18) || Double.compare(value.paidAmount, 0.0) != 0) {
                output.encodeDoubleElement(desc, 18, value.paidAmount);
            }
            // null is the default for both balances. A present value goes through the nullable
            // Double serializer, matching childSerializers.
            if (output.shouldEncodeElementDefault(desc, 19) || value.paidBalanceBefore != null) {
                output.encodeNullableSerializableElement(desc, 19, DoubleSerializer.INSTANCE, value.paidBalanceBefore);
            }
            if (output.shouldEncodeElementDefault(desc, 20) || value.newBalance != null) {
                output.encodeNullableSerializableElement(desc, 20, DoubleSerializer.INSTANCE, value.newBalance);
            }
            if (output.shouldEncodeElementDefault(desc, 21) || Double.compare(value.newAdvance, 0.0) != 0) {
                output.encodeDoubleElement(desc, 21, value.newAdvance);
            }
            // Closes the structure opened by beginStructure after the last element.
            output.endStructure(desc);
        }

        @Override
        public final Ticket deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Every local starts as null or zero. Only those whose index arrives end up in the
            // ticket, and seen records which ones did.
            String kind = null;
            String name = null;
            String folio = null;
            double tax = 0.0;
            long createdAt = 0L;
            String routeName = null;
            String salesperson = null;
            String customerName = null;
            List lines = null;
            double amountUntaxed = 0.0;
            List taxes = null;
            double total = 0.0;
            String paymentFormName = null;
            String policy = null;
            String note = null;
            boolean provisional = false;
            String paidFolio = null;
            List concepts = null;
            double paidAmount = 0.0;
            Double paidBalanceBefore = null;
            Double newBalance = null;
            double newAdvance = 0.0;
            // Reading element i sets bit i, that is, 1 shifted left by i. The seen constructor
            // uses these bits to choose the argument or the default for each field.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order. Returning -1 means the input has no more
                // elements for this structure.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        kind = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        name = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        folio = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        tax = input.decodeDoubleElement(desc, 3);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        createdAt = input.decodeLongElement(desc, 4);
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        routeName = input.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    }
                    case 6: {
                        salesperson = input.decodeStringElement(desc, 6);
                        seen |= 64;
                        break;
                    }
                    case 7: {
                        customerName = input.decodeStringElement(desc, 7);
                        seen |= 128;
                        break;
                    }
                    case 8: {
                        // Lists are read through the same shared serializer used to write them,
                        // with the value read so far passed as the previous one.
                        lines = (List) input.decodeSerializableElement(desc, 8, Ticket.serializers[8], lines);
                        seen |= 256;
                        break;
                    }
                    case 9: {
                        amountUntaxed = input.decodeDoubleElement(desc, 9);
                        seen |= 512;
                        break;
                    }
                    case 10: {
                        taxes = (List) input.decodeSerializableElement(desc, 10, Ticket.serializers[10], taxes);
                        seen |= 1024;
                        break;
                    }
                    case 11: {
                        total = input.decodeDoubleElement(desc, 11);
                        seen |= 2048;
                        break;
                    }
                    case 12: {
                        paymentFormName = input.decodeStringElement(desc, 12);
                        seen |= 4096;
                        break;
                    }
                    case 13: {
                        policy = input.decodeStringElement(desc, 13);
                        seen |= 8192;
                        break;
                    }
                    case 14: {
                        note = input.decodeStringElement(desc, 14);
                        seen |= 16384;
                        break;
                    }
                    case 15: {
                        provisional = input.decodeBooleanElement(desc, 15);
                        seen |= 32768;
                        break;
                    }
                    case 16: {
                        paidFolio = input.decodeStringElement(desc, 16);
                        seen |= 65536;
                        break;
                    }
                    case 17: {
                        concepts = (List) input.decodeSerializableElement(desc, 17, Ticket.serializers[17], concepts);
                        seen |= 131072;
                        break;
                    }
                    case 18: {
                        paidAmount = input.decodeDoubleElement(desc, 18);
                        seen |= 262144;
                        break;
                    }
                    case 19: {
                        // Reads through the nullable wrapper, so an explicit null in the input
                        // sets the bit and still leaves the field null.
                        paidBalanceBefore = (Double) input.decodeNullableSerializableElement(desc, 19, DoubleSerializer.INSTANCE, paidBalanceBefore);
                        seen |= 524288;
                        break;
                    }
                    case 20: {
                        newBalance = (Double) input.decodeNullableSerializableElement(desc, 20, DoubleSerializer.INSTANCE, newBalance);
                        seen |= 1048576;
                        break;
                    }
                    case 21: {
                        newAdvance = input.decodeDoubleElement(desc, 21);
                        seen |= 2097152;
                        break;
                    }
                    // Any index outside 0 to 21 throws UnknownFieldException and ends decoding
                    // without a ticket.
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure must follow the loop and close what beginStructure opened, before the
            // ticket is built.
            input.endStructure(desc);
            // Example: input carrying only kind "sale" and total 250.0 gives seen 2049. Those two
            // values are kept, the lists are empty, the balances are null and createdAt becomes
            // the current time.
            return new Ticket(seen, kind, name, folio, tax, createdAt, routeName, salesperson, customerName, lines, amountUntaxed, taxes, total, paymentFormName, policy, note, provisional, paidFolio, concepts, paidAmount, paidBalanceBefore, newBalance, newAdvance);
        }

        static {
            // The serial name is the class's full name, and 22 is the element count. Both must
            // agree with the addElement calls below and the indices used above.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.domain.Ticket", INSTANCE, 22);
            // Each element is added as optional (true), so any of them may be missing from the
            // input. The order of these calls fixes the indices shared by serialize, deserialize,
            // the serializers array and the seen and mask bits, so reordering them changes what
            // stored data means.
            pluginDescriptor.addElement("kind", true);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("folio", true);
            pluginDescriptor.addElement("tax", true);
            pluginDescriptor.addElement("createdAt", true);
            pluginDescriptor.addElement("routeName", true);
            pluginDescriptor.addElement("salesperson", true);
            pluginDescriptor.addElement("customerName", true);
            pluginDescriptor.addElement("lines", true);
            pluginDescriptor.addElement("amountUntaxed", true);
            pluginDescriptor.addElement("taxes", true);
            pluginDescriptor.addElement("total", true);
            pluginDescriptor.addElement("paymentFormName", true);
            pluginDescriptor.addElement("policy", true);
            pluginDescriptor.addElement("note", true);
            pluginDescriptor.addElement("provisional", true);
            pluginDescriptor.addElement("paidFolio", true);
            pluginDescriptor.addElement("concepts", true);
            pluginDescriptor.addElement("paidAmount", true);
            pluginDescriptor.addElement("paidBalanceBefore", true);
            pluginDescriptor.addElement("newBalance", true);
            pluginDescriptor.addElement("newAdvance", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the one shared $serializer instance rather than building a new one on each call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
