/*
 * Fills a lazy list with the sales screen's items each time it is applied to a LazyListScope. Only
 * the first item depends on state read at that moment: a notice built from cartState and
 * customerState is added when sessionState holds no OfflineStore. The later items are always
 * added, and several of them capture the same repository, Home, navigation controller, palette and
 * payState objects.
 */
package app.sales.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.cache.ToastState;
import app.sale.sync.OfflineStore;
import app.sales.screens.SaleItemContent;
import app.sales.screens.SalesBarContent;
import app.theme.ColorPalette;
import mx.lanvinix.ventas.OfflineSalesRepository;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.Ref;
import sales.ticket.PendingToday;
import sales.ticket.ModeText;

/**
 * Supplies the sales screen body as a fixed sequence of androidx.compose.foundation.lazy.LazyListScope.a calls. Entries are passed in this
 * order, so reordering the calls reorders the entries.
 */
public final class SalesScreenContent implements Function1 {
    public final MutableState sessionState;
    public final ColorPalette cartState;
    public final State customerState;
    public final kotlinx.coroutines.CoroutineScope lineDataSource;
    public final OfflineSalesRepository saleRepository;
    public final app.sales.actions.ViewModelFactoryHolder sessionInfo;
    public final ToastState printerState;
    public final State draftState;
    public final boolean isOnline;
    public final Home homeInfo;
    public final PendingToday routeInfo;
    public final ModeText routeSource;
    public final Ref refInfo;
    public final androidx.navigation.NavController syncState;
    public final MutableState payState;

    public SalesScreenContent(MutableState sessionState, ColorPalette cartState, MutableState customerState, kotlinx.coroutines.CoroutineScope lineDataSource, OfflineSalesRepository saleRepository, app.sales.actions.ViewModelFactoryHolder sessionInfo, ToastState printerState, MutableState draftState, boolean isOnline, Home homeInfo, PendingToday routeInfo, ModeText routeSource, Ref refInfo, androidx.navigation.NavController syncState, MutableState payState) {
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
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope composeScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        // A null scope throws here, before any item is added.
        Intrinsics.checkNotNullParameter(composeScope, "$this$NrScreen");
        MutableState callbackHolder = this.sessionState;
        // The session value is read once each time invoke runs, so whether the notice appears is
        // decided at that point.
        OfflineStore offlineStore = (OfflineStore) callbackHolder.getValue();
        ColorPalette colorPalette = this.cartState;
        State state = this.customerState;
        if (offlineStore == null) {
            // When present, this notice is the list's first item, ahead of the sync buttons.
            composeScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1061231880, true, new SaleItemContent(colorPalette, state)));
        }
        kotlinx.coroutines.CoroutineScope lineDataSource = this.lineDataSource;
        OfflineSalesRepository offlineSalesRepository = this.saleRepository;
        app.sales.actions.ViewModelFactoryHolder sessionHolder = this.sessionInfo;
        ToastState toastState = this.printerState;
        State state2 = this.draftState;
        // The sync buttons receive the coroutine scope, repository, sessionInfo and toast state
        // along with the customer and draft state holders.
        composeScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(2058322291, true, new SyncButtons(lineDataSource, offlineSalesRepository, sessionHolder, toastState, state, state2)));
        // This item uses a static lambda with nothing captured, so it needs no arguments.
        composeScope.item(null, null, (kotlin.jvm.functions.Function3) ComposeLambdas.saleModeLabelLambda);
        boolean z = this.isOnline;
        Home home = this.homeInfo;
        // The three HomeScreenContent items differ by their trailing value, 0, 1 and 2, and each
        // gets a different set of captured objects.
        composeScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-334882501, true, new HomeScreenContent(z, offlineSalesRepository, home, 0)));
        PendingToday pendingToday = this.routeInfo;
        MutableState callbackHolder2 = this.payState;
        androidx.navigation.NavController cartItemHandler = this.syncState;
        // payState goes both to this header and to the last item, and syncState, the
        // NavController, goes to each of the four last items.
        composeScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1351017434, true, new SaleHeaderItem(home, pendingToday, this.routeSource, this.refInfo, z, cartItemHandler, callbackHolder2)));
        // The bar receives sessionState itself, not its current value.
        composeScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1258049927, true, new SalesBarContent(home, pendingToday, colorPalette, cartItemHandler, callbackHolder)));
        composeScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(427850008, true, new HomeScreenContent(z, colorPalette, cartItemHandler, 1)));
        composeScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(2113749943, true, new HomeScreenContent(cartItemHandler, callbackHolder2, z, 2)));
        // Items are only registered on the scope here; the call returns Unit.
        return Unit.INSTANCE;
    }
}
