/*
 * Holds the injected Clock and a ComponentName for WorkManager's SystemJobService built from the
 * application context, plus a logger tag carrying the prefix that Logger adds.
 */
package app.jobscheduler;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import androidx.work.Clock;
import androidx.work.Logger;

public final class SystemJobComponent {

    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");

    public final Clock config;

    public final ComponentName componentName;

    public SystemJobComponent(Context context, Clock config) {
        this.config = config;
        componentName = new ComponentName(
                context.getApplicationContext(),
                SystemJobService.class);
    }
}
