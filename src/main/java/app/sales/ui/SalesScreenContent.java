package app.sales.ui;

import app.cache.ToastState;
import app.sale.sync.OfflineStore;
import app.sales.screens.SaleItemContent;
import app.sales.screens.SalesBarContent;
import app.theme.ColorPalette;
import mx.lanvinix.ventas.OfflineSalesRepository;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.Ref;
import sales.ticket.PendingToday;
import sales.ticket.SaleModeText;

/**
 * Supplies the sales screen body as a fixed sequence of s.f.a calls. Entries are passed in this
 * order, so reordering the calls reorders the entries.
 */
public final class SalesScreenContent implements q2.c_2 {
    public final F.d0_2 sessionState;
    public final ColorPalette cartState;
    public final F.Y0_2 customerState;
    public final H2.c_2 lineDataSource;
    public final OfflineSalesRepository saleRepository;
    public final y.t_2 sessionInfo;
    public final ToastState printerState;
    public final F.Y0_2 draftState;
    public final boolean isOnline;
    public final Home homeInfo;
    public final PendingToday routeInfo;
    public final SaleModeText routeSource;
    public final Ref refInfo;
    public final l1.E_2 syncState;
    public final F.d0_2 payState;

    public SalesScreenContent(F.d0_2 sessionState, ColorPalette cartState, F.d0_2 customerState, H2.c_2 lineDataSource, OfflineSalesRepository saleRepository, y.t_2 sessionInfo, ToastState printerState, F.d0_2 draftState, boolean isOnline, Home homeInfo, PendingToday routeInfo, SaleModeText routeSource, Ref refInfo, l1.E_2 syncState, F.d0_2 payState) {
        this.sessionState = sessionState;
        this.cartState = cartState;
        this.customerState = customerState;
        this.lineDataSource = lineDataSource;
        this.saleRepository = saleRepository;
        this.sessionInfo = sessionInfo;
        this.printerState = printerState;
        this.draftState = draftState;
        this.isOnline = isOnline;
        this.homeInfo = homeInfo;
        this.routeInfo = routeInfo;
        this.routeSource = routeSource;
        this.refInfo = refInfo;
        this.syncState = syncState;
        this.payState = payState;
    }

    @Override
    public final Object f(Object obj) {
        s.f composeScope = (s.f) obj;
        r2.h_2.f(composeScope, "$this$NrScreen");
        F.d0_2 callbackHolder = this.sessionState;
        OfflineStore offlineStore = (OfflineStore) callbackHolder.getValue();
        ColorPalette colorPalette = this.cartState;
        F.Y0_2 state = this.customerState;
        // The SaleItemContent entry is passed only while sessionState holds no OfflineStore. Every
        // entry after it is passed in both cases.
        if (offlineStore == null) {
            s.f.a(composeScope, new N.a_2(-1061231880, new SaleItemContent(colorPalette, state), true));
        }
        H2.c_2 lineDataSource = this.lineDataSource;
        OfflineSalesRepository offlineSalesRepository = this.saleRepository;
        y.t_2 sessionHolder = this.sessionInfo;
        ToastState toastState = this.printerState;
        F.Y0_2 state2 = this.draftState;
        // SyncButtons receives both customerState and draftState, so it shares the customer state
        // object with SaleItemContent.
        s.f.a(composeScope, new N.a_2(2058322291, new SyncButtons(lineDataSource, offlineSalesRepository, sessionHolder, toastState, state, state2), true));
        s.f.a(composeScope, LoadLambdas.saleModeLabelLambda);
        boolean z = this.isOnline;
        Home home = this.homeInfo;
        // HomeScreenContent is reused with a trailing selector: 0 here, then 1 and 2 below. Each
        // selector comes with its own argument set, so the arguments must match the selector.
        s.f.a(composeScope, new N.a_2(-334882501, new HomeScreenContent(z, offlineSalesRepository, home, 0), true));
        PendingToday pendingToday = this.routeInfo;
        F.d0_2 callbackHolder2 = this.payState;
        l1.E_2 cartItemHandler = this.syncState;
        // The header, the sales bar and the last two entries all share the same syncState
        // instance. The header and the last entry also share payState.
        s.f.a(composeScope, new N.a_2(1351017434, new SaleHeaderItem(home, pendingToday, this.routeSource, this.refInfo, z, cartItemHandler, callbackHolder2), true));
        s.f.a(composeScope, new N.a_2(-1258049927, new SalesBarContent(home, pendingToday, colorPalette, cartItemHandler, callbackHolder), true));
        s.f.a(composeScope, new N.a_2(427850008, new HomeScreenContent(z, colorPalette, cartItemHandler, 1), true));
        s.f.a(composeScope, new N.a_2(2113749943, new HomeScreenContent(cartItemHandler, callbackHolder2, z, 2), true));
        return d2.z_2.a;
    }
}
