/*
 * Top-level header composable. On each invocation it hands BrandHeader a remembered composable
 * lambda wrapping a new SalesHeaderContent, built from the same ten values this object holds. The
 * constructor accepts MutableState for both chip states but stores them as plain State, so this
 * class passes them on without writing to them. BrandHeader receives the lambda as its content,
 * and SalesHeaderContent then draws within BrandHeader's column.
 */
package app.sales.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cache.AppComponents;
import app.sales.screens.SalesNavigator;
import app.theme.ColorPalette;
import mx.lanvinix.ventas.model.Home;
import sales.ticket.PendingToday;

public final class SalesHeaderWrapper implements Function2 {
    public final Home home;
    public final PendingToday pendingToday;
    public final ColorPalette colors;
    public final String userName;
    public final int pendingCount;
    public final SalesNavigator navigator;
    public final MutableState showLogoutDialog;
    public final String chipText;
    public final State chipState;
    public final State secondChipState;

    public SalesHeaderWrapper(Home home, PendingToday pendingToday, ColorPalette colors, String userName, int pendingCount, SalesNavigator navigator, MutableState showLogoutDialog, String chipText, MutableState chipState, MutableState secondChipState) {
        this.home = home;
        this.pendingToday = pendingToday;
        this.colors = colors;
        this.userName = userName;
        this.pendingCount = pendingCount;
        this.navigator = navigator;
        this.showLogoutDialog = showLogoutDialog;
        this.chipText = chipText;
        this.chipState = chipState;
        this.secondChipState = secondChipState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Only bits 2 and 1 of changed are tested: with bit 2 set, bit 1 clear and composer.getSkipping()
        // true, BrandHeader is not called and composer.skipToGroupEnd() runs instead.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // rememberComposableLambda with key -134735054 keeps one lambda object across
            // recompositions and updates it with each new SalesHeaderContent. BrandHeader
            // therefore receives a stable lambda instance while the captured values stay current.
            AppComponents.BrandHeader(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-134735054, true, new SalesHeaderContent(this.home, this.pendingToday, this.colors, this.userName, this.pendingCount, this.navigator, this.showLogoutDialog, this.chipText, this.chipState, this.secondChipState), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
