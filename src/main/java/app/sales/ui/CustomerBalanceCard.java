package app.sales.ui;

import app.cache.AppComponents;
import app.sync.Formatting;
import app.theme.ColorPalette;
import mx.lanvinix.ventas.model.Customer;

// kind 0: aviso de saldo a favor; cualquier otro: tarjeta con los datos del cliente.
public final class CustomerBalanceCard implements q2.f {
    /**
     * 0 selects the credit notice. Every other value selects the customer card.
     */
    public final int kind;
    public final Customer customer;
    public final ColorPalette labels;

    public CustomerBalanceCard(Customer customer, ColorPalette labels, int kind) {
        this.kind = kind;
        this.customer = customer;
        this.labels = labels;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        d2.z_2 unit = d2.z_2.a;

        ColorPalette labels = this.labels;
        Customer customer = this.customer;

        switch (kind) {
            case 0: {
                F.p_2 composer = (F.p_2) p2;
                int changed = ((Number) p3).intValue();

                // 0x11 tests bits 0 and 4. The body is skipped only when bit 4 is set, bit 0 is
                // clear and composer.x() is true.
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Example: a creditBalance of 150 produces "Saldo a favor del cliente: " +
                    // formatMoney(150) + ".".
                    AppComponents.CaptionText(n1.c_2.e("Saldo a favor del cliente: ", Formatting.formatMoney(customer.creditBalance), "."), labels.info, composer, 0, 0);
                }
                break;
            }
            default: {
                F.p_2 composer = (F.p_2) p2;
                int changed = ((Number) p3).intValue();

                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    R.f alignment = R.b_2.n;
                    r.X_2 policy1 = r.W_2.b(new r.f(12), alignment, composer, 54);
                    int key1 = composer.P_3;
                    F.o0_2 ctx1 = composer.m();

                    R.l_2 node = R.l_2.a;
                    R.o_2 mod1 = R.a_2.c(composer, node);

                    q0.i_2 constructor = q0.j_2.b;
                    composer.U();
                    if (composer.O) composer.l(constructor);
                    else composer.d0();

                    q0.h_2 setMeasurePolicy = q0.j_2.f;
                    F.d_2.R(composer, policy1, setMeasurePolicy);
                    q0.h_2 setLocals = q0.j_2.e;
                    F.d_2.R(composer, ctx1, setLocals);

                    q0.h_2 setKeyHash = q0.j_2.g;
                    // The key hash is written when composer.O is true or when the value from G()
                    // differs from key1. The same rule applies to key2 and key3.
                    if (composer.O || !r2.h_2.a(composer.G(), key1)) {
                        A.m_2.u(key1, composer, key1, setKeyHash);
                    }
                    q0.h_2 setModifier = q0.j_2.d;
                    F.d_2.R(composer, mod1, setModifier);
                    R.o_2 weighted = r.Y_2.a(1.0F);
                    r.c_2 columnArr = r.i_2.b;

                    r.s_2 policy2 = r.q_2.a(columnArr, R.b_2.p, composer, 0);
                    int key2 = composer.P_3;
                    F.o0_2 ctx2 = composer.m();

                    R.o_2 mod2 = R.a_2.c(composer, weighted);
                    composer.U();
                    if (composer.O) composer.l(constructor);
                    else composer.d0();

                    F.d_2.R(composer, policy2, setMeasurePolicy);
                    F.d_2.R(composer, ctx2, setLocals);
                    if (composer.O || !r2.h_2.a(composer.G(), key2)) {
                        A.m_2.u(key2, composer, key2, setKeyHash);
                    }
                    F.d_2.R(composer, mod2, setModifier);

                    AppComponents.PrimaryText(customer.name, null, 1, composer, 384, 2);
                    // Primer dato de contacto no vacío: RFC, teléfono o calle.
                    String secondaryText = customer.vat;
                    // vat, phone and street must not be null, because length() is called on them.
                    // If all three are empty, the empty street is shown.
                    if (secondaryText.length() == 0) {
                        secondaryText = customer.phone;
                        if (secondaryText.length() == 0) {
                            secondaryText = customer.street;
                        }
                    }

                    AppComponents.BodyText(secondaryText, null, 0L, 1, composer, 3072, 6);
                    // Each of the three U() calls is matched by a p(true). This one ends the block
                    // begun at 332, and the last two end the blocks for policy3 and policy1.
                    composer.p(true);

                    r.s_2 policy3 = r.q_2.a(columnArr, R.b_2.r, composer, 48);
                    int key3 = composer.P_3;
                    F.o0_2 ctx3 = composer.m();
                    R.o_2 mod3 = R.a_2.c(composer, node);
                    composer.U();
                    if (composer.O) composer.l(constructor);
                    else composer.d0();

                    F.d_2.R(composer, policy3, setMeasurePolicy);
                    F.d_2.R(composer, ctx3, setLocals);
                    if (composer.O || !r2.h_2.a(composer.G(), key3)) {
                        A.m_2.u(key3, composer, key3, setKeyHash);
                    }
                    F.d_2.R(composer, mod3, setModifier);

                    // Each optional amount sits between its own Q/p(false) pair, so the same calls
                    // run whether or not the amount is drawn.
                    composer.Q(-536996216);

                    double balance = customer.balance;
                    // Any nonzero balance is shown, including a negative one.
                    if (balance != 0.0) {
                        AppComponents.AmountText(balance, i0.c_2.I(18), labels.secondary, composer, 48, 0);
                    }
                    composer.p(false);

                    composer.Q(-536993449);

                    double creditBalance = customer.creditBalance;
                    // The credit line appears only for a strictly positive creditBalance.
                    if (creditBalance > 0.0) {
                        String creditStr = Formatting.formatMoney(creditBalance);
                        AppComponents.BodyText(A.m_2.y("A favor ", creditStr), null, 0L, 0, composer, 0, 14);
                    }
                    composer.p(false);

                    Number creditAvailable = customer.creditAvailable;
                    composer.Q(-536989609);

                    // A null creditAvailable hides the line. A zero value is still shown.
                    if (creditAvailable != null) {
                        double v = creditAvailable.doubleValue();
                        String formatMoney = Formatting.formatMoney(v);
                        AppComponents.BodyText(A.m_2.y("Crédito ", formatMoney), null, 0L, 0, composer, 0, 14);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                }
                break;
            }
        }
        return unit;
    }
}
