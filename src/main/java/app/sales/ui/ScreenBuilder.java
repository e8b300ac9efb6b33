package app.sales.ui;

import app.checkout.mappers.ScopeProvider;
import app.sales.screens.SearchFieldsLambda;
import app.theme.ColorPalette;
import java.util.List;
import mx.lanvinix.ventas.OfflineSalesRepository;

/**
 * Builds list content or a view model, depending on branch. Each field is cast by position for its
 * branch, so the field names do not describe every branch.
 */
public final class ScreenBuilder implements q2.c_2 {
    public final Object extra;
    public final int branch;
    public final Object items;
    public final Object onAction;
    public final Object selection;

    public ScreenBuilder(Object items, Object selection, Object onAction, Object extra, int branch) {
        this.branch = branch;
        this.items = items;
        this.selection = selection;
        this.onAction = onAction;
        this.extra = extra;
    }

    @Override
    public final Object f(Object arg) {

        switch (this.branch) {
            case 0:
                List list = (List) this.items;
                F.d0_2 callbackHolder = (F.d0_2) this.selection;
                DraftViewModel2 draftViewModel2 = (DraftViewModel2) this.onAction;
                ColorPalette colorPalette = (ColorPalette) this.extra;
                s.f it = (s.f) arg;
                r2.h_2.f(it, "$this$NrScreen");

                s.f.a(it, new N.a_2(-1411859289, new SearchFieldsLambda(callbackHolder, 2), true));
                // A null list and an empty list behave differently. Only an empty list adds the
                // empty-state item. A null list is then treated as empty, with no extra item.
                if (list != null && list.isEmpty()) {
                    s.f.a(it, ItemLambdas.emptyProductsLambda);
                }
                if (list == null) {
                    list = e2.u_2.d;
                }

                // The item count and the per-item lambda both read the same list, so an index
                // passed to the lambda stays inside its bounds.
                it.b(list.size(), new A.y_2(new ScopeProvider(16), 15, list), new P.a_2(4, list), new N.a_2(-632812321, new ListItemLambda(list, draftViewModel2, colorPalette, 1), true));

                // The review step is added after all the items, so it comes after the list.
                s.f.a(it, new N.a_2(-1253554416, new ReviewStepContent(draftViewModel2, 1), true));
                return d2.z_2.a;

            case 1:
                OfflineSalesRepository repo = (OfflineSalesRepository) this.items;
                String mode = (String) this.selection;
                Integer routeId = (Integer) this.onAction;
                String extraText = (String) this.extra;
                r2.h_2.f((i1.b_2) arg, "$this$viewModel");
                // Branch 1 ignores its argument apart from the check and builds a new
                // SaleViewModel from the four stored values.
                return new SaleViewModel(repo, mode, routeId, extraText);

            default:
                List list2 = (List) this.items;
                F.d0_2 callbackHolder2 = (F.d0_2) this.selection;
                q2.c_2 draftViewModel2_onAction = (q2.c_2) this.onAction;
                ColorPalette colorPalette2 = (ColorPalette) this.extra;
                s.f it2 = (s.f) arg;
                r2.h_2.f(it2, "$this$Sheet");

                s.f.a(it2, new N.a_2(1476539988, new SearchFieldsLambda(callbackHolder2, 3), true));
                if (list2 != null && list2.isEmpty()) {
                    s.f.a(it2, ComposeLambdas.thirdLambda);
                }
                if (list2 == null) {
                    list2 = e2.u_2.d;
                }

                // The same pattern as branch 0, but for the sheet, with ComposeLambdas.thirdLambda
                // as the empty-state item and no trailing review step.
                it2.b(list2.size(), new A.y_2(new DisplayLabelMapper(3), 25, list2), new P.a_2(10, list2), new N.a_2(-632812321, new ListItemLambda(list2, draftViewModel2_onAction, colorPalette2, 5), true));
                return d2.z_2.a;
        }
    }
}
