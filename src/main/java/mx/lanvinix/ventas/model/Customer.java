/*
 * Holds one customer record (identity, contact strings, pricing ids, balances and a list of
 * Invoice values) and converts it to and from kotlinx.serialization formats. The nested
 * $serializer describes thirteen elements in a fixed index order. deserialize reads them in
 * whatever order the decoder yields, records each one it sees as a bit in an int, and hands
 * everything to the bit-mask constructor, which fills defaults for absent optional elements.
 * serialize always writes id and name, and skips every other element equal to those same defaults
 * unless the encoder asks for defaults. The companion returns the single $serializer instance.
 */
package mx.lanvinix.ventas.model;


import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;



import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

// ============================================================
// Cliente — un contacto con su estado.
// ============================================================
public final class Customer {
   public static final Companion Companion = new Companion();
   /**
    * Per-element serializer table indexed like the descriptor. The static block fills only slot
    * 12, the invoice list serializer, and that is the only slot that deserialize, serialize and
    * childSerializers read.
    */
   public static final KSerializer[] serializers;
   public final int id;
   public final String name;
   public final String ref;
   public final String vat;
   public final String phone;
   public final String street;
   public final String pricelist;

   public final double balance;
   public final double creditBalance;
   /**
    * This is the only nullable field. A decoded explicit null and an absent element both leave it
    * null, and serialize skips it when it is null unless defaults are requested.
    */
   public final Double creditAvailable;
   /**
    * Both ids fall back to 0 when the element is missing on decode, and a value of 0 is not
    * written on encode.
    */
   public final int pricelistId;
   public final int fposId;

   /**
    * When decoded without this element it becomes an empty list. It is written through the
    * ArrayListSerializer in slot 12 of the shared table.
    */
   public final List<Invoice> invoices;

   // Usado al deserializar: "seen" marca los campos presentes; id y name son obligatorios.
   public Customer(int seen, int id, String name, String ref, String vat, String phone, String street, String pricelist, double balance, double creditBalance, Double creditAvailable, int pricelistId, int fposId, List invoices) {
      // Bits 1 and 2 (id and name) must both be set. Otherwise throwMissingFieldException is called and the constructor
      // ends by throwing, so no Customer is built. Example: seen = 0x1003 gives id, name and
      // invoices from the input and defaults for everything else.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      this.name = name;
      // Each optional field takes the decoded value only when its bit is set. These fallbacks ("",
      // 0.0, null, 0, empty list) must stay identical to the values serialize compares against.
      // Otherwise a field equal to one default but not the other would be dropped on write and
      // read back as a different value.
      this.ref = (seen & 4) == 0 ? "" : ref;
      this.vat = (seen & 8) == 0 ? "" : vat;
      this.phone = (seen & 0x10) == 0 ? "" : phone;
      this.street = (seen & 0x20) == 0 ? "" : street;
      this.pricelist = (seen & 0x40) == 0 ? "" : pricelist;
      this.balance = (seen & 0x80) == 0 ? 0.0 : balance;
      this.creditBalance = (seen & 0x100) == 0 ? 0.0 : creditBalance;
      this.creditAvailable = (seen & 0x200) == 0 ? null : creditAvailable;
      this.pricelistId = (seen & 0x400) == 0 ? 0 : pricelistId;
      this.fposId = (seen & 0x800) == 0 ? 0 : fposId;
      this.invoices = (seen & 0x1000) == 0 ? CollectionsKt.emptyList() : invoices;
   }

