package sales

import android.content.SharedPreferences
import app.odoo.CustomerInfo
import app.sale.sync.LoadsSync
import app.sale.sync.OrdersSync
import app.sale.sync.PaymentsSync
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mx.lanvinix.ventas.OfflineSalesRepository

/**
 * The sales module's part of the outbox sync (OutboxSync.listeners): after the outbox is flushed
 * it downloads again what the sent operations change (home, orders of the current mode, payments,
 * load requests), and an account switch resets its state (ventas).
 */
class SalesOutboxListener(private val repository: OfflineSalesRepository) {
    /** Listeners run in ascending priority; sales has no module it must wait for. */
    val priority: Int = 0

    /** The sales state of the signed-in account. */
    val ventas = SalesAccount(repository.prefs)

    /**
     * Runs the refresh as ventas.job, so an account switch can cancel it before it writes. session
     * fails (CoroutineAuthFailure) when nobody is signed in, and then nothing is downloaded.
     */
    suspend fun sync(session: () -> CustomerInfo) {
        session()
        coroutineScope {
            ventas.job = launch {
                repository.refreshHome()
                val mode = repository.mode.value
                OrdersSync(repository, mode)()
                ventas.orders.value = repository.store.read("ventas.orders:$mode", kotlinx.serialization.builtins.ListSerializer(mx.lanvinix.ventas.model.Order.serializer())) ?: emptyList<Any?>()
                PaymentsSync(repository)()
                LoadsSync(repository)()
            }
        }
    }
}

/**
 * What OutboxSync.resetAccounts clears when the account changes: the refresh in progress (job),
 * the orders it downloaded and the account's sales preferences (folio sequence, home time).
 */
class SalesAccount(@JvmField val prefs: SharedPreferences) {
    /** The refresh of SalesOutboxListener.sync in progress; a completed job while none runs. */
    @Volatile
    var job: Job = Job().also { it.complete() }

    /** The orders of the current mode as the last refresh downloaded them. */
    val orders = MutableStateFlow<List<*>>(emptyList<Any?>())
}
