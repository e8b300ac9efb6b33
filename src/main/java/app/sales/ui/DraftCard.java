package app.sales.ui;

import mx.lanvinix.ventas.Draft;

/**
 * Renders one draft through renderDraftItem, forwarding all of its stored arguments.
 */
public final class DraftCard implements q2.e_2 {
    public final Draft draft;
    public final String label;
    public final q2.a_2 firstAction;
    public final q2.a_2 secondAction;
    public final q2.a_2 thirdAction;
    public final Double total;
    public final N.a_2 content;
    public final int changedFlags;

    public DraftCard(Draft draft, String label, q2.a_2 firstAction, q2.a_2 secondAction, q2.a_2 thirdAction, Double total, N.a_2 content, int changedFlags) {
        this.draft = draft;
        this.label = label;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.total = total;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is always set in the flags passed on, whatever changedFlags holds; the incoming
        // integer is only cast, never used.
        int flags = F.d_2.V(this.changedFlags | 1);
        drafts.VentasUtilsKt.renderDraftItem(this.draft, this.label, this.firstAction, this.secondAction, this.thirdAction, this.total, this.content, composer, flags);
        return d2.z_2.a;
    }
}
