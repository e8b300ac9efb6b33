package app.sync;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import mx.lanvinix.core.offline.SyncWorker;
import mx.lanvinix.ventasruta.VentasRutaApplication;

public final class SyncScheduler {

    // Enqueues the periodic sync every 15 minutes; interval and flex are clamped to the scheduler's minimums.
    public static void schedule(VentasRutaApplication application) {
        TimeUnit unit = TimeUnit.MINUTES;

        // 15 minutes is 900000 ms, exactly the floor, so with this value none of the raise-and-log
        // branches run.
        V1.e_2 builder = new z1.s_2(SyncWorker.class, 1);
        I1.o_2 workSpec = (I1.o_2) builder.b;
        long repeatMillis = unit.toMillis(15L);
        String tag = I1.o_2.x;
        long minInterval = 900000L;
        if (repeatMillis < 900000L) {
            z1.q_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        long interval;
        if (repeatMillis < 900000L) {
            interval = 900000L;
        } else {
            interval = repeatMillis;
        }
        // The repeat value is raised as well, so the first argument used for the flex value is
        // never below 900000 ms.
        if (repeatMillis < 900000L) {
            repeatMillis = 900000L;
        }
        if (interval < 900000L) {
            z1.q_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        workSpec.h = interval >= 900000L ? interval : minInterval;
        if (repeatMillis < 300000L) {
            z1.q_2.d().g(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (repeatMillis > workSpec.h) {
            z1.q_2.d().g(tag, "Flex duration greater than interval duration; Changed to " + interval);
        }
        workSpec.i = i0.c_2.y(repeatMillis, 300000L, workSpec.h);
        z1.d_2 constraints = SyncWorker.constraints;
        ((I1.o_2) builder.b).j = constraints;
        z1.y_2 request = (z1.y_2) builder.b();
        A1.v_2 workManager = A1.v_2.r0(application);
        // The request goes in as a one-element list under the name "nedi_sync".
        new A1.p_2(workManager, "nedi_sync", 2, Collections.singletonList(request), 0).i0();
    }
}
