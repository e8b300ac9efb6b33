/*
 * Keeps one immutable value object with fourteen properties and converts it to and from any
 * kotlinx.serialization format through the nested $serializer singleton. In deserialize, elements
 * are read in whatever order the decoder reports them, and each one sets bit (1 << index) in a
 * mask. That mask goes to the bit-flag constructor, which puts the default into every property
 * whose bit is clear. In serialize, each optional element is skipped when it equals that same
 * default, so the defaults must stay identical in both places. The static serializers array
 * supplies the collection serializers to childSerializers, deserialize and serialize alike, and
 * Companion.serializer() hands out the singleton.
 */
package mx.lanvinix.ventas.model;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Offline data bundle: catalog, customers, route, stock, company, price lists and tax factors,
 * read and written through its generated serializer.
 */
public final class OfflineData {

    /** When the bundle was built. */
    public final String generatedAt;

    /**
     * Defaults to the empty string when absent from the input, like generatedAt.
     */
    public final String catalogAt;

    /**
     * The only element declared non-optional in the descriptor, so it is always written and must
     * be present when decoding.
     */
    public final Home home;
    /**
     * Decodes as 0 when absent; serialize omits it when it is 0 unless the format wants defaults.
     */
    public final long homeAtMs;

    /**
     * A freshly built RouteCfg stands in when the element is missing, and serialize compares
     * against a new RouteCfg with equals to decide whether to omit it.
     */
    public final RouteCfg route;

    /**
     * Decoded with an ArrayListSerializer of Customer; defaults to the shared empty list.
     */
    public final List<Customer> customers;

    /**
     * Raw Map whose shape is fixed by serializers[6]: String keys mapping to maps from Int to
     * Double.
     */
    public final Map stock;

    /** Source warehouse, or null. */
    public final Ref sourceWarehouse;

    /**
     * Plain int with default 0; omitted on write when 0.
     */
    public final int folioSeq;

    /**
     * Default is a new CompanyHeader, and omission on write is decided by equals against a new
     * instance.
     */
    public final CompanyHeader company;

    /**
     * Decoded with an ArrayListSerializer of CatalogProduct; defaults to the empty list.
     */
    public final List<CatalogProduct> products;

    /**
     * Raw Map keyed by Int with PricelistTable values, as serializers[11] defines.
     */
    public final Map pricelists;

    /**
     * Plain int with default 0, omitted on write when 0.
     */
    public final int defaultPricelistId;

    /**
     * Two-level map, outer and inner keys Int, leaves TaxFactor, matching serializers[13].
     */
    public final Map<Integer, Map<Integer, TaxFactor>> taxes;

