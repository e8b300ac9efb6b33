package app.sales.ui;

import java.text.DecimalFormatSymbols;

import app.cache.AppComponents;
import app.sync.Formatting;
import app.theme.ColorPalette;
import mx.lanvinix.ventas.model.Product;

/**
 * Product card: shows the on-board quantity, the own-warehouse stock when known, and a stepper
 * whose changes go into summary.
 */
public final class ProductCardContent implements q2.f {
    public final double price;
    public final Product product;
    public final DraftViewModel2 summary;
    public final ColorPalette theme;

    public ProductCardContent(double price, DraftViewModel2 summary, Product product, ColorPalette theme) {
        this.price = price;
        this.summary = summary;
        this.product = product;
        this.theme = theme;
    }

    @Override
    public final Object c(Object receiver, Object composerObj, Object changedObj) {
        r.t_2 card = (r.t_2) receiver;
        F.p_2 composer = (F.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        r2.h_2.f(card, "$this$NrCard");
        // Skips when changed & 17 equals 16 and composer.x() holds. For example, changed = 16 may
        // skip, but changed = 17 always builds.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            R.f rowAlignment = R.b_2.n;
            r.I_2 arrangement = r.i_2.a;
            r.f rowSpacing = new r.f(10);
            r.X_2 rowPolicy = r.W_2.b(rowSpacing, rowAlignment, composer, 54);
            int rowKeyHash = composer.P_3;
            F.o0_2 rowLocalMap = composer.m();
            R.o_2 rowModifier = R.a_2.c(composer, R.l_2.a);
            q0.k_2.c.getClass();
            q0.i_2 nodeFactory = q0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            q0.h_2 setPolicy = q0.j_2.f;
            F.d_2.R(composer, rowPolicy, setPolicy);
            q0.h_2 setLocals = q0.j_2.e;
            F.d_2.R(composer, rowLocalMap, setLocals);
            q0.h_2 setHash = q0.j_2.g;
            if (composer.O || !r2.h_2.a(composer.G(), Integer.valueOf(rowKeyHash))) {
                A.m_2.u(rowKeyHash, composer, rowKeyHash, setHash);
            }
            q0.h_2 setModifier = q0.j_2.d;
            F.d_2.R(composer, rowModifier, setModifier);
            R.o_2 weightModifier = r.Y_2.a(1.0f);
            r.s_2 columnPolicy = r.q_2.a(new r.f(2), R.b_2.p, composer, 6);
            int columnKeyHash = composer.P_3;
            F.o0_2 columnLocalMap = composer.m();
            R.o_2 columnModifier = R.a_2.c(composer, weightModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            F.d_2.R(composer, columnPolicy, setPolicy);
            F.d_2.R(composer, columnLocalMap, setLocals);
            if (composer.O || !r2.h_2.a(composer.G(), Integer.valueOf(columnKeyHash))) {
                A.m_2.u(columnKeyHash, composer, columnKeyHash, setHash);
            }
            F.d_2.R(composer, columnModifier, setModifier);
            Product product = this.product;
            String name = product.name;
            // sourceAvailable may be null. In that case the whole " · Mi almacén" part is left
            // out.
            Double stock = product.sourceAvailable;
            AppComponents.TitleText(name, null, 0, composer, 0, 6);
            z0.c_2 details = new z0.c_2();
            // Always labelled "A bordo", whatever the sell mode.
            details.b("A bordo ");
            E0.u_2 fontWeight = E0.u_2.j;
            ColorPalette theme = this.theme;
            long inkColor = theme.ink;
            int availableStyle = details.e(new z0.y_2(inkColor, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            // details.d(availableStyle) is in finally, so it runs even if formatQuantity throws.
            try {
                DecimalFormatSymbols symbols = Formatting.symbols;
                details.b(Formatting.formatQuantity(product.available));
            } finally {
                details.d(availableStyle);
            }
            DraftViewModel2 summary = this.summary;
            if (stock != null) {
                details.b(" · Mi almacén ");
                // The stock figure uses theme.danger when summary.exceedsLimit(product) is true,
                // and theme.ink otherwise.
                long stockColor = summary.exceedsLimit(product) ? theme.danger : theme.ink;
                int stockStyle = details.e(new z0.y_2(stockColor, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                try {
                    details.b(Formatting.formatQuantity(stock));
                } finally {
                    details.d(stockStyle);
                }
            }
            AppComponents.DetailText(details.f(), 0L, composer, 0);
            composer.p(true);
            composer.Q(1969310515);
            // A single | makes both checks run on every pass, rather than short-circuiting.
            boolean inputsChanged = composer.h(summary) | composer.f(product);
            Object slot = composer.G();
            if (inputsChanged || slot == F.l_2.a) {
                // Each stepper change goes through ProductSummaryUpdater. It keeps one line per
                // product id and clamps negative quantities to 0.
                slot = new ProductSummaryUpdater(summary, product);
                composer.a0(slot);
            }
            q2.c_2 actionCallback = (q2.c_2) slot;
            composer.p(false);
            AppComponents.QuantityStepper(this.price, actionCallback, false, composer, 0, 4);
            composer.p(true);
        }
        return d2.z_2.a;
    }
}
