/*
 * Fills a lazy list in one of two layouts chosen by the constructor. Mode 0 builds a screen from a
 * LoadRequests header, the list in draftState, the main items and the load request lines. It shows
 * a "no load requests" row only when all of these are empty and sync is not running. Mode 1 builds
 * a sheet with an optional title, a search field bound to inputState, an empty-state row and one
 * OpRowRenderer row per option. The Object fields hold different types per mode, and invoke casts
 * them back by mode.
 */
package app.sales.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import app.sales.ui.ListSpec;
import app.sales.ui.TitleRow;
import app.sales.ui.ItemKeys;
import mx.lanvinix.ventas.model.LoadRequests;
import app.sales.ui.RequestLineRenderer;
import app.sales.screens.OpRowRenderer;
import app.sales.screens.SalesListItems;
import app.sales.screens.SearchFieldsLambda;
import app.sync.SyncState;
import app.theme.ColorPalette;

public final class CheckoutSheetContent implements Function1 {
    public final int mode;
    /**
     * heading is the LoadRequests in mode 0 and the title String in mode 1; a null value in either
     * mode just leaves out the top row.
     */
    public final Object heading;
    public final List items;
    /**
     * inputState is the only field both modes use the same way: mode 0 hands it to every
     * ListItemLambda row and mode 1 binds the search field to it.
     */
    public final MutableState inputState;
    /**
     * detail holds the draft-list state or the subtitle, source holds the sync state or the
     * SaleViewModel, listener holds the NavController or the selection callback, and target holds
     * the sheet holder or the palette.
     */
    public final Object detail;
    public final Object source;
    public final Object listener;
    public final Object target;

    public CheckoutSheetContent(LoadRequests loadRequests, List items, MutableState draftState, androidx.navigation.NavController controller, MutableState inputState, MutableState syncState, app.sales.actions.ViewModelFactoryHolder sheetState) {
        this.mode = 0;
        this.heading = loadRequests;
        this.items = items;
        this.detail = draftState;
        this.listener = controller;
        this.inputState = inputState;
        this.source = syncState;
        this.target = sheetState;
    }