    /** Used by the serializer; {@code seen} flags which properties were decoded, the rest take their defaults. */
    public OfflineData(int seen, String generatedAt, String catalogAt, Home home, long homeAtMs, RouteCfg route,
            List customers, Map stock, Ref sourceWarehouse, int folioSeq, CompanyHeader company, List products,
            Map pricelists, int defaultPricelistId, Map taxes) {
        // "home" is the only required property
        if (4 != (seen & 4)) {
            // Example: seen = 3 (generatedAt and catalogAt only) gives 3 & 4 = 0, so decoding
            // fails here before any field is assigned.
            PluginExceptionsKt.throwMissingFieldException(seen, 4, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Both empty collections are fetched once and reused by every collection-typed property
        // left unset.
        List emptyList = CollectionsKt.emptyList();
        Map emptyMap = MapsKt.emptyMap();
        // Each bit matches the element index in the descriptor. Example: seen = 5 (0b101) keeps
        // generatedAt and home, while catalogAt falls back to "".
        this.generatedAt = (seen & 1) == 0 ? "" : generatedAt;
        this.catalogAt = (seen & 2) == 0 ? "" : catalogAt;
        this.home = home;
        this.homeAtMs = (seen & 0x8) == 0 ? 0L : homeAtMs;
        this.route = (seen & 0x10) == 0 ? new RouteCfg() : route;
        this.customers = (seen & 0x20) == 0 ? emptyList : customers;
        this.stock = (seen & 0x40) == 0 ? emptyMap : stock;
        // A set bit with a null value keeps null as well, because the decoder accepts an explicit
        // null for this element.
        this.sourceWarehouse = (seen & 0x80) == 0 ? null : sourceWarehouse;
        this.folioSeq = (seen & 0x100) == 0 ? 0 : folioSeq;
        this.company = (seen & 0x200) == 0 ? new CompanyHeader() : company;
        this.products = (seen & 0x400) == 0 ? emptyList : products;
        this.pricelists = (seen & 0x800) == 0 ? emptyMap : pricelists;
        this.defaultPricelistId = (seen & 0x1000) == 0 ? 0 : defaultPricelistId;
        this.taxes = (seen & 0x2000) == 0 ? emptyMap : taxes;
    }

    /**
     * Direct constructor for building a bundle in code; no defaults are applied, so every argument
     * is stored as given.
     */
    public OfflineData(
            String generatedAt,
            String catalogAt,
            Home home,
            long homeAtMs,
            RouteCfg route,
            List customers,
            Map stock,
            Ref sourceWarehouse,
            int folioSeq,
            CompanyHeader company,
            List products,
            Map pricelists,
            int defaultPricelistId,
            Map taxes) {
        // Nine reference arguments are rejected when null; sourceWarehouse is left unchecked
        // because null is its normal value.
        Intrinsics.checkNotNullParameter(generatedAt, "generatedAt");
        Intrinsics.checkNotNullParameter(catalogAt, "catalogAt");
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(customers, "customers");
        Intrinsics.checkNotNullParameter(stock, "stock");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(pricelists, "pricelists");
        Intrinsics.checkNotNullParameter(taxes, "taxes");
        this.generatedAt = generatedAt;
        this.catalogAt = catalogAt;
        this.home = home;
        this.homeAtMs = homeAtMs;
        this.route = route;
        this.customers = customers;
        this.stock = stock;
        this.sourceWarehouse = sourceWarehouse;
        this.folioSeq = folioSeq;
        this.company = company;
        this.products = products;
        this.pricelists = pricelists;
        this.defaultPricelistId = defaultPricelistId;
        this.taxes = taxes;
    }

    /**
     * Compares every property. Longs and ints use ==, and references go through
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override public final boolean equals(Object o) {
        if (this ==o) return true;
        if (!(o instanceof OfflineData)) return false;
        final OfflineData r = (OfflineData) o;
        return Intrinsics.areEqual(generatedAt, r.generatedAt)
                && Intrinsics.areEqual(catalogAt, r.catalogAt)
                && Intrinsics.areEqual(home, r.home)
                && homeAtMs == r.homeAtMs
                && Intrinsics.areEqual(route, r.route)
                && Intrinsics.areEqual(customers, r.customers)
                && Intrinsics.areEqual(stock, r.stock)
                && Intrinsics.areEqual(sourceWarehouse, r.sourceWarehouse)
                && folioSeq == r.folioSeq
                && Intrinsics.areEqual(company, r.company)
                && Intrinsics.areEqual(products, r.products)
                && Intrinsics.areEqual(pricelists, r.pricelists)
                && defaultPricelistId == r.defaultPricelistId
                && Intrinsics.areEqual(taxes, r.taxes)
                ;
    }

    /**
     * Standard 31-multiplier chain over the same fourteen properties that equals compares, in
     * declaration order.
     */
    @Override public final int hashCode() {
        int h = generatedAt.hashCode();
        h = 31 *h +catalogAt.hashCode();
        h = 31 *h +home.hashCode();
        // Folds the long into an int. Example: homeAtMs = 0x1_0000_0002 gives 0x1_0000_0002 ^ 0x1
        // = 0x1_0000_0003, which truncates to 3.
        h = 31 *h +(int) (homeAtMs ^(homeAtMs >>>32));
        h = 31 *h +route.hashCode();
        h = 31 *h +customers.hashCode();
        h = 31 *h +stock.hashCode();
        // A null sourceWarehouse contributes 0, in line with equals treating two nulls as equal.
        h = 31 *h +(sourceWarehouse ==null ?0 :sourceWarehouse.hashCode());
        h = 31 *h +folioSeq;
        h = 31 *h +company.hashCode();
        h = 31 *h +products.hashCode();
        h = 31 *h +pricelists.hashCode();
        h = 31 *h +defaultPricelistId;
        h = 31 *h +taxes.hashCode();
        return h;
    }

    /**
     * Lists the properties in declaration order, giving data-class-style text.
     */
    @Override public final String toString() {
        return "OfflineData(generatedAt=" +generatedAt +", catalogAt=" +catalogAt +", home=" +
            home +", homeAtMs=" +homeAtMs +", route=" +route +", customers=" +customers +
            ", stock=" +stock +", sourceWarehouse=" +sourceWarehouse +", folioSeq=" +folioSeq +
            ", company=" +company +", products=" +products +", pricelists=" +pricelists +
                ", defaultPricelistId=" +defaultPricelistId +", taxes=" +taxes + ")";
    }

    /**
     * Lets callers reach the serializer without naming $serializer; every call returns the same
     * singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {return $serializer.INSTANCE;}
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The element count passed here, 14, must equal the number of addElement calls and the
            // size of the serializers array.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.OfflineData", INSTANCE, 14);
            // The true flag marks an element as optional. The order of these calls fixes the
            // indices 0 to 13 that the bit mask and both switch-like sequences rely on; for
            // example, taxes is index 13 and so bit 0x2000.
            desc.addElement("generatedAt", true);
            desc.addElement("catalogAt", true);
            desc.addElement("home", false);
            desc.addElement("homeAtMs", true);
            desc.addElement("route", true);
            desc.addElement("customers", true);
            desc.addElement("stock", true);
            desc.addElement("sourceWarehouse", true);
            desc.addElement("folioSeq", true);
            desc.addElement("company", true);
            desc.addElement("products", true);
            desc.addElement("pricelists", true);
            desc.addElement("defaultPricelistId", true);
            desc.addElement("taxes", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {return descriptor;}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = OfflineData.serializers;

            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    Home.$serializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    RouteCfg.$serializer.INSTANCE,

                    serializers[5],

                    serializers[6],
                    BuiltinSerializersKt.getNullable(Ref.$serializer.INSTANCE),
                    IntSerializer.INSTANCE,
                    CompanyHeader.$serializer.INSTANCE,
                    serializers[10],

                    serializers[11],
                    IntSerializer.INSTANCE,

                    serializers[13],
                    };
        }

        @Override
        public final OfflineData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Collects bit (1 << index) for each decoded element. The constructor reads it to
            // choose between the decoded value and the default.
            int bits = 0;
            List customers = null;
            Map stock = null;
            Ref sourceWarehouse = null;
            CompanyHeader company = null;
            List products = null;
            Map pricelists = null;
            Map taxes = null;
            // Unset locals stay null or zero; the constructor never uses them when the matching
            // bit is clear.
            String generatedAt = null;
            String catalogAt = null;
            Home home = null;
            RouteCfg route = null;
            long homeAtMs = 0l;
            int folioSeq = 0;
            int defaultPricelistId = 0;

            final CompositeDecoder in = decoder.beginStructure(descriptor);
            KSerializer[] serializers = OfflineData.serializers;
            boolean notDone = true;
            while (notDone) {
                // Returns the next element index, -1 when the structure is finished, or an index
                // this descriptor does not know.
                int n = in.decodeElementIndex(descriptor);
                switch (n) {
                    case  0: generatedAt = in.decodeStringElement(descriptor, 0); bits |= 1; break;
                    case  1: catalogAt = in.decodeStringElement(descriptor, 1); bits |= 2; break;
                    // The previously decoded value is passed to the decoder as the old value. An
                    // element that appears twice sets its bit again and replaces the local.
                    case  2: home = (Home) in.decodeSerializableElement(descriptor, 2, Home.$serializer.INSTANCE, home); bits |= 4; break;
                    case  3: homeAtMs = in.decodeLongElement(descriptor, 3); bits |= 8; break;
                    case  4: route = (RouteCfg) in.decodeSerializableElement(descriptor, 4, RouteCfg.$serializer.INSTANCE, route); bits |= 0x10; break;
                    case  5: customers = (List) in.decodeSerializableElement(descriptor, 5, serializers[5], customers); bits |= 0x20; break;
                    case  6: stock = (Map) in.decodeSerializableElement(descriptor, 6, serializers[6], stock); bits |= 0x40; break;
                    case  7: sourceWarehouse = (Ref) in.decodeNullableSerializableElement(descriptor, 7, Ref.$serializer.INSTANCE, sourceWarehouse); bits |= 0x80; break;
                    case  8: folioSeq = in.decodeIntElement(descriptor, 8); bits |= 0x100; break;
                    case  9: company = (CompanyHeader) in.decodeSerializableElement(descriptor, 9, CompanyHeader.$serializer.INSTANCE, company); bits |= 0x0200; break;
                    case 10: products = (List) in.decodeSerializableElement(descriptor,10, serializers[10], products); bits |= 0x0400; break;
                    case 11: pricelists = (Map) in.decodeSerializableElement(descriptor,11, serializers[11], pricelists); bits |= 0x0800; break;
                    case 12: defaultPricelistId = in.decodeIntElement(descriptor,12); bits |= 0x1000; break;
                    case 13: taxes = (Map) in.decodeSerializableElement(descriptor,13, serializers[13], taxes); bits |= 0x2000; break;
                    case -1: notDone = false; break;
                    // Any index outside 0 to 13 other than -1 aborts decoding with the unexpected
                    // index.
                    default: throw new UnknownFieldException(n);
                } // switch
            }
            // Closes the structure before construction, so a missing home is reported only after
            // the whole input has been consumed.
            in.endStructure(descriptor);
            return new OfflineData(bits, generatedAt, catalogAt, home, homeAtMs, route, customers, stock, sourceWarehouse, folioSeq, company, products, pricelists, defaultPricelistId, taxes);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not an OfflineData fails
            // the cast.
            serialize(encoder, (OfflineData) value);
        }

        public final void serialize(Encoder encoder, OfflineData v) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(v, "value");
                // All properties are copied to locals first; the writes below then follow element
                // index order, not this order.
                int defaultPricelistId = v.defaultPricelistId;
                Map pricelists = v.pricelists;
                CompanyHeader company = v.company;
                List products = v.products;
                Map stock = v.stock;
                String catalogAt = v.catalogAt;
                Ref sourceWarehouse = v.sourceWarehouse;
                Map taxes = v.taxes;
                String generatedAt = v.generatedAt;
                Home home = v.home;
                long homeAtMs = v.homeAtMs;
                RouteCfg route = v.route;
                int folioSeq = v.folioSeq;
                List customers = v.customers;

            // Every element is written through this composite encoder, and endStructure at the end
            // closes it.
            final CompositeEncoder out = encoder.beginStructure(descriptor);
            KSerializer[] serializers = OfflineData.serializers;
            // defaults are written only when the format asks for them
            if (out.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(generatedAt, "")) out.encodeStringElement(descriptor, 0, generatedAt);
            if (out.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(catalogAt, "")) out.encodeStringElement(descriptor, 1, catalogAt);
            // Written unconditionally because home has no default.
            out.encodeSerializableElement(descriptor, 2, Home.$serializer.INSTANCE, home);
            if (out.shouldEncodeElementDefault(descriptor, 3) || homeAtMs !=0l) out.encodeLongElement(descriptor, 3, homeAtMs);
            // Skipping an element is safe only because the constructor restores the same default.
            // Changing a default here without changing it there would alter values on a round
            // trip.
            if (out.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(route, new RouteCfg())) out.encodeSerializableElement(descriptor, 4, RouteCfg.$serializer.INSTANCE, route);
            if (out.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(customers, CollectionsKt.emptyList())) out.encodeSerializableElement(descriptor, 5, serializers[5], customers);
            if (out.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(stock, MapsKt.emptyMap())) out.encodeSerializableElement(descriptor, 6, serializers[6], stock);
            // A null sourceWarehouse is omitted, and decoding then restores null through the clear
            // bit.
            if (out.shouldEncodeElementDefault(descriptor, 7) || sourceWarehouse !=null) out.encodeNullableSerializableElement(descriptor, 7, Ref.$serializer.INSTANCE, sourceWarehouse);
            if (out.shouldEncodeElementDefault(descriptor, 8) || folioSeq !=0) out.encodeIntElement(descriptor, 8, folioSeq);
            if (out.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(company, new CompanyHeader())) out.encodeSerializableElement(descriptor, 9, CompanyHeader.$serializer.INSTANCE, company);
            if (out.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(products, CollectionsKt.emptyList())) out.encodeSerializableElement(descriptor, 10, serializers[10], products);
            if (out.shouldEncodeElementDefault(descriptor, 11) || !Intrinsics.areEqual(pricelists, MapsKt.emptyMap())) out.encodeSerializableElement(descriptor, 11, serializers[11], pricelists);
            if (out.shouldEncodeElementDefault(descriptor, 12) || defaultPricelistId !=0) out.encodeIntElement(descriptor, 12, defaultPricelistId);
            // Taxes equal to an empty map are omitted, regardless of the map's concrete class,
            // because the comparison uses Map equals.
            if (out.shouldEncodeElementDefault(descriptor, 13) || !Intrinsics.areEqual(taxes, MapsKt.emptyMap())) out.encodeSerializableElement(descriptor, 13, serializers[13], taxes);
            out.endStructure(descriptor);
        }

        /**
         * Private so that INSTANCE remains the only instance.
         */
        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

    } // $serializer

    /** Serializers of the collection-typed properties, by element index; null elsewhere. */
    public static final KSerializer[] serializers;

    static {
        // One IntSerializer reference is shared by the three map serializers that use Int keys.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Positions 5, 6, 10, 11 and 13 line up with the descriptor indices of customers, stock,
        // products, pricelists and taxes; the remaining slots are never read.
        serializers = new KSerializer[]{
            null,
            null,
            null, null,
            null,
            new ArrayListSerializer(Customer.$serializer.INSTANCE),
            new LinkedHashMapSerializer(StringSerializer.INSTANCE, new LinkedHashMapSerializer(intSerializer, DoubleSerializer.INSTANCE)),
            null, null,
            null,
            new ArrayListSerializer(CatalogProduct.$serializer.INSTANCE),
            new LinkedHashMapSerializer(intSerializer, PricelistTable.$serializer.INSTANCE),
            null,
            new LinkedHashMapSerializer(intSerializer, new LinkedHashMapSerializer(intSerializer, TaxFactor.$serializer.INSTANCE)),
        };
    }

    /**
     * Static entry point that gives access to serializer().
     */
    public static final Companion Companion =new Companion();
}
