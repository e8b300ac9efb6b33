package sales.ticket;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

/**
 * Only mode and status pass through Intrinsics.checkNotNullParameter. kind and payload are stored as given, yet hashCode
 * dereferences both, so a null in either fails when hashing.
 */
public final class PendingOp {
    public final String kind;
    public final String mode;
    public final String status;
    public final JsonObject payload;
    public final double total;
    public final long createdAt;
    public final long sentAt;

    public PendingOp(String kind, String str2, String str3, JsonObject payload, double d, long createdAt, long sentAt) {
        Intrinsics.checkNotNullParameter(str2, "mode");
        Intrinsics.checkNotNullParameter(str3, "status");
        this.kind = kind;
        this.mode = str2;
        this.status = str3;
        this.payload = payload;
        // total is compared with Double.compare, so NaN matches NaN and 0.0 differs from -0.0.
        this.total = d;
        this.createdAt = createdAt;
        this.sentAt = sentAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingOp)) {
            return false;
        }
        PendingOp pendingOp = (PendingOp) obj;
        return Intrinsics.areEqual(this.kind, pendingOp.kind) && Intrinsics.areEqual(this.mode, pendingOp.mode) && Intrinsics.areEqual(this.status, pendingOp.status) && Intrinsics.areEqual(this.payload, pendingOp.payload) && Double.compare(this.total, pendingOp.total) == 0 && this.createdAt == pendingOp.createdAt && this.sentAt == pendingOp.sentAt;
    }

    @Override
    public final int hashCode() {
        // Only the payload's content map feeds the hash, so equal payloads must have equal content or
        // equal ops would hash apart.
        int iG = (((((this.payload.hashCode() + ((((this.kind.hashCode() * 31 + this.mode.hashCode()) * 31) + this.status.hashCode()) * 31)) * 31) + Double.hashCode(this.total)) * 31) + Long.hashCode(this.createdAt)) * 31;
        return Long.hashCode(this.sentAt) + iG;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Op(kind=").append(this.kind).append(", mode=").append(this.mode).append(", status=").append(this.status).append(", payload=").append(this.payload).append(", total=").append(this.total).append(", createdAt=").append(this.createdAt).append(", sentAt=").append(this.sentAt).append(")").toString();
    }
}
