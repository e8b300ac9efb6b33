package app.cache;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class SystemBarsController implements q2.a_2 {
    public final View view;
    public final boolean lightStatusBars;

    public SystemBarsController(View view, boolean z) {
        this.view = view;
        this.lightStatusBars = z;
    }

    @Override
    public final Object a() {
        Activity activity;
        Context context = this.view.getContext();
        // If the context is not an Activity or the window is null, nothing is changed.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Level 35 and up, 30 to 34, and below 30 each take a different controller. All
                // three receive the negation of lightStatusBars.
                int i = Build.VERSION.SDK_INT;
                // Controlador de insets según el nivel de API
                (i >= 35 ? new a1.O_2(window) : i >= 30 ? new a1.N_2(window) : new a1.M_2(window)).U(!lightStatusBars);
            }
        }
        return d2.z_2.a;
    }
}
