package app.sales.actions;

import app.sync.AppDependencies;
import mx.lanvinix.ventas.OfflineSalesRepository;

/**
 * What the sales screens need to build their view models and run their tasks: the app's shared
 * dependencies and the sales repository.
 */
public final class ViewModelFactoryHolder {
    public final AppDependencies deps;
    public final OfflineSalesRepository repository;

    public ViewModelFactoryHolder(AppDependencies deps, OfflineSalesRepository repository) {
        this.deps = deps;
        this.repository = repository;
    }
}