   /**
    * This direct constructor checks the six String parameters for null. creditAvailable may be
    * null, and invoices is assigned as given without any check.
    */
   public Customer(int id, String name, String ref, String vat, String phone, String street, String pricelist, double balance, double creditBalance, Double creditAvailable, int pricelistId, int fposId, List invoices) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(ref, "ref");
      Intrinsics.checkNotNullParameter(vat, "vat");
      Intrinsics.checkNotNullParameter(phone, "phone");
      Intrinsics.checkNotNullParameter(street, "street");
      Intrinsics.checkNotNullParameter(pricelist, "pricelist");
      this.id = id;
      this.name = name;
      this.ref = ref;
      this.vat = vat;
      this.phone = phone;
      this.street = street;
      this.pricelist = pricelist;
      this.balance = balance;
      this.creditBalance = creditBalance;
      this.creditAvailable = creditAvailable;
      this.pricelistId = pricelistId;
      this.fposId = fposId;
      this.invoices = invoices;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Customer(id=");
      builder.append(this.id).append(", name=").append(this.name).append(", ref=");
      builder.append(this.ref).append(", vat=").append(this.vat).append(", phone=");
      builder.append(this.phone).append(", street=").append(this.street).append(", pricelist=");
      // Prints every field in declaration order, and the invoices list is rendered by its own
      // toString.
      return builder.append(this.pricelist).append(", balance=").append(this.balance).append(", creditBalance=").append(this.creditBalance).append(", creditAvailable=").append(this.creditAvailable).append(", pricelistId=").append(this.pricelistId).append(", fposId=").append(this.fposId).append(", invoices=").append(this.invoices).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with the multiply-by-31 step, using the same fields
      // that equals compares, so equal customers hash alike. A null creditAvailable contributes 0.
      int hash = ((((((Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + this.ref.hashCode()) * 31 + this.vat.hashCode()) * 31 + this.phone.hashCode()) * 31 + this.street.hashCode()) * 31 + this.pricelist.hashCode()) * 31;
      hash = (hash + Double.hashCode(this.balance)) * 31;
      hash = (hash + Double.hashCode(this.creditBalance)) * 31;
      hash = (hash + (this.creditAvailable == null ? 0 : this.creditAvailable.hashCode())) * 31;
      hash = (hash + Integer.hashCode(this.pricelistId)) * 31;
      hash = (hash + Integer.hashCode(this.fposId)) * 31;
      return this.invoices.hashCode() + hash;
   }

   @Override
   public final boolean equals(Object o) {
      // Identity returns true at once. Otherwise fields are compared in declaration order and the
      // first mismatch returns false.
      if (this != o) {
         if (!(o instanceof Customer)) {
            return false;
         }

         Customer customer = (Customer)o;
         if (this.id != customer.id) {
            return false;
         }

         if (!Intrinsics.areEqual(this.name, customer.name)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.ref, customer.ref)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.vat, customer.vat)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.phone, customer.phone)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.street, customer.street)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.pricelist, customer.pricelist)) {
            return false;
         }

         // Double.compare is used instead of == so that equals matches Double.hashCode. With it,
         // 0.0 and -0.0 are unequal, and two NaN balances are equal.
         if (Double.compare(this.balance, customer.balance) != 0) {
            return false;
         }

         if (Double.compare(this.creditBalance, customer.creditBalance) != 0) {
            return false;
         }

         // areEqual counts two nulls as equal, so customers with no creditAvailable still compare
         // equal.
         if (!Intrinsics.areEqual(this.creditAvailable, customer.creditAvailable)) {
            return false;
         }

         if (this.pricelistId != customer.pricelistId) {
            return false;
         }

         if (this.fposId != customer.fposId) {
            return false;
         }

         if (!Intrinsics.areEqual(this.invoices, customer.invoices)) {
            return false;
         }
      }

      return true;
   }

   static {
      // There are thirteen slots, matching the descriptor's element count. Only index 12 is
      // assigned, and the others stay null.
      KSerializer[] childSerializers = new KSerializer[13];
      childSerializers[12] = new ArrayListSerializer(Invoice.$serializer.INSTANCE);
      serializers = childSerializers;
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         $stable = 8;
         // The order of addElement calls sets the indices 0 to 12 that deserialize, serialize and
         // childSerializers use, and element i maps to seen bit 1 << i. false marks id and name as
         // required; true marks elements that have a default.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.Customer", INSTANCE, 13);
         desc.addElement("id", false);
         desc.addElement("name", false);
         desc.addElement("ref", true);
         desc.addElement("vat", true);
         desc.addElement("phone", true);
         desc.addElement("street", true);
         desc.addElement("pricelist", true);
         desc.addElement("balance", true);
         desc.addElement("creditBalance", true);
         desc.addElement("creditAvailable", true);
         desc.addElement("pricelistId", true);
         desc.addElement("fposId", true);
         desc.addElement("invoices", true);
         descriptor = desc;
      }

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         // Bridges the untyped interface method to the typed one. An argument that is not a
         // Customer fails the cast with ClassCastException.
         serialize(encoder, (Customer)o);
      }

      @Override
      public final Customer deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         KSerializer[] childSerializers = Customer.serializers;
         // These locals start at placeholder values. For an element whose bit is never set, the
         // constructor either replaces the placeholder with that element's default or rejects the
         // input.
         int seen = 0;
         int id = 0;
         String name = null;
         String ref = null;
         String vat = null;
         String phone = null;
         String street = null;
         String pricelist = null;
         double balance = 0.0;
         double creditBalance = 0.0;
         Double creditAvailable = null;
         int pricelistId = 0;
         int fposId = 0;
         List invoices = null;
         boolean reading = true;

         while(reading) {
            // -1 is the decoder's end-of-structure signal. An element that appears twice is
            // decoded again and overwrites the earlier value; for invoices the previous list is
            // passed in as the old value.
            int index = input.decodeElementIndex(desc);
            switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = input.decodeIntElement(desc, 0);
                  seen |= 1;
                  break;
               case 1:
                  name = input.decodeStringElement(desc, 1);
                  seen |= 2;
                  break;
               case 2:
                  ref = input.decodeStringElement(desc, 2);
                  seen |= 4;
                  break;
               case 3:
                  vat = input.decodeStringElement(desc, 3);
                  seen |= 8;
                  break;
               case 4:
                  phone = input.decodeStringElement(desc, 4);
                  seen |= 16;
                  break;
               case 5:
                  street = input.decodeStringElement(desc, 5);
                  seen |= 32;
                  break;
               case 6:
                  pricelist = input.decodeStringElement(desc, 6);
                  seen |= 64;
                  break;
               case 7:
                  balance = input.decodeDoubleElement(desc, 7);
                  seen |= 128;
                  break;
               case 8:
                  creditBalance = input.decodeDoubleElement(desc, 8);
                  seen |= 256;
                  break;
               case 9:
                  // An explicit null is accepted here and still sets bit 512, so a present null
                  // and an absent element both end up as null.
                  creditAvailable = (Double)input.decodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, creditAvailable);
                  seen |= 512;
                  break;
               case 10:
                  pricelistId = input.decodeIntElement(desc, 10);
                  seen |= 1024;
                  break;
               case 11:
                  fposId = input.decodeIntElement(desc, 11);
                  seen |= 2048;
                  break;
               case 12:
                  invoices = (List)input.decodeSerializableElement(desc, 12, childSerializers[12], invoices);
                  seen |= 4096;
                  break;
               default:
                  // Any index outside 0 to 12 aborts decoding with UnknownFieldException.
                  throw new UnknownFieldException(index);
            }
         }

         // The structure is closed before the constructor runs, so a missing id or name is
         // reported only after the whole object has been consumed.
         input.endStructure(desc);
         // Example: input holding only id and name gives seen = 3. ref, vat, phone, street and
         // pricelist become "", both balances 0.0, creditAvailable null, pricelistId and fposId 0,
         // and invoices an empty list.
         return new Customer(seen, id, name, ref, vat, phone, street, pricelist, balance, creditBalance, creditAvailable, pricelistId, fposId, invoices);
      }

      public final void serialize(Encoder encoder, Customer value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         KSerializer[] childSerializers = Customer.serializers;
         // id and name are written unconditionally because they have no default and the
         // constructor rejects input without them.
         output.encodeIntElement(desc, 0, value.id);
         output.encodeStringElement(desc, 1, value.name);
         if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.ref, "")) {
            output.encodeStringElement(desc, 2, value.ref);
         }

         if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.vat, "")) {
            output.encodeStringElement(desc, 3, value.vat);
         }

         if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(value.phone, "")) {
            output.encodeStringElement(desc, 4, value.phone);
         }

         if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.street, "")) {
            output.encodeStringElement(desc, 5, value.street);
         }

         if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(value.pricelist, "")) {
            output.encodeStringElement(desc, 6, value.pricelist);
         }

         // Comparing with Double.compare means -0.0 counts as non-default and is written. 0.0 is
         // omitted unless the encoder asks for defaults.
         if (output.shouldEncodeElementDefault(desc, 7) || Double.compare(value.balance, 0.0D) != 0) {
            output.encodeDoubleElement(desc, 7, value.balance);
         }

         if (output.shouldEncodeElementDefault(desc, 8) || Double.compare(value.creditBalance, 0.0D) != 0) {
            output.encodeDoubleElement(desc, 8, value.creditBalance);
         }

         if (output.shouldEncodeElementDefault(desc, 9) || value.creditAvailable != null) {
            output.encodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, value.creditAvailable);
         }

         if (output.shouldEncodeElementDefault(desc, 10) || value.pricelistId != 0) {
            output.encodeIntElement(desc, 10, value.pricelistId);
         }

         if (output.shouldEncodeElementDefault(desc, 11) || value.fposId != 0) {
            output.encodeIntElement(desc, 11, value.fposId);
         }

         // Any empty list equals emptyList() under List equality, so an empty invoices list is
         // omitted and decodes back as emptyList().
         if (output.shouldEncodeElementDefault(desc, 12) || !Intrinsics.areEqual(value.invoices, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(desc, 12, childSerializers[12], value.invoices);
         }

         output.endStructure(desc);
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] childSerializers = Customer.serializers;
         // Order must match descriptor indices 0–12. Only the creditAvailable slot goes through
         // getNullable.
         KSerializer nullableDouble = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
         return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, nullableDouble, IntSerializer.INSTANCE, IntSerializer.INSTANCE, childSerializers[12]};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // Customer has no type parameters, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }
   }

   public static final class Companion {
      /**
       * Returns the shared singleton, so every caller works with the same descriptor and the same
       * table.
       */
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
