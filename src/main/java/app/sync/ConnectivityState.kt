package app.sync

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the app can reach the network. AppDependencies fills the flows and keeps [online]
 * current from the system's network callbacks; calls to Odoo also mark it on success or failure.
 */
class ConnectivityState {
    lateinit var rootObject: ConnectivityManager
    lateinit var mutableOnline: MutableStateFlow<Boolean>
    /** While true, the automatic sync passes wait even when online. */
    lateinit var syncPaused: MutableStateFlow<Boolean>
    lateinit var online: StateFlow<Boolean>
    lateinit var canSync: StateFlow<Boolean>

    /** Asks the system now whether the active network offers internet. */
    fun isOnline(): Boolean {
        val network = rootObject.activeNetwork ?: return false
        val capabilities = rootObject.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** A call to Odoo just succeeded. */
    fun markOnline() {
        mutableOnline.value = true
    }

    /** A call to Odoo just failed for lack of connection. */
    fun markOffline() {
        mutableOnline.value = false
    }

    /** Re-reads the device state into [online] and returns it. */
    fun checkOnline(): Boolean {
        val now = isOnline()
        mutableOnline.value = now
        return now
    }
}
