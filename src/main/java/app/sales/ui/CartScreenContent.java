/*
 * Fills a lazy-list screen in one of two layouts picked by mode. Mode 0 adds only a single
 * placeholder item when the store state holds an OfflineStore and the Ref is null. Otherwise it
 * adds a header, tabs, an empty-state row when the store is loaded but items is empty, and one
 * product row per entry. Mode 1 adds a header, the same empty-state row tested against queryState,
 * and customer rows that also receive the NavController and a row state.
 */
package app.sales.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.sales.ui.ListSpec;
import app.sale.sync.OfflineStore;
import app.sales.ui.ItemKeys;
import mx.lanvinix.ventas.model.Ref;
import app.theme.ColorPalette;

public final class CartScreenContent implements Function1 {
    public final int mode;
    public final List items;
    // Mode 0 reads the store from this state; mode 1 hands it to the header instead.
    public final MutableState storeState;
    /**
     * onHeaderAction and headerState go unchanged to the HeaderLambda in both modes.
     */
    public final Function0 onHeaderAction;
    public final State headerState;
    // Mode 0 hands this state to the header; mode 1 reads the store from it.
    public final MutableState queryState;
    public final ColorPalette palette;
    /**
     * target and tabState are typed loosely because their content depends on mode, and invoke
     * casts each back according to the mode its constructor set.
     */
    public final Object target;
    public final State tabState;

    /**
     * Mode 0: target is the Ref and tabState is the androidx.compose.runtime.MutableIntState that f casts back for the tabs.
     */
    public CartScreenContent(Ref ref, List items, MutableState storeState, MutableState queryState, Function0 onHeaderAction, MutableState headerState, androidx.compose.runtime.MutableIntState tabState, ColorPalette palette) {
        this.mode = 0;
        this.target = ref;
        this.items = items;
        this.storeState = storeState;
        this.queryState = queryState;
        this.onHeaderAction = onHeaderAction;
        this.headerState = headerState;
        this.tabState = tabState;
        this.palette = palette;
    }

    /**
     * Mode 1: target is the controller and tabState is the row state handed to CustomerListItem.
     */
    public CartScreenContent(List items, MutableState storeState, Function0 onHeaderAction, MutableState headerState, MutableState queryState, ColorPalette palette, androidx.navigation.NavController controller, MutableState rowState) {
        this.mode = 1;
        this.items = items;
        this.storeState = storeState;
        this.onHeaderAction = onHeaderAction;
        this.headerState = headerState;
        this.queryState = queryState;
        this.palette = palette;
        this.target = controller;
        this.tabState = rowState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Ref ref = (Ref) this.target;
                androidx.compose.runtime.MutableIntState state = (androidx.compose.runtime.MutableIntState) this.tabState;
                androidx.compose.foundation.lazy.LazyListScope composeScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(composeScope, "$this$NrScreen");
                // Each run reads the store's current value, so a loaded store with no Ref yields
                // only the firstLambda item and none of the header, tabs or rows.
                if (((OfflineStore) this.storeState.getValue()) != null && ref == null) {
                    composeScope.item(null, null, (kotlin.jvm.functions.Function3) ComposeLambdas.firstLambda);
                } else {
                    // Header and tabs are added first, so they stay above the empty-state row and
                    // the product rows in list order.
                    composeScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(438867810, true, new HeaderLambda(this.queryState, this.onHeaderAction, this.headerState, 2)));
                    composeScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1671162933, true, new TabsLambda(state, 1)));
                    // The empty-state row needs both a non-null store and an empty list, so an
                    // empty list with a null store shows no such row.
                    if (((OfflineStore) this.storeState.getValue()) != null && this.items.isEmpty()) {
                        composeScope.item(null, null, (kotlin.jvm.functions.Function3) ComposeLambdas.fourthLambda);
                    }
                    app.checkout.mappers.ScopeProvider scopeProvider = new app.checkout.mappers.ScopeProvider(26);
                    // items receives the count, listSpec as the key function and itemKeys as the
                    // content-type function, following LazyListScope.items(count, key,
                    // contentType, itemContent). ProductItemContent draws every row with the same
                    // list and palette.
                    int size = this.items.size();
                    ListSpec listSpec = new ListSpec(scopeProvider, 24, this.items);
                    ItemKeys itemKeys = new ItemKeys(9, this.items);
                    ProductItemContent listRenderer = new ProductItemContent(this.items, this.palette, 1);
                    composeScope.items(size, listSpec, itemKeys, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, listRenderer));
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.navigation.NavController controller = (androidx.navigation.NavController) this.target;
                androidx.compose.foundation.lazy.LazyListScope composeScope2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(composeScope2, "$this$NrScreen");
                // Here the header reads storeState while the empty-state test below reads
                // queryState, the reverse of mode 0.
                composeScope2.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1076778696, true, new HeaderLambda(this.storeState, this.onHeaderAction, this.headerState, 1)));
                if (((OfflineStore) this.queryState.getValue()) != null && this.items.isEmpty()) {
                    composeScope2.item(null, null, (kotlin.jvm.functions.Function3) ComposeLambdas.thirdLambda);
                }
                app.checkout.mappers.ScopeProvider scopeProvider2 = new app.checkout.mappers.ScopeProvider(29);
                int size2 = this.items.size();
                ListSpec listSpec2 = new ListSpec(scopeProvider2, 18, this.items);
                ItemKeys itemKeys2 = new ItemKeys(5, this.items);
                // Each customer row receives the controller and the row state kept in tabState, as
                // well as the list and palette.
                CustomerListItem listRenderer2 = new CustomerListItem(this.items, this.palette, controller, this.tabState);
                composeScope2.items(size2, listSpec2, itemKeys2, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, listRenderer2));
                return Unit.INSTANCE;
            }
        }
    }
}
