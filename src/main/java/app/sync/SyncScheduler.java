/*
 * Registers the app's background sync as unique periodic work named nedi_sync that runs SyncWorker
 * under SyncWorker's default constraints. The WorkSpec interval and flex are set by hand before
 * the request is built, and it is enqueued with the KEEP policy.
 */
package app.sync;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Logger;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.model.WorkSpec;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import kotlin.ranges.RangesKt;
import mx.lanvinix.core.offline.SyncWorker;
import mx.lanvinix.ventasruta.VentasRutaApplication;

public final class SyncScheduler {

    // Enqueues the periodic sync every 15 minutes; interval and flex are clamped to the scheduler's minimums.
    public static void schedule(VentasRutaApplication application) {
        TimeUnit unit = TimeUnit.MINUTES;

        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(SyncWorker.class, 15L, TimeUnit.MINUTES);
        WorkSpec workSpec = (WorkSpec) builder.getWorkSpec$work_runtime_release();
        // Flex starts equal to the repeat period: 15 minutes is 900000 ms.
        long repeatMillis = unit.toMillis(15L);
        String tag = Logger.tagWithPrefix("WorkSpec");
        long minInterval = 900000L;
        // At 15 minutes the value equals the minimum, so no warning is logged and the interval
        // stays 900000.
        if (repeatMillis < 900000L) {
            Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        long interval;
        if (repeatMillis < 900000L) {
            interval = 900000L;
        } else {
            interval = repeatMillis;
        }
        if (repeatMillis < 900000L) {
            repeatMillis = 900000L;
        }
        if (interval < 900000L) {
            Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        workSpec.intervalDuration = interval >= 900000L ? interval : minInterval;
        if (repeatMillis < 300000L) {
            Logger.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (repeatMillis > workSpec.intervalDuration) {
            Logger.get().warning(tag, "Flex duration greater than interval duration; Changed to " + interval);
        }
        // Flex is clamped between 300000 and the interval; 900000 stays 900000, so the flex window
        // spans the whole period.
        workSpec.flexDuration = RangesKt.coerceIn(repeatMillis, 300000L, workSpec.intervalDuration);
        Constraints constraints = SyncWorker.DEFAULT_CONSTRAINTS;
        ((WorkSpec) builder.getWorkSpec$work_runtime_release()).constraints = constraints;
        PeriodicWorkRequest request = (PeriodicWorkRequest) builder.build();
        WorkManager workManager = WorkManager.getInstance(application);
        // KEEP leaves an existing nedi_sync schedule in place, so calling this repeatedly does not
        // reset its period.
        workManager.enqueueUniquePeriodicWork("nedi_sync", ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
