package mx.lanvinix.ventas.model;

import L2.d_2;

import O2.a_2;

import P2.B_2;
import P2.D_2;
import P2.H_2;
import P2.N_2;
import P2.P_2;
import P2.a0_2;
import P2.c_2;
import P2.q_2;
import P2.w_2;

import R2.r_2;

import app.sales.ui2.u_2;
import app.sales.ui2.v_2;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import r2.h_2;

import app.ticketprint.z_2;

/**
 * Offline data bundle: catalog, customers, route, stock, company, price lists and tax factors,
 * read and written through its generated serializer.
 */
public final class OfflineData {

    /** When the bundle was built. */
    public final String generatedAt;

    public final String catalogAt;

    public final Home home;
    public final long homeAtMs;

    public final RouteCfg route;

    public final List customers;

    public final Map stock;

    /** Source warehouse, or null. */
    public final Ref sourceWarehouse;

    public final int folioSeq;

    public final CompanyHeader company;

    public final List products;

    public final Map pricelists;

    public final int defaultPricelistId;

    public final Map taxes;

    /** Used by the serializer; {@code seen} flags which properties were decoded, the rest take their defaults. */
    public OfflineData(int seen, String generatedAt, String catalogAt, Home home, long homeAtMs, RouteCfg route,
            List customers, Map stock, Ref sourceWarehouse, int folioSeq, CompanyHeader company, List products,
            Map pricelists, int defaultPricelistId, Map taxes) {
        // "home" is the only required property
        if (4 != (seen & 4)) {
            // Reached only when bit 4, element 2 (home), is missing, because home is the one
            // property with no default. The throw null after it runs only if this call returns.
            N_2.e(seen, 4, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // These shared empty instances are the same ones serialize compares against. A collection
        // left at its default is therefore omitted on write and comes back as this same default on
        // read.
        u_2 emptyList = u_2.d;
        v_2 emptyMap = v_2.d;
        // Bit i stands for descriptor element i: 1 is generatedAt, 0x10 is route and 0x2000 is
        // taxes. With seen = 0x14, only home and route keep their arguments and every other field
        // takes its default. Each default here must equal the value serialize skips on, or a round
        // trip changes the field.
        this.generatedAt = (seen & 1) == 0 ? "" : generatedAt;
        this.catalogAt = (seen & 2) == 0 ? "" : catalogAt;
        this.home = home;
        this.homeAtMs = (seen & 0x8) == 0 ? 0L : homeAtMs;
        this.route = (seen & 0x10) == 0 ? new RouteCfg() : route;
        this.customers = (seen & 0x20) == 0 ? emptyList : customers;
        this.stock = (seen & 0x40) == 0 ? emptyMap : stock;
        // sourceWarehouse is the only property whose default is null.
        this.sourceWarehouse = (seen & 0x80) == 0 ? null : sourceWarehouse;
        this.folioSeq = (seen & 0x100) == 0 ? 0 : folioSeq;
        this.company = (seen & 0x200) == 0 ? new CompanyHeader() : company;
        this.products = (seen & 0x400) == 0 ? emptyList : products;
        this.pricelists = (seen & 0x800) == 0 ? emptyMap : pricelists;
        this.defaultPricelistId = (seen & 0x1000) == 0 ? 0 : defaultPricelistId;
        this.taxes = (seen & 0x2000) == 0 ? emptyMap : taxes;
    }

    /**
     * Takes every value as given; unlike the decoding constructor, it substitutes no defaults.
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
        h_2.f(generatedAt, "generatedAt");
        h_2.f(catalogAt, "catalogAt");
        h_2.f(route, "route");
        h_2.f(customers, "customers");
        h_2.f(stock, "stock");
        h_2.f(company, "company");
        h_2.f(products, "products");
        h_2.f(pricelists, "pricelists");
        h_2.f(taxes, "taxes");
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
     * Compares the same 14 fields that hashCode mixes. A property added or dropped must change
     * here, in hashCode and in toString together.
     */
    @Override public final boolean equals(Object o) {
        if (this ==o) return true;
        if (!(o instanceof OfflineData)) return false;
        final OfflineData r = (OfflineData) o;
        return h_2.a(generatedAt, r.generatedAt)
                && h_2.a(catalogAt, r.catalogAt)
                && h_2.a(home, r.home)
                && homeAtMs == r.homeAtMs
                && h_2.a(route, r.route)
                && h_2.a(customers, r.customers)
                && h_2.a(stock, r.stock)
                && h_2.a(sourceWarehouse, r.sourceWarehouse)
                && folioSeq == r.folioSeq
                && h_2.a(company, r.company)
                && h_2.a(products, r.products)
                && h_2.a(pricelists, r.pricelists)
                && defaultPricelistId == r.defaultPricelistId
                && h_2.a(taxes, r.taxes)
                ;
    }

    @Override public final int hashCode() {
        int h = generatedAt.hashCode();
        h = 31 *h +catalogAt.hashCode();
        h = 31 *h +home.hashCode();
        // Folds the long's high half into its low half, as Long.hashCode does. For homeAtMs =
        // 0x1_0000_0005 this gives 1 ^ 5 = 4.
        h = 31 *h +(int) (homeAtMs ^(homeAtMs >>>32));
        h = 31 *h +route.hashCode();
        h = 31 *h +customers.hashCode();
        h = 31 *h +stock.hashCode();
        // Guarded because null is this field's default.
        h = 31 *h +(sourceWarehouse ==null ?0 :sourceWarehouse.hashCode());
        h = 31 *h +folioSeq;
        h = 31 *h +company.hashCode();
        h = 31 *h +products.hashCode();
        h = 31 *h +pricelists.hashCode();
        h = 31 *h +defaultPricelistId;
        h = 31 *h +taxes.hashCode();
        return h;
    }

    @Override public final String toString() {
        return "OfflineData(generatedAt=" +generatedAt +", catalogAt=" +catalogAt +", home=" +
            home +", homeAtMs=" +homeAtMs +", route=" +route +", customers=" +customers +
            ", stock=" +stock +", sourceWarehouse=" +sourceWarehouse +", folioSeq=" +folioSeq +
            ", company=" +company +", products=" +products +", pricelists=" +pricelists +
                ", defaultPricelistId=" +defaultPricelistId +", taxes=" +taxes + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {return $serializer.INSTANCE;}
    }

    @d2.c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The order of these calls fixes element indices 0 to 13. Those indices must line up
            // with the bit flags, the deserialize cases, childSerializers and the static
            // serializers array. Only home passes false, which matches the required check in the
            // constructor.
            P_2 desc = new P_2("mx.lanvinix.ventas.model.OfflineData", INSTANCE, 14);
            desc.l("generatedAt", true);
            desc.l("catalogAt", true);
            desc.l("home", false);
            desc.l("homeAtMs", true);
            desc.l("route", true);
            desc.l("customers", true);
            desc.l("stock", true);
            desc.l("sourceWarehouse", true);
            desc.l("folioSeq", true);
            desc.l("company", true);
            desc.l("products", true);
            desc.l("pricelists", true);
            desc.l("defaultPricelistId", true);
            desc.l("taxes", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {return descriptor;}

        @Override
        public final KSerializer[] childSerializers() {
            // Collection entries come from the shared static array, so each of those serializers
            // is built once. Positions follow the descriptor order.
            KSerializer[] serializers = OfflineData.serializers;

            return new KSerializer[]{
                    a0_2.a,
                    a0_2.a,
                    Home.$serializer.INSTANCE,
                    H_2.a,
                    RouteCfg.$serializer.INSTANCE,

                    serializers[5],

                    serializers[6],
                    z_2.d0(Ref.$serializer.INSTANCE),
                    B_2.a,
                    CompanyHeader.$serializer.INSTANCE,
                    serializers[10],

                    serializers[11],
                    B_2.a,

                    serializers[13],
                    };
        }

        @Override
        public final OfflineData deserialize(Decoder decoder) {
            h_2.f(decoder, "decoder");
            int bits = 0;
            List customers = null;
            Map stock = null;
            Ref sourceWarehouse = null;
            CompanyHeader company = null;
            List products = null;
            Map pricelists = null;
            Map taxes = null;
            String generatedAt = null;
            String catalogAt = null;
            Home home = null;
            RouteCfg route = null;
            long homeAtMs = 0l;
            int folioSeq = 0;
            int defaultPricelistId = 0;

            final a_2 in = decoder.a(descriptor);
            KSerializer[] serializers = OfflineData.serializers;
            boolean notDone = true;
            // Elements may arrive in any order, and any of them may be absent. Each case records
            // its bit so the constructor can default whatever never arrived.
            while (notDone) {
                int n = in.m(descriptor);
                switch (n) {
                    case  0: generatedAt = in.g(descriptor, 0); bits |= 1; break;
                    case  1: catalogAt = in.g(descriptor, 1); bits |= 2; break;
                    case  2: home = (Home) in.s(descriptor, 2, Home.$serializer.INSTANCE, home); bits |= 4; break;
                    case  3: homeAtMs = in.n(descriptor, 3); bits |= 8; break;
                    case  4: route = (RouteCfg) in.s(descriptor, 4, RouteCfg.$serializer.INSTANCE, route); bits |= 0x10; break;
                    case  5: customers = (List) in.s(descriptor, 5, serializers[5], customers); bits |= 0x20; break;
                    case  6: stock = (Map) in.s(descriptor, 6, serializers[6], stock); bits |= 0x40; break;
                    case  7: sourceWarehouse = (Ref) in.p(descriptor, 7, Ref.$serializer.INSTANCE, sourceWarehouse); bits |= 0x80; break;
                    case  8: folioSeq = in.u(descriptor, 8); bits |= 0x100; break;
                    case  9: company = (CompanyHeader) in.s(descriptor, 9, CompanyHeader.$serializer.INSTANCE, company); bits |= 0x0200; break;
                    case 10: products = (List) in.s(descriptor,10, serializers[10], products); bits |= 0x0400; break;
                    case 11: pricelists = (Map) in.s(descriptor,11, serializers[11], pricelists); bits |= 0x0800; break;
                    case 12: defaultPricelistId = in.u(descriptor,12); bits |= 0x1000; break;
                    case 13: taxes = (Map) in.s(descriptor,13, serializers[13], taxes); bits |= 0x2000; break;
                    case -1: notDone = false; break;
                    // Any index other than 0 to 13 or -1 is rejected rather than skipped.
                    default: throw new d_2(n);
                } // switch
            }
            in.o(descriptor);
            // Passes the collected bits so the constructor can require home and fill in defaults.
            return new OfflineData(bits, generatedAt, catalogAt, home, homeAtMs, route, customers, stock, sourceWarehouse, folioSeq, company, products, pricelists, defaultPricelistId, taxes);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OfflineData) value);
        }

        public final void serialize(Encoder encoder, OfflineData v) {
                h_2.f(encoder, "encoder");
                h_2.f(v, "value");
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

            final r_2 out = encoder.a(descriptor);
            KSerializer[] serializers = OfflineData.serializers;
            // defaults are written only when the format asks for them
            if (out.z(descriptor) || !h_2.a(generatedAt, "")) out.x(descriptor, 0, generatedAt);
            if (out.z(descriptor) || !h_2.a(catalogAt, "")) out.x(descriptor, 1, catalogAt);
            // home has no default, so it is always written.
            out.w(descriptor, 2, Home.$serializer.INSTANCE, home);
            if (out.z(descriptor) || homeAtMs !=0l) out.u(descriptor, 3, homeAtMs);
            // Compared with a freshly built RouteCfg, the same value the decoding constructor
            // substitutes when route is absent. company follows the same rule with CompanyHeader.
            if (out.z(descriptor) || !h_2.a(route, new RouteCfg())) out.w(descriptor, 4, RouteCfg.$serializer.INSTANCE, route);
            if (out.z(descriptor) || !h_2.a(customers, u_2.d)) out.w(descriptor, 5, serializers[5], customers);
            if (out.z(descriptor) || !h_2.a(stock, v_2.d)) out.w(descriptor, 6, serializers[6], stock);
            // A null sourceWarehouse equals its default and is skipped like the other defaults.
            if (out.z(descriptor) || sourceWarehouse !=null) out.v(descriptor, 7, Ref.$serializer.INSTANCE, sourceWarehouse);
            if (out.z(descriptor) || folioSeq !=0) out.t(8, folioSeq, descriptor);
            if (out.z(descriptor) || !h_2.a(company, new CompanyHeader())) out.w(descriptor, 9, CompanyHeader.$serializer.INSTANCE, company);
            if (out.z(descriptor) || !h_2.a(products, u_2.d)) out.w(descriptor, 10, serializers[10], products);
            if (out.z(descriptor) || !h_2.a(pricelists, v_2.d)) out.w(descriptor, 11, serializers[11], pricelists);
            if (out.z(descriptor) || defaultPricelistId !=0) out.t(12, defaultPricelistId, descriptor);
            if (out.z(descriptor) || !h_2.a(taxes, v_2.d)) out.w(descriptor, 13, serializers[13], taxes);
            out.y(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return N_2.b;
        }

    } // $serializer

    /** Serializers of the collection-typed properties, by element index; null elsewhere. */
    public static final KSerializer[] serializers;

    static {
        // Indices match the descriptor, and only 5, 6, 10, 11 and 13 are filled. stock nests a
        // String key over an int key, pricelists is keyed by int, and taxes nests two int keys.
        B_2 intSerializer = B_2.a;
        serializers = new KSerializer[]{
            null,
            null,
            null, null,
            null,
            new c_2(Customer.$serializer.INSTANCE),
            new D_2(a0_2.a, new D_2(intSerializer, q_2.a)),
            null, null,
            null,
            new c_2(CatalogProduct.$serializer.INSTANCE),
            new D_2(intSerializer, PricelistTable.$serializer.INSTANCE),
            null,
            new D_2(intSerializer, new D_2(intSerializer, TaxFactor.$serializer.INSTANCE)),
        };
    }

    public static final Companion Companion =new Companion();
}
