package app.sales.ui;

import java.util.Collection;
import java.util.List;

import common.ListSpec;
import components.TitleRow;
import lists.ItemKeys;
import mx.lanvinix.ventas.model.LoadRequests;
import requests.RequestLineRenderer;
import app.sales.screens.OpRowRenderer;
import app.sales.screens.SalesListItems;
import app.sales.screens.SearchFieldsLambda;
import app.sync.SyncState;
import app.theme.ColorPalette;

/**
 * Builds either the load-request screen (mode 0) or a searchable selection sheet (mode 1).
 * heading, detail, source, listener and target hold different types per mode, so each cast in f
 * must match that mode's constructor.
 */
public final class CheckoutSheetContent implements q2.c_2 {
    public final int mode;
    public final Object heading;
    public final List items;
    public final F.d0_2 inputState;
    public final Object detail;
    public final Object source;
    public final Object listener;
    public final Object target;

    /**
     * Mode 0 stores draftState in detail, controller in listener, syncState in source and
     * sheetState in target.
     */
    public CheckoutSheetContent(LoadRequests loadRequests, List items, F.d0_2 draftState, l1.E_2 controller, F.d0_2 inputState, F.d0_2 syncState, y.t_2 sheetState) {
        this.mode = 0;
        this.heading = loadRequests;
        this.items = items;
        this.detail = draftState;
        this.listener = controller;
        this.inputState = inputState;
        this.source = syncState;
        this.target = sheetState;
    }

    /**
     * Mode 1 stores subtitle in detail, the view model in source, onSelect in listener and the
     * palette in target.
     */
    public CheckoutSheetContent(String title, List items, F.d0_2 inputState, String subtitle, SaleViewModel saleViewModel, q2.c_2 onSelect, ColorPalette colorPalette) {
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
    public final Object f(Object obj) {
        switch (this.mode) {
            case 0: {
                LoadRequests loadRequests = (LoadRequests) this.heading;
                F.Y0_2 draftState = (F.Y0_2) this.detail;
                l1.E_2 controller = (l1.E_2) this.listener;
                F.Y0_2 syncState = (F.Y0_2) this.source;
                y.t_2 sheetState = (y.t_2) this.target;
                s.f composeScope = (s.f) obj;
                r2.h_2.f(composeScope, "$this$NrScreen");
                // Sections are emitted in a fixed order: header, drafts, items, then request
                // lines. The header appears only when loadRequests is non-null.
                if (loadRequests != null) {
                    N.a_2 composableLambda = new N.a_2(-394482101, new SalesListItems(3, loadRequests), true);
                    s.f.a(composeScope, composableLambda);
                }
                F.d0_2 inputState = this.inputState;
                // The drafts hint and the draft rows appear only when there is at least one draft.
                if (!((List) draftState.getValue()).isEmpty()) {
                    s.f.a(composeScope, EmptyStateLambdas.draftsHintLambda);
                    List list2 = (List) draftState.getValue();
                    C2.r_2 scopeProvider = new C2.r_2(21);
                    int size = list2.size();
                    ListSpec listSpec = new ListSpec(scopeProvider, 20, list2);
                    ItemKeys itemKeys = new ItemKeys(7, list2);
                    ListRowsLambda listRowsLambda = new ListRowsLambda(list2, controller, inputState, 3);
                    composeScope.b(size, listSpec, itemKeys, new N.a_2(-632812321, listRowsLambda, true));
                }
                List list = this.items;
                // The no-load-requests message needs items, drafts and request lines all empty and
                // sync not loading, so it does not show while data is still arriving.
                if (list.isEmpty() && ((List) draftState.getValue()).isEmpty()) {
                    Collection requestLines;
                    if (loadRequests != null) {
                        requestLines = loadRequests.lines;
                    } else {
                        requestLines = null;
                    }
                    if ((requestLines == null || requestLines.isEmpty()) && !((SyncState) syncState.getValue()).loading) {
                        s.f.a(composeScope, EmptyStateLambdas.noLoadRequestsLambda);
                    }
                }
                C2.r_2 scopeProvider = new C2.r_2(22);
                int size = list.size();
                ListSpec listSpec = new ListSpec(scopeProvider, 21, list);
                ItemKeys itemKeys = new ItemKeys(8, list);
                ListRowsLambda listRowsLambda = new ListRowsLambda(list, sheetState, inputState, 4);
                N.a_2 composableLambda5 = new N.a_2(-632812321, listRowsLambda, true);
                composeScope.b(size, listSpec, itemKeys, composableLambda5);
                List list4 = null;
                if (loadRequests != null) {
                    list4 = loadRequests.lines;
                }
                // Null request lines are replaced by e2.u_2.d, so size() below is never called on
                // null.
                if (list4 == null) {
                    list4 = e2.u_2.d;
                }
                C2.r_2 scopeProvider2 = new C2.r_2(23);
                int size2 = list4.size();
                ListSpec listSpec2 = new ListSpec(scopeProvider2, 19, list4);
                ItemKeys itemKeys2 = new ItemKeys(6, list4);
                RequestLineRenderer lineRenderer = new RequestLineRenderer(1, list4);
                N.a_2 composableLambda6 = new N.a_2(-632812321, lineRenderer, true);
                composeScope.b(size2, listSpec2, itemKeys2, composableLambda6);
                return d2.z_2.a;
            }
            default: {
                String str = (String) this.heading;
                String str2 = (String) this.detail;
                SaleViewModel saleViewModel = (SaleViewModel) this.source;
                q2.c_2 onSelect = (q2.c_2) this.listener;
                ColorPalette colorPalette = (ColorPalette) this.target;
                s.f composeScope2 = (s.f) obj;
                r2.h_2.f(composeScope2, "$this$Sheet");
                // A null title leaves out the title row. The search fields below always appear.
                if (str != null) {
                    N.a_2 composableLambda7 = new N.a_2(-1808658066, new TitleRow(str, 1), true);
                    s.f.a(composeScope2, composableLambda7);
                }
                N.a_2 composableLambda8 = new N.a_2(474893929, new SearchFieldsLambda(this.inputState, 4), true);
                s.f.a(composeScope2, composableLambda8);
                List list5 = this.items;
                // The empty-list placeholder shows only for a non-null empty list. A null list
                // shows no placeholder and renders as zero rows.
                if (list5 != null && list5.isEmpty()) {
                    s.f.a(composeScope2, SheetLambdas.emptyListLambda);
                }
                if (list5 == null) {
                    list5 = e2.u_2.d;
                }
                RowKeys rowKeys = new RowKeys(2);
                int size3 = list5.size();
                ListSpec listSpec3 = new ListSpec(rowKeys, 26, list5);
                ItemKeys itemKeys3 = new ItemKeys(11, list5);
                OpRowRenderer listRenderer = new OpRowRenderer(list5, str2, saleViewModel, onSelect, colorPalette, 1);
                N.a_2 composableLambda10 = new N.a_2(-632812321, listRenderer, true);
                composeScope2.b(size3, listSpec3, itemKeys3, composableLambda10);
                return d2.z_2.a;
            }
        }
    }
}
