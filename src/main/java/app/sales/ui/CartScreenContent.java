package app.sales.ui;

import java.util.List;

import common.ListSpec;
import app.sale.sync.OfflineStore;
import lists.ItemKeys;
import mx.lanvinix.ventas.model.Ref;
import app.theme.ColorPalette;

/**
 * Renders one of two list screens; mode is fixed by the constructor used, 0 or 1. target and
 * tabState hold different types per mode, so each cast in f must match what that mode's
 * constructor stored.
 */
public final class CartScreenContent implements q2.c_2 {
    public final int mode;
    public final List items;
    // Mode 0 reads the store from this state; mode 1 hands it to the header instead.
    public final F.d0_2 storeState;
    public final q2.a_2 onHeaderAction;
    public final F.Y0_2 headerState;
    // Mode 0 hands this state to the header; mode 1 reads the store from it.
    public final F.d0_2 queryState;
    public final ColorPalette palette;
    public final Object target;
    public final F.Y0_2 tabState;

    /**
     * Mode 0: target is the Ref and tabState is the F.h0_2 that f casts back for the tabs.
     */
    public CartScreenContent(Ref ref, List list, F.d0_2 storeState, F.d0_2 queryState, q2.a_2 onHeaderAction, F.d0_2 headerState, F.h0_2 tabState, ColorPalette palette) {
        this.mode = 0;
        this.target = ref;
        this.items = list;
        this.storeState = storeState;
        this.queryState = queryState;
        this.onHeaderAction = onHeaderAction;
        this.headerState = headerState;
        this.tabState = tabState;
        this.palette = palette;
    }

    /**
     * Mode 1: target is the controller and tabState is the row state handed to CartRowsRenderer.
     */
    public CartScreenContent(List list, F.d0_2 storeState, q2.a_2 onHeaderAction, F.d0_2 headerState, F.d0_2 queryState, ColorPalette palette, l1.E_2 controller, F.d0_2 rowState) {
        this.mode = 1;
        this.items = list;
        this.storeState = storeState;
        this.onHeaderAction = onHeaderAction;
        this.headerState = headerState;
        this.queryState = queryState;
        this.palette = palette;
        this.target = controller;
        this.tabState = rowState;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.mode) {
            case 0: {
                Ref ref = (Ref) this.target;
                F.h0_2 state = (F.h0_2) this.tabState;
                s.f composeScope = (s.f) obj;
                r2.h_2.f(composeScope, "$this$NrScreen");
                // A loaded store with no Ref shows only the no-warehouse message, and the header,
                // tabs and list are all skipped.
                if (((OfflineStore) this.storeState.getValue()) != null && ref == null) {
                    s.f.a(composeScope, EmptyStateLambdas.noWarehouseLambda);
                } else {
                    s.f.a(composeScope, new N.a_2(438867810, new HeaderLambda(this.queryState, this.onHeaderAction, this.headerState, 2), true));
                    s.f.a(composeScope, new N.a_2(-1671162933, new TabsLambda(state, 1), true));
                    // The empty-products hint also needs the store loaded, so no hint appears
                    // while the store value is null.
                    if (((OfflineStore) this.storeState.getValue()) != null && this.items.isEmpty()) {
                        s.f.a(composeScope, EmptyStateLambdas.emptyProductsLambda2);
                    }
                    C2.r_2 scopeProvider = new C2.r_2(26);
                    int size = this.items.size();
                    ListSpec listSpec = new ListSpec(scopeProvider, 24, this.items);
                    ItemKeys itemKeys = new ItemKeys(9, this.items);
                    CartLinesRenderer listRenderer = new CartLinesRenderer(this.items, this.palette, 1);
                    // The list is emitted even when items is empty, and a size of 0 just gives no
                    // rows.
                    composeScope.b(size, listSpec, itemKeys, new N.a_2(-632812321, listRenderer, true));
                }
                return d2.z_2.a;
            }
            default: {
                l1.E_2 controller = (l1.E_2) this.target;
                s.f composeScope2 = (s.f) obj;
                r2.h_2.f(composeScope2, "$this$NrScreen");
                s.f.a(composeScope2, new N.a_2(-1076778696, new HeaderLambda(this.storeState, this.onHeaderAction, this.headerState, 1), true));
                if (((OfflineStore) this.queryState.getValue()) != null && this.items.isEmpty()) {
                    s.f.a(composeScope2, EmptyStateLambdas.noCustomersLambda);
                }
                C2.r_2 scopeProvider2 = new C2.r_2(29);
                int size2 = this.items.size();
                ListSpec listSpec2 = new ListSpec(scopeProvider2, 18, this.items);
                ItemKeys itemKeys2 = new ItemKeys(5, this.items);
                CartRowsRenderer listRenderer2 = new CartRowsRenderer(this.items, this.palette, controller, this.tabState);
                composeScope2.b(size2, listSpec2, itemKeys2, new N.a_2(-632812321, listRenderer2, true));
                return d2.z_2.a;
            }
        }
    }
}
