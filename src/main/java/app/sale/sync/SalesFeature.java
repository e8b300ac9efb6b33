package app.sale.sync;

import app.flow.RouteApi;
import app.sales.screens.SaleLoadContinuation;
import app.sync.AppDependencies;
import app.sync.ValueSupplier;
import app.theme.IconType;
import handlers.SwitchClickHandler;
import holder.ViewModelFactoryHolder;
import mx.lanvinix.ventas.OfflineSalesRepository;

/**
 * Describes the ventas module: its route prefix, home route, labels, icon, and the store shared by
 * its screens.
 */
public final class SalesFeature {
    public final String routeBase;
    public final String title;
    public final String subtitle;
    public final IconType icon;
    public final String homeRoute;
    public final String screenTitle;
    public final ViewModelFactoryHolder store;

    /**
     * The repository gets its own RouteApi over deps.syncQueue. The store keeps deps, which
     * awaitUpdates later reads back as AppDependencies.
     */
    public SalesFeature(AppDependencies deps) {
        OfflineSalesRepository repository = new OfflineSalesRepository(
                deps,
                new RouteApi(
                        deps.syncQueue,
                        new ValueSupplier(deps, 1)
                )
        );
        this.store = new ViewModelFactoryHolder(deps, repository);
        this.routeBase = "ventas";
        this.title = "Ventas en Ruta";
        this.subtitle = "Preventa, venta a bordo y cobranza";
        this.icon = IconType.Truck;
        this.homeRoute = "ventas/home";
        this.screenTitle = "«Ventas en ruta › Vendedor»";
    }

    public final Object awaitUpdates(SaleLoadContinuation continuation) {
        // A new RouteApi is built on each call, bound to this feature through
        // SwitchClickHandler(4, this).
        RouteApi api = new RouteApi(
                ((AppDependencies) this.store.deps).syncQueue,
                new SwitchClickHandler(
                        4,
                        this));

        Object object = api.loadHome(continuation);
        // When loadHome suspends, the suspension marker is returned unchanged so the caller
        // suspends too. Otherwise unit is returned.
        if (object == i2.a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return d2.z_2.a;
    }
}
