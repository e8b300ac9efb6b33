/*
 * Immutable row of a document table holding a key, a JSON text and an update timestamp, with value
 * equality and hashing over all three fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentEntity {
    public final String key;
    public final String json;
    public final long updatedAt;

    public DocumentEntity(String key, String json, long updatedAt) {
        this.key = key;
        this.json = json;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentEntity)) {
            return false;
        }
        DocumentEntity other = (DocumentEntity) obj;
        // Intrinsics.areEqual accepts nulls, so two null keys or two null JSON texts compare
        // equal.
        return Intrinsics.areEqual(this.key, other.key) && Intrinsics.areEqual(this.json, other.json) && this.updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the order key, json, updatedAt with multiplier 31, matching the
        // fields equals compares.
        return Long.hashCode(this.updatedAt) + (this.key.hashCode() * 31 + this.json.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // The printed label is DocEntity, not the class name.
        StringBuilder builder = new StringBuilder("DocEntity(key=").append(this.key).append(", json=").append(this.json).append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(")");
        return builder.toString();
    }
}
