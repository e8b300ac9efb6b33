package app.sync

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.room.Room
import androidx.work.WorkManager
import app.odoo.OdooClient
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.Json
import mx.lanvinix.core.offline.CoreDatabase
import mx.lanvinix.ventasruta.VentasRutaApplication

/**
 * Property initializers run top to bottom, so each service may use those above it, such as
 * connectivityState using scope and syncManager using database and localStore.
 */
class AppDependencies(@JvmField val application: VentasRutaApplication) {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val json = Json { ignoreUnknownKeys = true }
    @JvmField val sessionStore = AppSessionStore(application)
    @JvmField val connectivityState = ConnectivityState().apply {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        rootObject = manager
        mutableOnline = MutableStateFlow(isOnline())
        // Sync starts paused, so canSync stays false while online until scheduleSync's first
        // pass clears syncPaused.
        syncPaused = MutableStateFlow(true)
        online = mutableOnline
        // canSync holds only while connected and not paused. Eagerly keeps it collecting in
        // scope for the container's whole life.
        canSync = combine(mutableOnline, syncPaused) { connected, paused -> connected && !paused }
            .stateIn(scope, SharingStarted.Eagerly, mutableOnline.value && !syncPaused.value)
        // Keeps the online flag current as networks come and go
        manager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            object : ConnectivityManager.NetworkCallback() {
                // Both callbacks re-read isOnline() instead of assuming this network's state, so
                // losing one of several networks need not mark the app offline.
                override fun onAvailable(network: Network) {
                    mutableOnline.value = isOnline()
                }

                override fun onLost(network: Network) {
                    mutableOnline.value = isOnline()
                }
            },
        )
    }
    /**
     * Passing a lambda means the current connectivity is read when the client invokes it, not fixed
     * at construction.
     */
    @JvmField val network = OdooClient { connectivityState.online.value }
    @JvmField val database: CoreDatabase =
        Room.databaseBuilder(application, CoreDatabase::class.java, "ventas_ruta_core.db")
            .build()
    @JvmField val localStore = LocalStore(
        dao = database.docDao(),
        json = json,
    )
    @JvmField val syncManager: OutboxSync = OutboxSync(
        database = database,
        api = network,
        sessionStore = sessionStore,
        syncState = connectivityState,
        dbProvider = localStore,
    )

    /**
     * If the stored zone id is invalid, ZoneId.of throws and the existing Formatting.zone is kept.
     * With no user, it is left untouched.
     */
    init {
        sessionStore.customer.value?.let { formattingUser ->
            runCatching {
                Formatting.zone = ZoneId.of(formattingUser.tz)
            }
        }
    }

    /**
     * Cancels both unique jobs, resets the client and runs one pass inline before rescheduling, so
     * queued work does not run alongside this pass. The automatic passes wait until it is done.
     */
    suspend fun scheduleSync() {
        WorkManager.getInstance(application).cancelUniqueWork("nedi_sync")
        WorkManager.getInstance(application).cancelUniqueWork("nedi_sync_now")
        network.reset()
        syncManager.sendPendingRecords(false)
        SyncScheduler.schedule(application)
        connectivityState.syncPaused.value = false
    }
}
