/*
 * Fills one of five structures, chosen by kind. Kinds 0, 1 and 3 add items to a LazyListScope: a
 * form built from LoginDefaults, a list read from a State, and a payment screen. Kind 2 registers
 * routes on a NavGraphBuilder, and any other kind fills a price-tier sheet. Five Object fields
 * carry each kind's inputs and are cast inside invoke, so what a field holds depends on kind. Each
 * item is wrapped in a ComposableLambdaImpl with a fixed key, and the builders only register
 * content, which draws once the list or host composes it.
 */
package app.sales.screens;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.compose.NavGraphBuilderKt;

import app.cache.ToastState;
import app.checkout.mappers.ScopeProvider;
import app.sale.sync.NavDestinations;
import app.sale.sync.SalesFeature;
import app.sales.ui.AmountCardLambda;
import app.sales.ui.CartLine;
import app.sales.ui.ComposeLambdas;
import app.sales.ui.CustomerBalanceCard;
import app.sales.ui.PaymentViewModel;
import app.sales.ui.ItemKeys;
import app.sales.ui.ListItemLambda;
import app.sales.ui.ListSpec;
import app.sales.ui.PaymentItems;
import app.sales.ui.SalesContent;
import app.sales.ui.SingleLambdaHolder;
import app.sync.AppDependencies;
import app.theme.BrandSpec;
import app.theme.ColorPalette;

import java.util.ArrayList;
import java.util.List;

import mx.lanvinix.ventas.model.Customer;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.PriceTiers;
import mx.lanvinix.ventas.model.Ref;
import mx.lanvinix.ventas.model.Tier;

public final class ScreenContent implements Function1 {
    /**
     * 0 to 3 select their own case; any other value builds the price-tier sheet.
     */
    public final int kind;
    public final Object source;
    public final Object navigator;
    public final Object core;
    public final Object extra;
    public final Object scope;

