/*
 * Queues outgoing records in a Room outbox table and pushes them to Odoo, tracking connectivity
 * and publishing a sync status. When online, createRecord first flushes older queued entries and
 * then sends the new one right away; otherwise it stores the entry as pending. flushOutbox later
 * walks the pending and sending rows oldest first and hands each one to the handler registered for
 * its kind. sendPendingRecords runs a flush plus each listener's sync under loginMutex and reports
 * the outcome through syncStatusFlow. login authenticates, wipes local data when the server,
 * database or user changes, and publishes the session before calling onLoggedIn.
 */
package app.sync

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.odoo.OdooConnectionException
import sales.SalesOutboxListener
import app.odoo.CoroutineAuthFailure
import app.odoo.CustomerInfo
import app.odoo.OdooClient
import app.odoo.OdooException
import app.odoo.OdooServerException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import mx.lanvinix.core.offline.CoreDatabase
import java.time.ZoneId

class OutboxSync(
    database: CoreDatabase,
    private val api: OdooClient,
    private val sessionStore: AppSessionStore,
    private val syncState: ConnectivityState,
    private val dbProvider: LocalStore
) {
    val outboxDao = database.outboxDao()
    /**
     * Keyed by entry kind; an entry whose kind has no handler is skipped by flushOutbox, rejected
     * by createRecord and makes sendEntry return false.
     */
    val handlers = mutableMapOf<String, OutboxDao>()
    val listeners = mutableListOf<SalesOutboxListener>()
    /**
     * loginMutex serializes sendPendingRecords runs, while outboxMutex keeps two flushOutbox
     * passes from working through the same pending rows at once; createRecord flushes without
     * taking loginMutex.
     */
    private val loginMutex = Mutex()
    private val outboxMutex = Mutex()
    /**
     * The initial last-sync time comes from the "last_sync_at" pref, which is 0 when no sync has
     * succeeded yet.
     */
    private val _syncStatus = MutableStateFlow(SyncState(null, sessionStore.prefs.getLong("last_sync_at", 0L), 4))

    val syncStatusFlow: StateFlow<SyncState> = _syncStatus.asStateFlow()
    /**
     * Re-emits whenever the outbox table changes and lists every entry not yet synced, oldest
     * first; outboxHistoryFlow also keeps synced rows until pruneBefore removes them.
     */
    val outboxFlow: Flow<List<OutboxEntity>> = CoroutinesRoom.createFlow(
        outboxDao.database, false, arrayOf("outbox"),
        OutboxQueryCallable(
            outboxDao,
            RoomSQLiteQuery.acquire("SELECT * FROM outbox WHERE status != 'synced' ORDER BY createdAt", 0),
            0
        )
    )
    val outboxHistoryFlow: Flow<List<OutboxEntity>> = CoroutinesRoom.createFlow(
        outboxDao.database, false, arrayOf("outbox"),
        OutboxQueryCallable(outboxDao, RoomSQLiteQuery.acquire("SELECT * FROM outbox ORDER BY createdAt", 0), 3)
    )

    fun requireSession(): CustomerInfo {
        // Callers in sendPendingRecords and flushOutbox treat CoroutineAuthFailure as a lost session.
        return sessionStore.userSync.value ?: throw CoroutineAuthFailure("Vuelve a entrar con tu usuario de Odoo.")
    }

    /**
     * For each listener, cancels its job, empties its orders and drops its folio sequence and home
     * timestamp, then runs maintenance transactions on the cache and outbox databases and zeroes
     * the stored last-sync time.
     */
    suspend fun resetAccounts() {
        for (account in listeners) {
            val ventas = account.ventas
            ventas.job.cancel(null)
            ventas.orders.value = emptyList<Any?>()
            ventas.prefs.edit().remove("ventas.folio_seq").remove("ventas.home_at").apply()
        }
        val cacheDao = dbProvider.dao
        CoroutinesRoom.execute(cacheDao.database, true, MaintenanceTask(2, cacheDao))
        CoroutinesRoom.execute(outboxDao.database, true, MaintenanceTask(0, outboxDao))
        sessionStore.prefs.edit().putLong("last_sync_at", 0L).apply()
        _syncStatus.value = SyncState(null, 0L, 12)
    }

    suspend fun sendEntry(clientUid: String): Boolean {
        // Returns false when the entry is missing, its kind has no handler or restoreDraft fails;
        // the write task runs only after all three checks pass.
        val entry = outboxDao.findById(clientUid) ?: return false
        val handler = handlers[entry.kind] ?: return false
        if (!handler.restoreDraft(entry)) return false
        CoroutinesRoom.execute(outboxDao.database, true, DocumentWriteTask(outboxDao, 1, clientUid))
        return true
    }

    // Runs an online call; a network failure marks the app offline, an Odoo error yields null
    suspend fun <T> runWithSyncState(block: suspend () -> T): T? {
        return try {
            // markOnline runs only after block returns normally; exception types other than the
            // two caught here propagate to the caller.
            val result = block()
            syncState.markOnline()
            result
        } catch (e: OdooConnectionException) {
            syncState.markOffline()
            null
        } catch (e: OdooException) {
            null
        }
    }

    suspend fun login(
        baseUrl: String,
        database: String,
        login: String,
        password: String,
        onLoggedIn: suspend () -> Unit
    ) {
        var url = baseUrl.trim().trim('/')
        if (!url.startsWith("http")) {
            url = "https://$url"
        }
        // If authenticate throws, nothing below runs, so a failed login leaves the stored prefs
        // and the current session untouched.
        val uid = api.authenticate(url, database.trim(), login.trim(), password)
        val user = api.withUserContext(
            CustomerInfo(
                baseUrl = url,
                database = database.trim(),
                login = login.trim(),
                userId = uid,
                password = password,
                lang = "es_MX",
                tz = "America/Mexico_City"
            )
        )
        // ZoneId.of throws on an unknown zone id; runCatching then leaves Formatting.zone at its
        // previous value.
        runCatching {
            Formatting.zone = ZoneId.of(user.tz)
        }

        val prefs = sessionStore.prefs
        // On a first login no previous user is stored, so nothing is reset.
        val prevUser = prefs.getString("last_login", null)
        // Another server, database or user: local data of the previous account is discarded
        if (prevUser != null && (prevUser != user.login || prefs.getString("last_url", null) != url ||
                prefs.getString("last_db", null) != user.database)
        ) {
            resetAccounts()
        }

        // Credentials go to securePrefs; only the identity used in the comparison above is written
        // to plain prefs for the next login.
        sessionStore.securePrefs.edit()
            .putString("url", user.baseUrl)
            .putString("db", user.database)
            .putString("login", user.login)
            .putInt("uid", user.userId)
            .putString("password", user.password)
            .putString("lang", user.lang)
            .putString("tz", user.tz)
            .apply()
        prefs.edit()
            .putString("last_url", user.baseUrl)
            .putString("last_db", user.database)
            .putString("last_login", user.login)
            .apply()
        // The session is published before onLoggedIn so that requireSession succeeds inside it.
        sessionStore.userSync.value = user
        syncState.markOnline()
        try {
            onLoggedIn()
        } catch (e: OdooException) {
            // Only an Odoo error from onLoggedIn clears the session before being rethrown; any
            // other exception propagates with the session still set.
            sessionStore.clearSession()
            throw e
        }
    }

    suspend fun checkConnection(): Boolean {
        // A null from runWithSyncState, meaning offline or an Odoo error, becomes false.
        return runWithSyncState { api.ping(requireSession().baseUrl) } ?: false
    }

    // === VOLVER A SINCRONIZAR LA COLA ===
    suspend fun flushOutbox(): Int = outboxMutex.withLock {
        if (!syncState.online.value) return@withLock 0
        var sent = 0
        // Rows still in "sending" are included, so an entry left mid-send by an interrupted pass
        // is tried again.
        val pending = CoroutinesRoom.execute(
            outboxDao.database, false, CancellationSignal(),
            OutboxQueryCallable(
                outboxDao,
                RoomSQLiteQuery.acquire(
                    "SELECT * FROM outbox WHERE status IN ('pending', 'sending') ORDER BY createdAt",
                    0
                ),
                1
            )
        )
        for (entry in pending) {
            val handler = handlers[entry.kind] ?: continue
            // Each entry is marked "sending" before its remote call, and every failure branch
            // below rewrites that status.
            outboxDao.updateStatus(entry.clientUid, "sending", "", System.currentTimeMillis())
            try {
                val payload = dbProvider.json.parseToJsonElement(entry.payload) as JsonObject
                val remoteId = handler.process(entry, payload)
                syncState.markOnline()
                val synced = entry.copy(
                    status = "synced",
                    error = "",
                    result = remoteId,
                    updatedAt = System.currentTimeMillis()
                )
                // A null from updatedSummary keeps the existing summary.
                val updated = synced.copy(summary = handler.updatedSummary(synced, remoteId) ?: synced.summary)
                CoroutinesRoom.execute(outboxDao.database, true, DocumentWriteTask(outboxDao, 2, updated))
                sent++
            } catch (e: OdooConnectionException) {
                // Offline: the entry goes back to the queue and sending stops
                syncState.markOffline()
                outboxDao.updateStatus(entry.clientUid, "pending", "", System.currentTimeMillis())
                return@withLock sent
            } catch (e: CoroutineAuthFailure) {
                // The entry goes back to pending and the failure propagates, so sendPendingRecords
                // can clear the session.
                outboxDao.updateStatus(entry.clientUid, "pending", "", System.currentTimeMillis())
                throw e
            } catch (e: OdooServerException) {
                // A server error marks only this entry as a conflict with a fixed message, and the
                // loop moves on to the next entry.
                outboxDao.updateStatus(
                    entry.clientUid,
                    "conflict",
                    "Odoo tuvo un error al recibirla. Toca «Reintentar» más tarde; si sigue, avisa a soporte.",
                    System.currentTimeMillis()
                )
            } catch (e: OdooException) {
                // Other Odoo errors store the exception message, or an empty string when there is
                // none.
                outboxDao.updateStatus(entry.clientUid, "conflict", e.message ?: "", System.currentTimeMillis())
            }
        }
        // Only entries synced during this pass are counted.
        sent
    }

    // --- Reintento de un solo registro por id ---
    suspend fun retryOutbox(clientUid: String) {
        val entry = outboxDao.findById(clientUid) ?: return
        // The retry clears the error and re-queues the entry even when offline, and only an online
        // check lets a non-forced sendPendingRecords run now.
        val pending = entry.copy(status = "pending", error = "", updatedAt = System.currentTimeMillis())
        CoroutinesRoom.execute(outboxDao.database, true, DocumentWriteTask(outboxDao, 2, pending))
        if (!syncState.checkOnline()) return
        sendPendingRecords(false)
    }

    suspend fun createRecord(
        kind: String, scope: String, clientUid: String, payload: JsonObject,
        summary: String, title: String, subtitle: String, amount: Double?
    ): SendResult {
        // An unknown kind is rejected before anything is written.
        val handler = handlers[kind] ?: return Rejected("La app no sabe enviar «$kind».")
        val now = System.currentTimeMillis()
        // A resend with the same clientUid keeps its original createdAt so its queue position
        // holds: an entry created at 1000 and resent at 5000 stays at createdAt 1000 with
        // updatedAt 5000.
        val existing = outboxDao.findById(clientUid)
        var entry = OutboxEntity(
            clientUid, kind, scope, payload.toString(), summary, title, subtitle, amount,
            "pending", "", "", 0, existing?.createdAt ?: now, now
        )
        if (syncState.checkOnline()) {
            try {
                // Flushing first lets older queued entries reach Odoo before this one.
                flushOutbox()
                val remoteId = handler.process(entry, payload)
                syncState.markOnline()
                entry = entry.copy(status = "synced", result = remoteId, updatedAt = System.currentTimeMillis())
                val newSummary = handler.updatedSummary(entry, remoteId)
                entry = entry.copy(summary = newSummary ?: entry.summary)
                CoroutinesRoom.execute(outboxDao.database, true, DocumentWriteTask(outboxDao, 2, entry))
                // A delivery failure is absorbed by runWithSyncState and does not change the Sent
                // result.
                runWithSyncState { handler.deliver(entry) }
                return Sent(entry, remoteId)
            } catch (e: OdooConnectionException) {
                syncState.markOffline()
            } catch (e: CoroutineAuthFailure) {
                sessionStore.clearSession()
            } catch (e: OdooServerException) {
                // kept in the queue for a later retry
            } catch (e: OdooException) {
                return Rejected(e.message ?: "")
            }
        }
        // insert may return a changed entry, and its status is forced back to pending before it is
        // stored.
        entry = handler.insert(entry).copy(status = "pending")
        CoroutinesRoom.execute(outboxDao.database, true, DocumentWriteTask(outboxDao, 2, entry))
        return Queued(entry)
    }

    suspend fun sendPendingRecords(force: Boolean): String? = loginMutex.withLock {
        // Returns null, with no error and no status change, when there is no customer.
        if (sessionStore.customer.value == null) return@withLock null
        if (!syncState.online.value) {
            syncState.markOffline()
            return@withLock "Sin conexión con Odoo."
        }
        // Shows a progress message while the pass runs and keeps the previous error and time
        // fields.
        _syncStatus.value = SyncState.copy(_syncStatus.value, "Enviando pendientes…", 0)
        val error: String? = try {
            flushOutbox()
            for (account in listeners) {
                account.sync { requireSession() }
            }
            // One week in milliseconds
            outboxDao.pruneBefore(System.currentTimeMillis() - 604800000L)
            sessionStore.prefs.edit().putLong("last_sync_at", System.currentTimeMillis()).apply()
            syncState.markOnline()
            null
        } catch (e: OdooConnectionException) {
            syncState.markOffline()
            e.message
        } catch (e: CoroutineAuthFailure) {
            sessionStore.clearSession()
            e.message
        } catch (e: OdooException) {
            e.message
        }
        // last_sync_at changes only on success, so after an error the status shows the error next
        // to the previous successful sync time.
        _syncStatus.value = SyncState(error, sessionStore.prefs.getLong("last_sync_at", 0L), 0)
        error
    }

    // Una pasada del ciclo periódico: envía la cola y dice si salió algo.
    suspend fun syncOutbox(): Boolean = flushOutbox() > 0

    companion object
}
