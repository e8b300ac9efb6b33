package app.sales.ui;

import app.cache.AppComponents;
import app.sales.screens.ActionCallback;
import app.theme.ColorPalette;
import app.ventas.util.VentasUtilsKt;
import java.util.ArrayList;
import java.util.List;
import mx.lanvinix.ventas.Draft;
import mx.lanvinix.ventas.model.Customer;

/**
 * Renders one row of a list by index. The constructor fixes the branch: the List form sets 0 and
 * draws customer cards, the ArrayList form sets 1 and draws draft rows.
 */
public final class CustomerListItem extends r2.i_2 implements q2.g_2 {
    public final int branch;
    public final l1.E_2 dependency;
    public final List items;
    public final Object label;
    public final F.Y0_2 state;

    public CustomerListItem(ArrayList list, l1.E_2 dependency, String label, F.d0_2 state) {
        super(4);

        this.branch = 1;
        this.items = list;
        this.dependency = dependency;
        this.label = label;
        this.state = state;
    }

    public CustomerListItem(List list, ColorPalette colorPalette, l1.E_2 dependency, F.Y0_2 state) {
        super(4);

        this.branch = 0;
        this.items = list;
        this.label = colorPalette;
        this.dependency = dependency;
        this.state = state;
    }

    @Override
    public final Object h(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {

        switch (this.branch) {
            case 0:
                s.c_2 itemScope = (s.c_2) itemScopeArg;
                int index = ((Number) indexArg).intValue();
                F.p_2 composer = (F.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                // mark which of the item scope and index changed
                if ((flags & 6) == 0) {
                    flags |= composer.f(itemScope) ? 4 : 2;
                }
                if ((flags & 0x30) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                // 147 is 128+16+2+1. The test needs bits 128, 16 and 2 set and bit 1 clear, and
                // composer.x() to be true.
                if ((flags & 147) == 146 && composer.x()) {
                    composer.L();
                } else {
                    // The index comes from the caller with no range check, so the list must still
                    // hold that position.
                    Customer customer = (Customer) this.items.get(index);
                    composer.Q(-2105502588);

                    // Each card is wrapped in a group that opens with Q and is closed by the
                    // p(false) right after it.
                    AppComponents.ContainerCard(null, null, 0L, 0.0f, 0L, null, N.f.b(219594545, new SalesContent(customer, (ColorPalette) this.label, this.dependency, this.state, 2), composer), composer, 1572864, 63);
                    composer.p(false);
                }
                return d2.z_2.a;

            default:
                s.c_2 itemScope2 = (s.c_2) itemScopeArg;
                int index2 = ((Number) indexArg).intValue();
                F.p_2 composer2 = (F.p_2) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                F.d0_2 callbackHolder = (F.d0_2) this.state;
                String label = (String) this.label;
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.f(itemScope2) ? 4 : 2;
                }
                if ((flags2 & 0x30) == 0) {
                    flags2 |= composer2.d(index2) ? 32 : 16;
                }
                if ((flags2 & 147) == 146 && composer2.x()) {
                    composer2.L();
                } else {
                    // The cast needs the ArrayList constructor. Only that constructor sets branch
                    // 1, so this cast matches the stored list.
                    Draft draft = (Draft) ((ArrayList) this.items).get(index2);
                    composer2.Q(1521532642);

                    // each callback is remembered and rebuilt only when its inputs change
                    composer2.Q(-1059296123);
                    l1.E_2 dependency = this.dependency;
                    // The single | makes all three calls run on every pass. With || a true result
                    // would skip the remaining calls.
                    boolean changed = composer2.h(dependency) | composer2.f(label) | composer2.h(draft);
                    Object remembered = composer2.G();
                    F.X_2 empty = F.l_2.a;
                    if (changed || remembered == empty) {
                        remembered = new ActionCallback(dependency, label, draft, 2);
                        composer2.a0(remembered);
                    }
                    q2.a_2 action = (q2.a_2) remembered;
                    composer2.p(false);

                    // Actions 2 and 3 differ only in the SelectionStateAction branch, 4 or 5. Both
                    // are rebuilt only when the draft changes, not when the label or dependency
                    // does.
                    composer2.Q(-1059293270);
                    boolean changed2 = composer2.h(draft);
                    Object remembered2 = composer2.G();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new SelectionStateAction(draft, callbackHolder, 4);
                        composer2.a0(remembered2);
                    }
                    q2.a_2 action2 = (q2.a_2) remembered2;
                    composer2.p(false);

                    composer2.Q(-1059291924);
                    boolean changed3 = composer2.h(draft);
                    Object remembered3 = composer2.G();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new SelectionStateAction(draft, callbackHolder, 5);
                        composer2.a0(remembered3);
                    }
                    q2.a_2 action3 = (q2.a_2) remembered3;
                    composer2.p(false);

                    // The three actions go in a fixed order after the "Confirmar" text. Swapping
                    // action2 and action3 swaps which branch runs.
                    VentasUtilsKt.renderDraftItem(draft, "Confirmar", action, action2, action3, draft.getTotal(), N.f.b(1885274563, new DraftSummaryContent(draft, 2), composer2), composer2, 1572912);
                    composer2.p(false);
                }
                return d2.z_2.a;
        }
    }
}
