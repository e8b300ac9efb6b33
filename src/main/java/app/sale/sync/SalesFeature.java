/*
 * Describes the route-sales feature through its route base, title, subtitle, icon, home route and
 * permission label. It owns the ViewModelFactoryHolder that its screens share. The constructor
 * wires an OfflineSalesRepository to deps and a RouteApi. awaitUpdates runs a home load through a
 * fresh RouteApi and passes a coroutine suspension straight back to the caller.
 */
package app.sale.sync;

import app.flow.RouteApi;
import app.sales.actions.ViewModelFactoryHolder;
import app.sales.screens.SaleLoadContinuation;
import app.sync.AppDependencies;
import app.sync.ValueSupplier;
import app.theme.IconType;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import mx.lanvinix.ventas.OfflineSalesRepository;

public final class SalesFeature {
    public final String routeBase;
    public final String title;
    public final String subtitle;
    public final IconType icon;
    public final String homeRoute;
    public final String permission;
    /**
     * NavDestinations passes this same store to every screen it renders.
     */
    public final ViewModelFactoryHolder store;

    /**
     * The repository gets its own RouteApi over deps.network. The store keeps deps, which
     * awaitUpdates later reads back as AppDependencies.
     */
    public SalesFeature(AppDependencies deps) {
        OfflineSalesRepository repository = new OfflineSalesRepository(
                deps,
                new RouteApi(
                        deps.network,
                        new ValueSupplier(deps, 1)
                )
        );
        this.store = new ViewModelFactoryHolder(deps, repository);
        this.routeBase = "ventas";
        this.title = "Ventas en Ruta";
        this.subtitle = "Preventa, venta a bordo y cobranza";
        this.icon = IconType.Truck;
        this.homeRoute = "ventas/home";
        this.permission = "«Ventas en ruta › Vendedor»";
    }

    /**
     * Returns COROUTINE_SUSPENDED when loadHome suspends and Unit otherwise, so any value loadHome
     * returns is dropped.
     */
    public final Object awaitUpdates(SaleLoadContinuation continuation) {
        // A new RouteApi is built on each call, reading the session through
        // ValueSupplier(deps, 1).
        RouteApi api = new RouteApi(
                ((AppDependencies) this.store.deps).network,
                new ValueSupplier(
                        (AppDependencies) this.store.deps,
                        1));

        Object object = api.loadHome(continuation);
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
