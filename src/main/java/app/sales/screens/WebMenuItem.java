/*
 * Presents a web mini app as a MenuItem, taking key, title, subtitle and accent straight from the
 * MiniApp and mapping its icon name onto the app's fixed icon set. Equality and hashing delegate
 * to the wrapped MiniApp.
 */
package app.sales.screens;

import androidx.compose.ui.graphics.Color;
import app.sales.ui2.AppUtilsKt;
import app.theme.IconType;
import kotlin.jvm.internal.Intrinsics;

public final class WebMenuItem implements MenuItem {
    public final MiniApp miniApp;

    /**
     * The mini app must be non-null, because every getter dereferences it without a check.
     */
    public WebMenuItem(MiniApp miniApp) {
        this.miniApp = miniApp;
    }

    @Override // app.sales.screens.MenuItem
    public final Color getAccent() {
        return AppUtilsKt.parseColorOrNull(this.miniApp.color);
    }

    @Override // app.sales.screens.MenuItem
    public final String getSubtitle() {
        // Returned as stored, so a blank subtitle shows blank here, unlike NativeMenuItem, which
        // falls back.
        return this.miniApp.subtitle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebMenuItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.miniApp, ((WebMenuItem) obj).miniApp);
    }

    @Override // app.sales.screens.MenuItem
    public final IconType getIcon() {
        String str = this.miniApp.icon;
        // Fails fast with the check's exception when the icon name is null, before the string
        // switch.
        Intrinsics.checkNotNullParameter(str, "lucide");
        // Several names share one icon: piggy-bank, trending-up and wallet all give Wallet, and
        // route and map-pin both give MapPin. Matching is exact and case-sensitive, so an unknown
        // or differently cased name gets LayoutGrid.
        switch (str) {
            case "shopping-bag":
                return IconType.Store;
            case "clipboard-check":
                return IconType.ClipboardCheck;
            case "trending-up":
                return IconType.Wallet;
            case "user":
                return IconType.User;
            case "clipboard-list":
                return IconType.ClipboardList;
            case "users":
                return IconType.Users;
            case "shield-check":
                return IconType.Users;
            case "wallet":
                return IconType.Wallet;
            case "piggy-bank":
                return IconType.Wallet;
            case "truck":
                return IconType.Truck;
            case "route":
                return IconType.MapPin;
            case "map-pin":
                return IconType.MapPin;
            case "file-text":
                return IconType.FileText;
            case "receipt":
                return IconType.Receipt;
            case "package":
                return IconType.Package;
            case "boxes":
                return IconType.Package;
            case "list-checks":
                return IconType.ClipboardCheck;
            case "square-check":
                return IconType.ClipboardCheck;
            case "list-todo":
                return IconType.ClipboardCheck;
            case "store":
                return IconType.Store;
            case "clock":
                return IconType.Clock;
            default:
                return IconType.LayoutGrid;
        }
    }

    @Override // app.sales.screens.MenuItem
    public final String getKey() {
        return this.miniApp.key;
    }

    @Override // app.sales.screens.MenuItem
    public final String getTitle() {
        return this.miniApp.name;
    }

    public final int hashCode() {
        // Delegates to MiniApp.hashCode, which needs a non-null key.
        return this.miniApp.hashCode();
    }

    public final String toString() {
        return "Web(app=" + this.miniApp + ")";
    }
}
