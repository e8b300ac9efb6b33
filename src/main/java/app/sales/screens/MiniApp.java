package app.sales.screens;

import internal.NullChecks;
import text.TextBuilder;

/**
 * Value type for a mini app entry. Equality covers all nine fields, sequence included.
 */
public final class MiniApp {
    public final String key;
    public final String name;
    public final String subtitle;
    public final String icon;
    public final String color;
    public final String kind;
    public final String path;
    public final String nativeKey;
    public final int sequence;

    /**
     * Arguments arrive in field order: key, name, subtitle, icon, color, kind, path, nativeKey,
     * sequence.
     */
    public MiniApp(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i) {
        this.key = str;
        this.name = str2;
        this.subtitle = str3;
        this.icon = str4;
        this.color = str5;
        this.kind = str6;
        this.path = str7;
        this.nativeKey = str8;
        this.sequence = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MiniApp)) {
            return false;
        }
        MiniApp miniApp = (MiniApp) obj;
        if (!NullChecks.areEqual(this.key, miniApp.key)) {
            return false;
        }
        if (!NullChecks.areEqual(this.name, miniApp.name)) {
            return false;
        }
        if (!NullChecks.areEqual(this.subtitle, miniApp.subtitle)) {
            return false;
        }
        if (!NullChecks.areEqual(this.icon, miniApp.icon)) {
            return false;
        }
        if (!NullChecks.areEqual(this.color, miniApp.color)) {
            return false;
        }
        if (!NullChecks.areEqual(this.kind, miniApp.kind)) {
            return false;
        }
        if (!NullChecks.areEqual(this.path, miniApp.path)) {
            return false;
        }
        if (!NullChecks.areEqual(this.nativeKey, miniApp.nativeKey)) {
            return false;
        }
        return this.sequence == miniApp.sequence;
    }

    public final int hashCode() {
        // key is hashed directly and must be non-null. The other strings go through combineHash
        // with multiplier 31, and sequence is added last.
        int hashing = TextBuilder.combineHash(TextBuilder.combineHash(TextBuilder.combineHash(TextBuilder.combineHash(TextBuilder.combineHash(TextBuilder.combineHash(TextBuilder.combineHash(this.key.hashCode() * 31, 31, this.name), 31, this.subtitle), 31, this.icon), 31, this.color), 31, this.kind), 31, this.path), 31, this.nativeKey);
        return Integer.hashCode(this.sequence) + hashing;
    }

    public final String toString() {
        StringBuilder builderNewBuilder = TextBuilder.newBuilder("MiniApp(key=", this.key, ", name=", this.name, ", subtitle=");
        TextBuilder.appendFields(builderNewBuilder, this.subtitle, ", icon=", this.icon, ", color=");
        TextBuilder.appendFields(builderNewBuilder, this.color, ", kind=", this.kind, ", path=");
        TextBuilder.appendFields(builderNewBuilder, this.path, ", nativeKey=", this.nativeKey, ", sequence=");
        return builderNewBuilder.append(this.sequence).append(")").toString();
    }
}
