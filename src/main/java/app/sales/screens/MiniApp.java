/*
 * Immutable value record describing one mini app entry, with field-by-field equality, hashing and
 * a readable string form. NativeMenuItem and WebMenuItem read its name, subtitle, color and icon,
 * and WebViewFactory loads its path appended to a base URL.
 */
package app.sales.screens;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MiniApp {
    public final String key;
    public final String name;
    public final String subtitle;
    /**
     * Icon name looked up by WebMenuItem.getIcon; any name it does not list falls back to a grid
     * icon.
     */
    public final String icon;
    /**
     * Color text passed to AppUtilsKt.parseColorOrNull, and the accent getters return whatever
     * that call yields.
     */
    public final String color;
    public final String kind;
    /**
     * Appended as it is to the base URL in WebViewFactory, with no separator added.
     */
    public final String path;
    public final String nativeKey;
    public final int sequence;

    /**
     * Stores every argument unchanged and validates nothing, although hashCode later needs key to
     * be non-null.
     */
    public MiniApp(String key, String name, String subtitle, String icon, String color, String kind, String path, String nativeKey, int sequence) {
        this.key = key;
        this.name = name;
        this.subtitle = subtitle;
        this.icon = icon;
        this.color = color;
        this.kind = kind;
        this.path = path;
        this.nativeKey = nativeKey;
        this.sequence = sequence;
    }

    /**
     * Two entries are equal only when all nine fields match; strings are compared null-safely, so
     * two null subtitles count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MiniApp)) {
            return false;
        }
        MiniApp miniApp = (MiniApp) obj;
        if (!Intrinsics.areEqual(this.key, miniApp.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, miniApp.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, miniApp.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, miniApp.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, miniApp.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, miniApp.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, miniApp.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nativeKey, miniApp.nativeKey)) {
            return false;
        }
        return this.sequence == miniApp.sequence;
    }

    public final int hashCode() {
        // key is hashed directly and must be non-null. Each other string adds its hash (0 for null)
        // and is multiplied by 31, and sequence is added last.
        int hashing = (((((((this.key.hashCode() * 31 + Objects.hashCode(this.name)) * 31 + Objects.hashCode(this.subtitle)) * 31 + Objects.hashCode(this.icon)) * 31 + Objects.hashCode(this.color)) * 31 + Objects.hashCode(this.kind)) * 31 + Objects.hashCode(this.path)) * 31 + Objects.hashCode(this.nativeKey)) * 31;
        return Integer.hashCode(this.sequence) + hashing;
    }

    public final String toString() {
        // Lists all nine fields in declaration order, producing text like MiniApp(key=...,
        // sequence=3).
        StringBuilder builderNewBuilder = new StringBuilder("MiniApp(key=").append(this.key).append(", name=").append(this.name).append(", subtitle=");
        builderNewBuilder.append(this.subtitle).append(", icon=").append(this.icon).append(", color=");
        builderNewBuilder.append(this.color).append(", kind=").append(this.kind).append(", path=");
        builderNewBuilder.append(this.path).append(", nativeKey=").append(this.nativeKey).append(", sequence=");
        return builderNewBuilder.append(this.sequence).append(")").toString();
    }
}
