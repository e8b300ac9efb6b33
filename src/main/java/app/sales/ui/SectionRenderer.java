package app.sales.ui;

import app.sales.screens.RouteAction;

/**
 * The constructor fixes variant: 0 for the RouteAction form, 1 for the SaleViewModel form.
 */
public final class SectionRenderer implements q2.e_2 {
    public final int variant;
    public final y.t_2 host;
    public final String label;
    /**
     * payload and content are shared between both forms. d() casts them back according to variant,
     * so a mismatched pair would throw ClassCastException.
     */
    public final Object payload;
    public final String hint;
    public final d2.e_2 content;
    public final q2.a_2 onClick;

    public SectionRenderer(y.t_2 host, String label, Integer payload, String hint, RouteAction content, q2.a_2 onClick, int variantIndex) {
        this.variant = 0;
        this.host = host;
        this.label = label;
        this.payload = payload;
        this.hint = hint;
        this.content = content;
        this.onClick = onClick;
    }

    public SectionRenderer(y.t_2 host, String label, String hint, SaleViewModel viewModel, q2.a_2 onClick, q2.c_2 content, int variantIndex) {
        this.variant = 1;
        this.host = host;
        this.label = label;
        this.hint = hint;
        this.payload = viewModel;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object d(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Integer payload = (Integer) this.payload;
                RouteAction content = (RouteAction) this.content;
                F.p_2 composer = (F.p_2) p1;

                // Both branches pass the same F.d_2.V(1) result as the final argument.
                int resolvedValue = F.d_2.V(1);
                e2.m_2.k(host, label, payload, hint, content, onClick, composer, resolvedValue);
                break;
            }
            default: {
                SaleViewModel payload = (SaleViewModel) this.payload;
                q2.c_2 content = (q2.c_2) this.content;
                F.p_2 composer = (F.p_2) p1;

                int resolvedValue = F.d_2.V(1);
                e2.m_2.l(host, label, hint, payload, onClick, content, composer, resolvedValue);
                break;
            }
        }
        return d2.z_2.a;
    }
}