    public CheckoutSheetContent(String title, List items, MutableState inputState, String subtitle, SaleViewModel saleViewModel, Function1 onSelect, ColorPalette colorPalette) {
        this.mode = 1;
        this.heading = title;
        this.items = items;
        this.inputState = inputState;
        this.detail = subtitle;
        this.source = saleViewModel;
        this.listener = onSelect;
        this.target = colorPalette;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                LoadRequests loadRequests = (LoadRequests) this.heading;
                State draftState = (State) this.detail;
                androidx.navigation.NavController controller = (androidx.navigation.NavController) this.listener;
                State syncState = (State) this.source;
                app.sales.actions.ViewModelFactoryHolder sheetState = (app.sales.actions.ViewModelFactoryHolder) this.target;
                androidx.compose.foundation.lazy.LazyListScope composeScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(composeScope, "$this$NrScreen");
                // A null LoadRequests skips this header item and later produces no request-line
                // rows.
                if (loadRequests != null) {
                    androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-394482101, true, new SalesListItems(3, loadRequests));
                    composeScope.item(null, null, (kotlin.jvm.functions.Function3) composableLambda);
                }
                MutableState inputState = this.inputState;
                // The hint row and the draft rows appear only when the draft list is non-empty.
                // Draft rows receive the NavController and use ListItemLambda mode 3.
                if (!((List) draftState.getValue()).isEmpty()) {
                    composeScope.item(null, null, (kotlin.jvm.functions.Function3) ComposeLambdas.draftsHintLambda);
                    List list2 = (List) draftState.getValue();
                    app.checkout.mappers.ScopeProvider scopeProvider = new app.checkout.mappers.ScopeProvider(21);
                    int size = list2.size();
                    ListSpec listSpec = new ListSpec(scopeProvider, 20, list2);
                    ItemKeys itemKeys = new ItemKeys(7, list2);
                    ListItemLambda listRowsLambda = new ListItemLambda(list2, controller, inputState, 3);
                    composeScope.items(size, listSpec, itemKeys, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, listRowsLambda));
                }
                List list = this.items;
                // Worked case: with items and drafts both empty and loadRequests null,
                // requestLines is null, so the "no load requests" row is added unless the sync
                // state reports running. With one or more request lines it is never added.
                if (list.isEmpty() && ((List) draftState.getValue()).isEmpty()) {
                    Collection requestLines;
                    if (loadRequests != null) {
                        requestLines = loadRequests.requests;
                    } else {
                        requestLines = null;
                    }
                    if ((requestLines == null || requestLines.isEmpty()) && !((SyncState) syncState.getValue()).running) {
                        composeScope.item(null, null, (kotlin.jvm.functions.Function3) ComposeLambdas.noLoadRequestsLambda);
                    }
                }
                // The main item rows are always emitted (zero rows for an empty list). They
                // receive the sheet holder rather than the controller and use ListItemLambda mode
                // 4.
                app.checkout.mappers.ScopeProvider scopeProvider = new app.checkout.mappers.ScopeProvider(22);
                int size = list.size();
                ListSpec listSpec = new ListSpec(scopeProvider, 21, list);
                ItemKeys itemKeys = new ItemKeys(8, list);
                ListItemLambda listRowsLambda = new ListItemLambda(list, sheetState, inputState, 4);
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, listRowsLambda);
                composeScope.items(size, listSpec, itemKeys, (kotlin.jvm.functions.Function4) composableLambda5);
                List list4 = null;
                if (loadRequests != null) {
                    list4 = loadRequests.requests;
                }
                // Null request lines are replaced by kotlin.collections.CollectionsKt.emptyList(), so size() below is never called on
                // null.
                if (list4 == null) {
                    list4 = kotlin.collections.CollectionsKt.emptyList();
                }
                // Request lines come last, so the list order is header, drafts, placeholder,
                // items, then request lines.
                app.checkout.mappers.ScopeProvider scopeProvider2 = new app.checkout.mappers.ScopeProvider(23);
                int size2 = list4.size();
                ListSpec listSpec2 = new ListSpec(scopeProvider2, 19, list4);
                ItemKeys itemKeys2 = new ItemKeys(6, list4);
                RequestLineRenderer lineRenderer = new RequestLineRenderer(1, list4);
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, lineRenderer);
                composeScope.items(size2, listSpec2, itemKeys2, (kotlin.jvm.functions.Function4) composableLambda6);
                return Unit.INSTANCE;
            }
            // Only mode 1 reaches this branch, since the two constructors set mode to 0 or 1.
            default: {
                String str = (String) this.heading;
                String str2 = (String) this.detail;
                SaleViewModel saleViewModel = (SaleViewModel) this.source;
                Function1 onSelect = (Function1) this.listener;
                ColorPalette colorPalette = (ColorPalette) this.target;
                androidx.compose.foundation.lazy.LazyListScope composeScope2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(composeScope2, "$this$Sheet");
                if (str != null) {
                    androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda7 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1808658066, true, new TitleRow(str, 1));
                    composeScope2.item(null, null, (kotlin.jvm.functions.Function3) composableLambda7);
                }
                // The search field item is always added, directly after the optional title.
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda8 = new androidx.compose.runtime.internal.ComposableLambdaImpl(474893929, true, new SearchFieldsLambda(this.inputState, 4));
                composeScope2.item(null, null, (kotlin.jvm.functions.Function3) composableLambda8);
                List list5 = this.items;
                // A null list gets no empty-state row and is then treated as empty, so the sheet
                // shows only the title and search field. An empty non-null list adds the
                // fourthLambda row.
                if (list5 != null && list5.isEmpty()) {
                    composeScope2.item(null, null, (kotlin.jvm.functions.Function3) ComposeLambdas.fourthLambda);
                }
                if (list5 == null) {
                    list5 = kotlin.collections.CollectionsKt.emptyList();
                }
                DisplayLabelMapper rowKeys = new DisplayLabelMapper(2);
                int size3 = list5.size();
                ListSpec listSpec3 = new ListSpec(rowKeys, 26, list5);
                ItemKeys itemKeys3 = new ItemKeys(11, list5);
                // Every row shares the subtitle, SaleViewModel, onSelect callback and palette
                // through OpRowRenderer mode 1. Keys come from a ListSpec over
                // DisplayLabelMapper(2).
                OpRowRenderer listRenderer = new OpRowRenderer(list5, str2, saleViewModel, onSelect, colorPalette, 1);
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda10 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, listRenderer);
                composeScope2.items(size3, listSpec3, itemKeys3, (kotlin.jvm.functions.Function4) composableLambda10);
                return Unit.INSTANCE;
            }
        }
    }
}