    /**
     * The three typed constructors set kind to 0, 1 and 3, so kind 2 and the sheet are reached
     * only through this one, which takes scope before extra.
     */
    public ScreenContent(Object source, Object navigator, Object core, Object scope, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.navigator = navigator;
        this.core = core;
        this.scope = scope;
        this.extra = extra;
    }
    /**
     * For kind 0, scope must hold the state passed to the first search-field item and extra the
     * state passed to the second.
     */
    public ScreenContent(LoginDefaults source, BrandSpec navigator, ColorPalette core, MutableState firstState, MutableState secondState, MutableState scope, MutableState extra) {
        this.kind = 0;
        this.source = source;
        this.navigator = navigator;
        this.core = core;
        this.scope = scope;
        this.extra = extra;
    }
    /**
     * source is typed MutableState here but is only read as a State holding a List in invoke.
     */
    public ScreenContent(MutableState source, MutableState scope, CoroutineScope navigator, AppDependencies core, ToastState extra) {
        this.kind = 1;
        this.source = source;
        this.navigator = navigator;
        this.core = core;
        this.extra = extra;
        this.scope = scope;
    }
    /**
     * navigator holds a Home and extra a Ref; both are used only by the sales section near the end
     * of the payment list.
     */
    public ScreenContent(PaymentViewModel source, MutableState scope, ColorPalette core, Home navigator, Ref extra) {
        this.kind = 3;
        this.source = source;
        this.scope = scope;
        this.core = core;
        this.navigator = navigator;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each kind builds the content of a different screen.
        switch (this.kind) {
            // Adds the items in display order: the form item, two search fields, then a fixed
            // item.
            case 0: {
                LoginDefaults serverDefaults = (LoginDefaults) this.source;
                BrandSpec page = (BrandSpec) this.navigator;
                ColorPalette data = (ColorPalette) this.core;
                MutableState serverName = (MutableState) this.scope;
                MutableState session = (MutableState) this.extra;
                LazyListScope $this$NrScreen = (LazyListScope) p1;
                Intrinsics.checkNotNullParameter($this$NrScreen, "$this$NrScreen");
                SaleItemContent formItem = new SaleItemContent(page, data, serverDefaults);
                $this$NrScreen.item(null, null, (Function3) new ComposableLambdaImpl(283254654, true, formItem));
                // SearchFieldsLambda kind 0 is bound to the scope state and kind 1 to the extra
                // state, so swapping the two fields swaps what the two items receive.
                SearchFieldsLambda serverItem = new SearchFieldsLambda(serverName, 0);
                $this$NrScreen.item(null, null, (Function3) new ComposableLambdaImpl(-646940889, true, serverItem));
                SearchFieldsLambda sessionItem = new SearchFieldsLambda(session, 1);
                $this$NrScreen.item(null, null, (Function3) new ComposableLambdaImpl(-361804986, true, sessionItem));
                // ItemComposables.itemComposable is the same object on every call, unlike the
                // items above, which are created afresh.
                $this$NrScreen.item(null, null, (Function3) ItemComposables.itemComposable);
                break;
            }
            case 1: {
                State accounts = (State) this.source;
                CoroutineScope navigator = (CoroutineScope) this.navigator;
                AppDependencies core = (AppDependencies) this.core;
                ToastState data1 = (ToastState) this.extra;
                MutableState session1 = (MutableState) this.scope;
                LazyListScope $this$NrScreen = (LazyListScope) p1;
                Intrinsics.checkNotNullParameter($this$NrScreen, "$this$NrScreen");
                // For an empty list only the empty-state item appears, since the items call below
                // then gets a count of 0 and adds nothing.
                if (((List) accounts.getValue()).isEmpty()) {
                    $this$NrScreen.item(null, null, (Function3) ItemComposables.emptyComposable);
                }
                // The State is read again here; count, keyFactory and contentType are all built
                // from this one read, so they agree on the list's size.
                List $this$items$iv = (List) accounts.getValue();
                ScopeProvider keySelector = new ScopeProvider(5);
                int count = $this$items$iv.size();
                ListSpec keyFactory = new ListSpec(keySelector, 10, $this$items$iv);
                int i = 1;
                ItemKeys contentType = new ItemKeys(i, $this$items$iv);
                // Each row renderer is given the whole list together with navigator, core, the
                // ToastState and the scope state.
                OpRowRenderer rowRenderer = new OpRowRenderer($this$items$iv, navigator, core, data1, session1, 0);
                $this$NrScreen.items(count, keyFactory, contentType, (Function4) new ComposableLambdaImpl(-632812321, true, rowRenderer));
                break;
            }
            // Runs with a NavGraphBuilder as receiver, so the route patterns below are registered
            // with the NavHost rather than composed here.
            case 2: {
                ArrayList accentTopOps = (ArrayList) this.source;
                NavController navigation = (NavController) this.navigator;
                SalesNavigator ventasData = (SalesNavigator) this.core;
                AppDependencies appData = (AppDependencies) this.scope;
                ArrayList opModes = (ArrayList) this.extra;
                NavGraphBuilder openLauncher = (NavGraphBuilder) p1;
                Intrinsics.checkNotNullParameter(openLauncher, "$this$NavHost");
                // For each SalesFeature in source, nine ventas routes are registered with lambdas
                // built from that feature; an empty list registers none, which leaves only the
                // three nedi routes after the loop.
                int i = 0;
                int n = accentTopOps.size();
                while (i < n) {
                    SalesFeature op = (SalesFeature) accentTopOps.get(i);
                    // getClass is called only for its effect: it throws NullPointerException when
                    // the list holds null.
                    op.getClass();
                    // These checks run on every pass and throw with the names nav and core if
                    // navigation or ventasData is null.
                    Intrinsics.checkNotNullParameter(navigation, "nav");
                    Intrinsics.checkNotNullParameter(ventasData, "core");
                    // cliente and borrador are built once per feature and shared by the new-order
                    // and new-collection routes; the new-load route uses only borrador.
                    NamedNavArgument cliente = NamedNavArgumentKt.navArgument("cliente", (Function1) new ScopeProvider(9));
                    NamedNavArgument borrador = NamedNavArgumentKt.navArgument("borrador", (Function1) new ScopeProvider(10));
                    // One RouteAction over navigation is shared by every route of this feature
                    // except home.
                    RouteAction orderRoute = new RouteAction(navigation, 2);
                    RouteComposable homeRoute = new RouteComposable(op, navigation, ventasData);
                    // Routes without arguments pass empty lists for arguments and deep links; the
                    // five nulls leave the transition and size-transform options unset.
                    NavGraphBuilderKt.composable(openLauncher, "ventas/home", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(274090484, true, homeRoute));
                    NavDestinations ordersRoute = new NavDestinations(op, navigation, orderRoute, 0);
                    NavGraphBuilderKt.composable(openLauncher, "ventas/orders/{mode}", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-669196195, true, ordersRoute));
                    // NavDestinations kinds 1, 4 and 6 receive orderRoute second and navigation third.
                    // The other kinds take them the other way round.
                    NavDestinations newOrderRoute = new NavDestinations(op, orderRoute, navigation, 1);
                    List orderArgs = CollectionsKt.listOf(new NamedNavArgument[]{cliente, borrador});
                    // The query arguments cliente and borrador are declared in orderArgs so they
                    // are read from the route; {mode} is a path segment with no entry in that
                    // list.
                    NavGraphBuilderKt.composable(openLauncher, "ventas/orders/{mode}/new?cliente={cliente}&borrador={borrador}", orderArgs, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(453083004, true, newOrderRoute));
                    NavDestinations customersRoute = new NavDestinations(op, navigation, orderRoute, 2);
                    NavGraphBuilderKt.composable(openLauncher, "ventas/customers", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(1575362203, true, customersRoute));
                    int i1 = 1;
                    // Products gets the feature and orderRoute but not navigation directly.
                    ScreenComposable productsRoute = new ScreenComposable(op, i1, orderRoute);
                    NavGraphBuilderKt.composable(openLauncher, "ventas/products", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1597325894, true, productsRoute));
                    NavDestinations collectionsRoute = new NavDestinations(op, navigation, orderRoute, 3);
                    NavGraphBuilderKt.composable(openLauncher, "ventas/collections", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-475046695, true, collectionsRoute));
                    List collectionArgs = CollectionsKt.listOf(new NamedNavArgument[]{cliente, borrador});
                    NavDestinations newCollectionRoute = new NavDestinations(op, orderRoute, navigation, 4);
                    NavGraphBuilderKt.composable(openLauncher, "ventas/collections/new?cliente={cliente}&borrador={borrador}", collectionArgs, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(647232504, true, newCollectionRoute));
                    NavDestinations loadsRoute = new NavDestinations(op, navigation, orderRoute, 5);
                    NavGraphBuilderKt.composable(openLauncher, "ventas/loads", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(1769511703, true, loadsRoute));
                    List loadArgs = CollectionsKt.listOf(borrador);
                    NavDestinations newLoadRoute = new NavDestinations(op, orderRoute, navigation, 6);
                    // Loads take only borrador, matching the single query parameter in this
                    // pattern.
                    NavGraphBuilderKt.composable(openLauncher, "ventas/loads/new?borrador={borrador}", loadArgs, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1403176394, true, newLoadRoute));
                    i++;
                }
                // After the loop three routes are registered once, built from appData, navigation
                // and, for the last two, opModes rather than from a feature.
                ScreenComposable outboxRoute = new ScreenComposable(appData, 0, navigation);
                NavGraphBuilderKt.composable(openLauncher, "nedi/outbox", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-478714003, true, outboxRoute));
                RouteComposable launcherRoute = new RouteComposable(appData, opModes, navigation);
                NavGraphBuilderKt.composable(openLauncher, "nedi/launcher", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(1955896228, true, launcherRoute));
                // Takes the same three values as launcherRoute, but in the order opModes, appData,
                // navigation.
                RouteComposable webRoute = new RouteComposable(opModes, appData, navigation);
                NavGraphBuilderKt.composable(openLauncher, "nedi/web/{key}", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(55979749, true, webRoute));
                break;
            }
            case 3: {
                // Here source is the PaymentViewModel, scope the selected-customer state, core the
                // palette, navigator the Home and extra the Ref.
                PaymentViewModel ops = (PaymentViewModel) this.source;
                MutableState selectedCustomerId = (MutableState) this.scope;
                ColorPalette data2 = (ColorPalette) this.core;
                Home onOpenProducts = (Home) this.navigator;
                Ref session2 = (Ref) this.extra;
                LazyListScope $this$NrScreen = (LazyListScope) p1;
                Intrinsics.checkNotNullParameter($this$NrScreen, "$this$NrScreen");
                // The header item always comes first and is bound to the view model and the
                // selected-customer state.
                SaleItemContent headerItem = new SaleItemContent(ops, 1, selectedCustomerId);
                $this$NrScreen.item(null, null, (Function3) new ComposableLambdaImpl(-1067872446, true, headerItem));
                // The selected customer is read once and reused, so the balance check and the
                // customer section below see the same value.
                Customer customer = ops.getSelectedCustomer();
                if (customer != null) {
                    // The balance card is added only for a strictly positive balance; for example
                    // 0.0 or -15.0 adds no card and 12.5 adds one.
                    if (customer.balance > 0.0d) {
                        CustomerBalanceCard balanceItem = new CustomerBalanceCard(customer, data2, 0);
                        $this$NrScreen.item(null, null, (Function3) new ComposableLambdaImpl(-1577627952, true, balanceItem));
                    }
                    // This fixed item is added only when a customer is selected, before the
                    // invoice rows.
                    $this$NrScreen.item(null, null, (Function3) SingleLambdaHolder.lambda);
                    // Invoice rows come from the view model, not from the customer object; count
                    // and both factories use this one list.
                    List rows = ops.getInvoices();
                    ScopeProvider keySelector = new ScopeProvider(17);
                    int count = rows.size();
                    ListSpec keyFactory = new ListSpec(keySelector, 13, rows);
                    ItemKeys contentType = new ItemKeys(2, rows);
                    ListItemLambda rowContent = new ListItemLambda(rows, ops, data2, 0);
                    $this$NrScreen.items(count, keyFactory, contentType, (Function4) new ComposableLambdaImpl(-632812321, true, rowContent));
                    PaymentItems summary = new PaymentItems(ops, 0);
                    $this$NrScreen.item(null, null, (Function3) new ComposableLambdaImpl(1490969260, true, summary));
                }
                // From here on the items are added whether or not a customer is selected: the
                // amount card, sections 1 to 3, the sales section and section 4, in that order.
                AmountCardLambda action = new AmountCardLambda(data2, ops, 1);
                $this$NrScreen.item(null, null, (Function3) new ComposableLambdaImpl(1697770091, true, action));
                PaymentItems section1 = new PaymentItems(ops, 1);
                $this$NrScreen.item(null, null, (Function3) new ComposableLambdaImpl(1952159498, true, section1));
                PaymentItems section2 = new PaymentItems(ops, 2);
                $this$NrScreen.item(null, null, (Function3) new ComposableLambdaImpl(-2088418391, true, section2));
                PaymentItems section3 = new PaymentItems(ops, 3);
                $this$NrScreen.item(null, null, (Function3) new ComposableLambdaImpl(-1834028984, true, section3));
                SalesContent homeSection = new SalesContent(onOpenProducts, ops, session2, data2);
                $this$NrScreen.item(null, null, (Function3) new ComposableLambdaImpl(-1579639577, true, homeSection));
                PaymentItems section4 = new PaymentItems(ops, 4);
                $this$NrScreen.item(null, null, (Function3) new ComposableLambdaImpl(-1325250170, true, section4));
                break;
            }
            default: {
                // In the sheet case source is the PriceTiers, navigator the CartLine, core the
                // palette, scope the resolved Tier and extra the close callback.
                PriceTiers item = (PriceTiers) this.source;
                CartLine priceRowInfo = (CartLine) this.navigator;
                ColorPalette data3 = (ColorPalette) this.core;
                Tier resolvedPrice = (Tier) this.scope;
                Function0 onClose = (Function0) this.extra;
                LazyListScope $this$Sheet2 = (LazyListScope) p1;
                Intrinsics.checkNotNullParameter($this$Sheet2, "$this$Sheet");
                SaleItemContent titleItem = new SaleItemContent(priceRowInfo, 8, item);
                $this$Sheet2.item(null, null, (Function3) new ComposableLambdaImpl(1831407697, true, titleItem));
                SaleComposables tierItem = new SaleComposables(data3, item, resolvedPrice);
                $this$Sheet2.item(null, null, (Function3) new ComposableLambdaImpl(37255688, true, tierItem));
                // The extra fixed item appears only when there is exactly one tier; for example, 0
                // or 3 tiers add nothing between the tier item and the close item.
                int count2 = item.tiers.size();
                if (count2 == 1) {
                    $this$Sheet2.item(null, null, (Function3) ComposeLambdas.fifthLambda);
                }
                // The close item is always last and carries onClose.
                SalesListItems closeItem = new SalesListItems(7, onClose);
                $this$Sheet2.item(null, null, (Function3) new ComposableLambdaImpl(230186889, true, closeItem));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
