package mx.lanvinix.ventasruta

import android.app.Application
import androidx.work.Configuration
import app.sale.sync.SalesFeature
import app.sync.AppContainerProvider
import app.sync.AppDependencies
import app.sync.ConnectionStateUpdater
import app.sync.PeriodicSyncLoop
import kotlinx.coroutines.launch

/**
 * The application: builds the app's single AppDependencies and the ventas module, then starts
 * the sync: one pass and the periodic work (scheduleSync), the in-process loop and the
 * reaction to connectivity changes.
 */
class VentasRutaApplication : Application(), AppContainerProvider, Configuration.Provider {
    override lateinit var dependencies: AppDependencies

    /** The "ventas" module (route sales), shown by the launcher. */
    lateinit var ventas: SalesFeature

    /** WorkManager starts on demand, on the first call that needs it (SyncScheduler). */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        dependencies = AppDependencies(this)
        ventas = SalesFeature(dependencies)
        dependencies.scope.launch { dependencies.scheduleSync() }
        dependencies.scope.launch { PeriodicSyncLoop(dependencies).run() }
        dependencies.scope.launch { ConnectionStateUpdater(dependencies).run() }
    }
}
