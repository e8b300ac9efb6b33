/*
 * Builds list content or a view model, chosen by branch. Branch 0 fills a LazyListScope with a
 * search field, an optional empty-state item, one row per element and a closing review step.
 * Branch 1 is a CreationExtras factory that returns a new SaleViewModel. Any other value fills a
 * sheet with a search field, an optional empty-state item and one row per element. The four Object
 * fields take different types per branch and are cast back on invoke.
 */
package app.sales.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.checkout.mappers.ScopeProvider;
import app.sales.screens.SearchFieldsLambda;
import app.theme.ColorPalette;
import java.util.List;
import mx.lanvinix.ventas.OfflineSalesRepository;

public final class ScreenBuilder implements Function1 {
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
    public final Object invoke(Object arg) {

        switch (this.branch) {
            case 0:
                List list = (List) this.items;
                MutableState callbackHolder = (MutableState) this.selection;
                LoadRequestViewModel draftViewModel2 = (LoadRequestViewModel) this.onAction;
                ColorPalette colorPalette = (ColorPalette) this.extra;
                androidx.compose.foundation.lazy.LazyListScope it = (androidx.compose.foundation.lazy.LazyListScope) arg;
                Intrinsics.checkNotNullParameter(it, "$this$NrScreen");

                it.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1411859289, true, new SearchFieldsLambda(callbackHolder, 2)));
                // A null list gets no empty-state item, since this test needs a non-null empty
                // list; it is then treated as empty, so no rows are drawn either.
                if (list != null && list.isEmpty()) {
                    it.item(null, null, (kotlin.jvm.functions.Function3) ComposeLambdas.fourthLambda);
                }
                if (list == null) {
                    list = kotlin.collections.CollectionsKt.emptyList();
                }

                // The key and content-type slots of items get a ListSpec built from a mapper and
                // the list, and an ItemKeys over the same list; rows are drawn by ListItemLambda
                // with tag 1 and the view model.
                it.items(list.size(), new ListSpec(new ScopeProvider(16), 15, list), new ItemKeys(4, list), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, new ListItemLambda(list, draftViewModel2, colorPalette, 1)));

                // The review step always closes the list, after the rows, whether or not the list
                // was empty.
                it.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1253554416, true, new ReviewStepContent(draftViewModel2, 1)));
                return Unit.INSTANCE;

            case 1:
                OfflineSalesRepository repo = (OfflineSalesRepository) this.items;
                String mode = (String) this.selection;
                Integer routeId = (Integer) this.onAction;
                String extraText = (String) this.extra;
                Intrinsics.checkNotNullParameter((androidx.lifecycle.viewmodel.CreationExtras) arg, "$this$viewModel");
                // Each call builds a new SaleViewModel from the captured repository, mode, route
                // id and text; the extras are only checked for null.
                return new SaleViewModel(repo, mode, routeId, extraText);

            default:
                List list2 = (List) this.items;
                MutableState callbackHolder2 = (MutableState) this.selection;
                Function1 draftViewModel2_onAction = (Function1) this.onAction;
                ColorPalette colorPalette2 = (ColorPalette) this.extra;
                androidx.compose.foundation.lazy.LazyListScope it2 = (androidx.compose.foundation.lazy.LazyListScope) arg;
                Intrinsics.checkNotNullParameter(it2, "$this$Sheet");

                it2.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1476539988, true, new SearchFieldsLambda(callbackHolder2, 3)));
                if (list2 != null && list2.isEmpty()) {
                    it2.item(null, null, (kotlin.jvm.functions.Function3) ComposeLambdas.thirdLambda);
                }
                if (list2 == null) {
                    list2 = kotlin.collections.CollectionsKt.emptyList();
                }

                // Rows here use DisplayLabelMapper(3), which maps a Customer to its id, and
                // ListItemLambda with tag 5, given the onAction Function1 in place of a view
                // model.
                it2.items(list2.size(), new ListSpec(new DisplayLabelMapper(3), 25, list2), new ItemKeys(10, list2), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, new ListItemLambda(list2, draftViewModel2_onAction, colorPalette2, 5)));
                return Unit.INSTANCE;
        }
    }
}
