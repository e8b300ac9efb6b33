package mx.lanvinix.core.offline

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import app.sync.AppContainerProvider
import java.util.LinkedHashSet

/**
 * Background sync of the offline outbox.
 *
 * Without a session there is nothing to send and the work succeeds right away.
 * A retry is requested only when the sync returned a result while the device
 * is offline; every other outcome reports success.
 */
class SyncWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Failure is final: WorkManager does not rerun failed work, so an application that does
        // not provide the container never syncs through this worker.
        val deps = (applicationContext as? AppContainerProvider)?.dependencies
            ?: return Result.failure()

        if (deps.sessionStore.customer.value == null) {
            return Result.success()
        }

        val result = deps.syncManager.sendPendingRecords(force = true)
        // A null result never leads to a retry, even offline. Being offline without a result also
        // reports success.
        if (result != null && !deps.connectivityState.online.value) {
            return Result.retry()
        }
        return Result.success()
    }

    /**
     * CONNECTED makes WorkManager hold the work until a network is available. No content URI
     * triggers are set.
     */
    companion object {
        /** The sync runs only while a network connection is available. */
        @JvmField
        val DEFAULT_CONSTRAINTS = Constraints(
            NetworkType.CONNECTED, false, false, false, false, -1L, -1L,
            LinkedHashSet<Constraints.ContentUriTrigger>().toSet(),
        )

    }
}
