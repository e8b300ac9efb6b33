/*
 * Adapts one of two screens to a Compose Function2. The first constructor keeps arguments for
 * SaleScreens.newOrderScreen and the second for SalesSheets.ProductPicker, with variant recording
 * which one ran. invoke casts payload and content back to the types that constructor took and
 * forwards them with the composer from p1 and the flags from updateChangedFlags(1).
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.sales.screens.RouteAction;

public final class SectionRenderer implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke sends any value other than 0
     * to ProductPicker.
     */
    public final int variant;
    public final app.sales.actions.ViewModelFactoryHolder host;
    public final String label;
    /**
     * Holds an Integer for variant 0 and a SaleViewModel for variant 1; invoke casts it back
     * according to variant.
     */
    public final Object payload;
    public final String hint;
    /**
     * Holds a RouteAction or a Function1 under the common kotlin.Function type, and is cast back
     * in invoke.
     */
    public final kotlin.Function content;
    public final Function0 onClick;

    public SectionRenderer(app.sales.actions.ViewModelFactoryHolder host, String label, Integer payload, String hint, RouteAction content, Function0 onClick, int variantIndex) {
        this.variant = 0;
        this.host = host;
        this.label = label;
        this.payload = payload;
        this.hint = hint;
        this.content = content;
        this.onClick = onClick;
    }

    public SectionRenderer(app.sales.actions.ViewModelFactoryHolder host, String label, String hint, SaleViewModel viewModel, Function0 onClick, Function1 content, int variantIndex) {
        this.variant = 1;
        this.host = host;
        this.label = label;
        this.hint = hint;
        this.payload = viewModel;
        this.onClick = onClick;
        this.content = content;
    }

    /**
     * p1 must be a Composer, and p2 is never read. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Integer payload = (Integer) this.payload;
                RouteAction content = (RouteAction) this.content;
                Composer composer = (Composer) p1;

                // Both branches pass the same androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) result as the final argument.
                int resolvedValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SaleScreens.newOrderScreen(host, label, payload, hint, content, onClick, composer, resolvedValue);
                break;
            }
            default: {
                SaleViewModel payload = (SaleViewModel) this.payload;
                Function1 content = (Function1) this.content;
                Composer composer = (Composer) p1;

                int resolvedValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SalesSheets.ProductPicker(host, label, hint, payload, onClick, content, composer, resolvedValue);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
