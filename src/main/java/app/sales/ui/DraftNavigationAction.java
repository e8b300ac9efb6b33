package app.sales.ui;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.sale.sync.Routes;
import mx.lanvinix.ventas.Draft;

/**
 * Opens a saved draft in its form: kind 0 a payment draft in the collection form, any other kind a
 * load-request draft in the new load request form.
 */
public final class DraftNavigationAction implements Function0 {
    public final NavController navController;
    public final Draft draft;
    public final int kind;

    public DraftNavigationAction(NavController navController, Draft draft, int kind) {
        this.navController = navController;
        this.draft = draft;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String route = this.kind == 0 ? Routes.collectionRoute(null, this.draft.id, 1) : "ventas/loads/new?borrador=" + this.draft.id;
        this.navController.navigate(route, (NavOptions) null, (Navigator.Extras) null);
        return Unit.INSTANCE;
    }
}
