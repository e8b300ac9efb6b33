package app.cache;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

public final class SystemBarsController implements kotlin.jvm.functions.Function0 {
    public final View view;
    public final boolean lightStatusBars;

    public SystemBarsController(View view, boolean lightStatusBars) {
        this.view = view;
        this.lightStatusBars = lightStatusBars;
    }

    @Override
    public final Object invoke() {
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
                // three receive lightStatusBars as given.
                // Controlador de insets según el nivel de API
                new androidx.core.view.WindowInsetsControllerCompat(window, view).setAppearanceLightStatusBars(lightStatusBars);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
