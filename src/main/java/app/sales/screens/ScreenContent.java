package app.sales.screens;

import F.State;

import components.ListActions;
import app.sync.AppDependencies;
import customer.BalanceItem;
import customer.CustomerAction;
import customer.CustomerItems;
import customer.CustomerRow;
import customer.CustomerSection;
import customer.CustomerState;
import customer.HomeSection;
import customer.PriceItems;
import customer.PriceRow;
import sales.SalesOp;
import sales.SalesRoute;
import theme.Palette;
import theme.ThemeStyle;

import java.util.ArrayList;
import java.util.List;

import mx.lanvinix.ventas.model.Customer;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.PriceTiers;
import mx.lanvinix.ventas.model.Ref;
import mx.lanvinix.ventas.model.Tier;

/**
 * Builds the content of one of several screens, chosen by kind. What each field holds depends on
 * kind. invoke casts the fields back to the types its case expects, so a field stored with another
 * type throws ClassCastException only when the content is built.
 */
public final class ScreenContent implements q2.Function1 {
    public final int kind;
    public final Object source;
    public final Object navigator;
    public final Object core;
    public final Object extra;
    public final Object scope;

    /**
     * This general constructor is the only way to get kind 2, or any kind above 3. The caller must
     * store in each field the type that the matching case in invoke casts it to. Any kind outside
     * 0 to 3 builds the price tier sheet.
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
     * Kind 0 builds the login form. scope holds the server name state and extra holds the session
     * state.
     */
    public ScreenContent(LoginDefaults source, ThemeStyle navigator, Palette core, F.MutableState firstState, F.MutableState secondState, F.MutableState scope, F.MutableState extra) {
        this.kind = 0;
        this.source = source;
        this.navigator = navigator;
        this.core = core;
        this.scope = scope;
        this.extra = extra;
    }
    /**
     * Kind 1 builds the account list. source must hold the current list, which invoke reads back
     * as a List.
     */
    public ScreenContent(F.MutableState source, F.MutableState scope, H2.CoroutineScope navigator, AppDependencies core, ListActions extra) {
        this.kind = 1;
        this.source = source;
        this.navigator = navigator;
        this.core = core;
        this.extra = extra;
        this.scope = scope;
    }
    /**
     * Kind 3 builds the customer screen. navigator holds the Home, not a navigator.
     */
    public ScreenContent(CustomerState source, F.MutableState scope, Palette core, Home navigator, Ref extra) {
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
            case 0: {
                LoginDefaults serverDefaults = (LoginDefaults) this.source;
                ThemeStyle page = (ThemeStyle) this.navigator;
                Palette data = (Palette) this.core;
                F.MutableState serverName = (F.MutableState) this.scope;
                F.MutableState session = (F.MutableState) this.extra;
                s.f $this$NrScreen = (s.f) p1;
                r2.h_2.f($this$NrScreen, "$this$NrScreen");
                // Items are added in on-screen order: form, server name, session, then the shared
                // footer.
                ItemContent formItem = new ItemContent(page, data, serverDefaults);
                s.f.a($this$NrScreen, new N.a_2(283254654, formItem, true));
                StateItemContent serverItem = new StateItemContent(serverName, 0);
                s.f.a($this$NrScreen, new N.a_2(-646940889, serverItem, true));
                StateItemContent sessionItem = new StateItemContent(session, 1);
                s.f.a($this$NrScreen, new N.a_2(-361804986, sessionItem, true));
                s.f.a($this$NrScreen, ScreenItems.footer);
                break;
            }
            case 1: {
                State accounts = (State) this.source;
                H2.CoroutineScope navigator = (H2.CoroutineScope) this.navigator;
                AppDependencies core = (AppDependencies) this.core;
                ListActions data1 = (ListActions) this.extra;
                F.MutableState session1 = (F.MutableState) this.scope;
                s.f $this$NrScreen = (s.f) p1;
                r2.h_2.f($this$NrScreen, "$this$NrScreen");
                // With no accounts, the notice is added and the list below is still built with a
                // count of zero, so only the notice shows.
                if (((List) accounts.getValue()).isEmpty()) {
                    s.f.a($this$NrScreen, ScreenItems.emptyApps);
                }
                List $this$items$iv = (List) accounts.getValue();
                C2.r_2 keySelector = new C2.r_2(5);
                int count = $this$items$iv.size();
                A.y_2 keyFactory = new A.y_2(keySelector, 10, $this$items$iv);
                int i = 1;
                P.a_2 contentType = new P.a_2(i, $this$items$iv);
                // The row renderer gets the same list instance that sized the list, so row indexes
                // stay within it.
                OpRowRenderer rowRenderer = new OpRowRenderer($this$items$iv, navigator, core, data1, session1, 0);
                $this$NrScreen.b(count, keyFactory, contentType, new N.a_2(-632812321, rowRenderer, true));
                break;
            }
            case 2: {
                ArrayList accentTopOps = (ArrayList) this.source;
                l1.E_2 navigation = (l1.E_2) this.navigator;
                SalesNavigator ventasData = (SalesNavigator) this.core;
                AppDependencies appData = (AppDependencies) this.scope;
                ArrayList opModes = (ArrayList) this.extra;
                l1.C_2 openLauncher = (l1.C_2) p1;
                r2.h_2.f(openLauncher, "$this$NavHost");
                // Every op in accentTopOps registers the full set of sales routes below. With an
                // empty list none of them exist, and only the routes after the loop are
                // registered.
                int i = 0;
                int n = accentTopOps.size();
                while (i < n) {
                    SalesOp op = (SalesOp) accentTopOps.get(i);
                    op.getClass();
                    r2.h_2.f(navigation, "nav");
                    r2.h_2.f(ventasData, "core");
                    l1.e_2 cliente = a.a_2.O("cliente", new C2.r_2(9));
                    l1.e_2 borrador = a.a_2.O("borrador", new C2.r_2(10));
                    // One orderRoute is shared by all the sales routes of this op.
                    RouteAction orderRoute = new RouteAction(navigation, 2);
                    RouteComposable homeRoute = new RouteComposable(op, navigation, ventasData);
                    i0.c_2.A(openLauncher, "ventas/home", null, new N.a_2(274090484, homeRoute, true), 254);
                    SalesRoute ordersRoute = new SalesRoute(op, navigation, orderRoute, 0);
                    i0.c_2.A(openLauncher, "ventas/orders/{mode}", null, new N.a_2(-669196195, ordersRoute, true), 254);
                    // SalesRoute kinds 1, 4 and 6 receive orderRoute second and navigation third.
                    // The other kinds take them the other way round.
                    SalesRoute newOrderRoute = new SalesRoute(op, orderRoute, navigation, 1);
                    // The argument list names the same query placeholders as the pattern, cliente
                    // and borrador. A placeholder added to the pattern needs a matching entry
                    // here.
                    List orderArgs = e2.m_2.V(new l1.e_2[]{cliente, borrador});
                    i0.c_2.A(openLauncher, "ventas/orders/{mode}/new?cliente={cliente}&borrador={borrador}", orderArgs, new N.a_2(453083004, newOrderRoute, true), 252);
                    SalesRoute customersRoute = new SalesRoute(op, navigation, orderRoute, 2);
                    i0.c_2.A(openLauncher, "ventas/customers", null, new N.a_2(1575362203, customersRoute, true), 254);
                    int i1 = 1;
                    ScreenComposable productsRoute = new ScreenComposable(op, i1, orderRoute);
                    i0.c_2.A(openLauncher, "ventas/products", null, new N.a_2(-1597325894, productsRoute, true), 254);
                    SalesRoute collectionsRoute = new SalesRoute(op, navigation, orderRoute, 3);
                    i0.c_2.A(openLauncher, "ventas/collections", null, new N.a_2(-475046695, collectionsRoute, true), 254);
                    List collectionArgs = e2.m_2.V(new l1.e_2[]{cliente, borrador});
                    SalesRoute newCollectionRoute = new SalesRoute(op, orderRoute, navigation, 4);
                    i0.c_2.A(openLauncher, "ventas/collections/new?cliente={cliente}&borrador={borrador}", collectionArgs, new N.a_2(647232504, newCollectionRoute, true), 252);
                    SalesRoute loadsRoute = new SalesRoute(op, navigation, orderRoute, 5);
                    i0.c_2.A(openLauncher, "ventas/loads", null, new N.a_2(1769511703, loadsRoute, true), 254);
                    // New loads take only borrador, matching the single placeholder in their
                    // pattern.
                    List loadArgs = e2.m_2.U(borrador);
                    SalesRoute newLoadRoute = new SalesRoute(op, orderRoute, navigation, 6);
                    i0.c_2.A(openLauncher, "ventas/loads/new?borrador={borrador}", loadArgs, new N.a_2(-1403176394, newLoadRoute, true), 252);
                    i++;
                }
                // These routes sit outside the loop, so they are registered exactly once whatever
                // accentTopOps holds.
                ScreenComposable outboxRoute = new ScreenComposable(appData, 0, navigation);
                i0.c_2.A(openLauncher, "nedi/outbox", null, new N.a_2(-478714003, outboxRoute, true), 254);
                RouteComposable launcherRoute = new RouteComposable(appData, opModes, navigation);
                i0.c_2.A(openLauncher, "nedi/launcher", null, new N.a_2(1955896228, launcherRoute, true), 254);
                RouteComposable webRoute = new RouteComposable(opModes, appData, navigation);
                i0.c_2.A(openLauncher, "nedi/web/{key}", null, new N.a_2(55979749, webRoute, true), 254);
                break;
            }
            case 3: {
                CustomerState ops = (CustomerState) this.source;
                F.MutableState selectedCustomerId = (F.MutableState) this.scope;
                Palette data2 = (Palette) this.core;
                Home onOpenProducts = (Home) this.navigator;
                Ref session2 = (Ref) this.extra;
                s.f $this$NrScreen = (s.f) p1;
                r2.h_2.f($this$NrScreen, "$this$NrScreen");
                // The header is added even when no customer is loaded.
                ItemContent headerItem = new ItemContent(ops, 1, selectedCustomerId);
                s.f.a($this$NrScreen, new N.a_2(-1067872446, headerItem, true));
                Customer customer = ops.getCustomer();
                // Without a customer, the balance, rows and summary are left out. The action, the
                // sections and the home section below are still added.
                if (customer != null) {
                    // Only a strictly positive balance is shown; a balance of zero or below hides
                    // the item.
                    if (customer.balance > 0.0d) {
                        BalanceItem balanceItem = new BalanceItem(customer, data2, 0);
                        s.f.a($this$NrScreen, new N.a_2(-1577627952, balanceItem, true));
                    }
                    s.f.a($this$NrScreen, CustomerItems.rowsHeader);
                    List rows = ops.getRows();
                    C2.r_2 keySelector = new C2.r_2(17);
                    int count = rows.size();
                    A.y_2 keyFactory = new A.y_2(keySelector, 13, rows);
                    P.a_2 contentType = new P.a_2(2, rows);
                    CustomerRow rowContent = new CustomerRow(rows, ops, data2, 0);
                    $this$NrScreen.b(count, keyFactory, contentType, new N.a_2(-632812321, rowContent, true));
                    CustomerSection summary = new CustomerSection(ops, 0);
                    s.f.a($this$NrScreen, new N.a_2(1490969260, summary, true));
                }
                CustomerAction action = new CustomerAction(data2, ops, 1);
                s.f.a($this$NrScreen, new N.a_2(1697770091, action, true));
                CustomerSection section1 = new CustomerSection(ops, 1);
                s.f.a($this$NrScreen, new N.a_2(1952159498, section1, true));
                CustomerSection section2 = new CustomerSection(ops, 2);
                s.f.a($this$NrScreen, new N.a_2(-2088418391, section2, true));
                CustomerSection section3 = new CustomerSection(ops, 3);
                s.f.a($this$NrScreen, new N.a_2(-1834028984, section3, true));
                HomeSection homeSection = new HomeSection(onOpenProducts, ops, session2, data2);
                s.f.a($this$NrScreen, new N.a_2(-1579639577, homeSection, true));
                CustomerSection section4 = new CustomerSection(ops, 4);
                s.f.a($this$NrScreen, new N.a_2(-1325250170, section4, true));
                break;
            }
            default: {
                PriceTiers item = (PriceTiers) this.source;
                PriceRow priceRowInfo = (PriceRow) this.navigator;
                Palette data3 = (Palette) this.core;
                Tier resolvedPrice = (Tier) this.scope;
                q2.a_2 onClose = (q2.a_2) this.extra;
                s.f $this$Sheet2 = (s.f) p1;
                r2.h_2.f($this$Sheet2, "$this$Sheet");
                ItemContent titleItem = new ItemContent(priceRowInfo, 8, item);
                s.f.a($this$Sheet2, new N.a_2(1831407697, titleItem, true));
                SaleComposables tierItem = new SaleComposables(data3, item, resolvedPrice);
                s.f.a($this$Sheet2, new N.a_2(37255688, tierItem, true));
                // Example: a price with one tier gets the title, the tier item, the single-tier
                // note and the close item. With zero tiers, or two or more, the note is skipped.
                int count2 = item.tiers.size();
                if (count2 == 1) {
                    s.f.a($this$Sheet2, PriceItems.singleTierNote);
                }
                ActionItemContent closeItem = new ActionItemContent(7, onClose);
                s.f.a($this$Sheet2, new N.a_2(230186889, closeItem, true));
                break;
            }
        }
        return d2.z_2.a;
    }
}
