package app.jobscheduler;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import app.ticketprint.q_2;
import app.ticketprint.r_2;

public final class SystemJobComponent {

    public static final String TAG = q_2.f("SystemJobInfoConverter");

    public final r_2 config;

    public final ComponentName componentName;

    public SystemJobComponent(Context context, r_2 config) {
        this.config = config;
        // Only the package name is taken from the application context; the component always names
        // SystemJobService.
        componentName = new ComponentName(
                context.getApplicationContext(),
                SystemJobService.class);
    }
}
