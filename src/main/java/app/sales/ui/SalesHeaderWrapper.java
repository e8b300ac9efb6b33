package app.sales.ui;

import app.cache.AppComponents;
import app.sales.screens.SalesNavigator;
import app.theme.ColorPalette;
import mx.lanvinix.ventas.model.Home;
import sales.ticket.PendingToday;

/**
 * Wraps SalesHeaderContent in BrandHeader, passing every field through unchanged.
 */
public final class SalesHeaderWrapper implements q2.e_2 {
    public final Home home;
    public final PendingToday pendingToday;
    public final ColorPalette colors;
    public final String userName;
    public final int pendingCount;
    public final SalesNavigator navigator;
    public final F.d0_2 showLogoutDialog;
    public final String chipText;
    public final F.Y0_2 chipState;
    public final F.Y0_2 secondChipState;

    public SalesHeaderWrapper(Home home, PendingToday pendingToday, ColorPalette colors, String userName, int pendingCount, SalesNavigator navigator, F.d0_2 showLogoutDialog, String chipText, F.d0_2 chipState, F.d0_2 secondChipState) {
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
    public final Object d(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        int changed = ((Number) obj2).intValue();
        // Only bits 2 and 1 of changed are tested: with bit 2 set, bit 1 clear and composer.x()
        // true, BrandHeader is not called and composer.L() runs instead.
        if ((changed & 3) != 2 || !composer.x()) {
            // A new SalesHeaderContent is built on every call from the current field values.
            AppComponents.BrandHeader(N.f.b(-134735054, new SalesHeaderContent(this.home, this.pendingToday, this.colors, this.userName, this.pendingCount, this.navigator, this.showLogoutDialog, this.chipText, this.chipState, this.secondChipState), composer), composer, 6);
        } else {
            composer.L();
        }
        return d2.z_2.a;
    }
}
