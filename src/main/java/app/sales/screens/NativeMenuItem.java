/*
 * Adapts a built-in sales feature to the MenuItem shape and lets an optional MiniApp override its
 * title, subtitle and accent color. Icon and key always come from the feature, whether or not a
 * mini app is attached.
 */
package app.sales.screens;

import androidx.compose.ui.graphics.Color;
import app.sale.sync.SalesFeature;
import app.sales.ui2.AppUtilsKt;
import app.theme.IconType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NativeMenuItem implements MenuItem {
    public final SalesFeature feature;
    /**
     * May be null; title and subtitle then come from the feature, and the accent is null.
     */
    public final MiniApp miniApp;

    public NativeMenuItem(SalesFeature feature, MiniApp miniApp) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.feature = feature;
        this.miniApp = miniApp;
    }

    @Override // app.sales.screens.MenuItem
    public final Color getAccent() {
        MiniApp miniApp = this.miniApp;
        if (miniApp != null) {
            return AppUtilsKt.parseColorOrNull(miniApp.color);
        }
        return null;
    }

    @Override // app.sales.screens.MenuItem
    public final String getSubtitle() {
        MiniApp miniApp = this.miniApp;
        // A null or blank mini app subtitle falls back to the feature's subtitle, so a subtitle of
        // three spaces yields feature.subtitle.
        if (miniApp != null) {
            String str = miniApp.subtitle;
            if (str != null) {
                if (StringsKt.isBlank(str)) {
                    str = null;
                }
                if (str != null) {
                    return str;
                }
            }
        }
        return this.feature.subtitle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeMenuItem)) {
            return false;
        }
        NativeMenuItem nativeMenuItem = (NativeMenuItem) obj;
        if (!Intrinsics.areEqual(this.feature, nativeMenuItem.feature)) {
            return false;
        }
        return Intrinsics.areEqual(this.miniApp, nativeMenuItem.miniApp);
    }

    @Override // app.sales.screens.MenuItem
    public final IconType getIcon() {
        return this.feature.icon;
    }

    @Override // app.sales.screens.MenuItem
    public final String getKey() {
        return this.feature.routeBase;
    }

    @Override // app.sales.screens.MenuItem
    public final String getTitle() {
        MiniApp miniApp = this.miniApp;
        if (miniApp != null) {
            // Only a null name falls back; an empty name is returned as it is, unlike the blank
            // check in getSubtitle.
            String str = miniApp.name;
            if (str != null) {
                return str;
            }
        }
        return this.feature.title;
    }

    public final int hashCode() {
        // Combines the feature and mini app hashes in the same way equals compares them, with a
        // missing mini app counting as 0.
        int hashCode = this.feature.hashCode() * 31;
        MiniApp miniApp = this.miniApp;
        return hashCode + (miniApp != null ? miniApp.hashCode() : 0);
    }

    public final String toString() {
        return "Native(feature=" + this.feature + ", app=" + this.miniApp + ")";
    }
}
