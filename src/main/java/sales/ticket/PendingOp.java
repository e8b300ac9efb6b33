package sales.ticket;

import Q2.w_2;

/**
 * Only mode and status pass through r2.h_2.f. kind and payload are stored as given, yet hashCode
 * dereferences both, so a null in either fails when hashing.
 */
public final class PendingOp {
    public final String kind;
    public final String mode;
    public final String status;
    public final w_2 payload;
    public final double total;
    public final long createdAt;
    public final long sentAt;

    public PendingOp(String str, String str2, String str3, w_2 payload, double d, long j, long j2) {
        r2.h_2.f(str2, "mode");
        r2.h_2.f(str3, "status");
        this.kind = str;
        this.mode = str2;
        this.status = str3;
        this.payload = payload;
        // total is compared with Double.compare, so NaN matches NaN and 0.0 differs from -0.0.
        this.total = d;
        this.createdAt = j;
        this.sentAt = j2;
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
        return r2.h_2.a(this.kind, pendingOp.kind) && r2.h_2.a(this.mode, pendingOp.mode) && r2.h_2.a(this.status, pendingOp.status) && r2.h_2.a(this.payload, pendingOp.payload) && Double.compare(this.total, pendingOp.total) == 0 && this.createdAt == pendingOp.createdAt && this.sentAt == pendingOp.sentAt;
    }

    @Override
    public final int hashCode() {
        // Only payload.d feeds the hash, so equal payloads must have equal d or equal ops would
        // hash apart.
        int iG = A.m_2.g(A.m_2.c(this.total, (this.payload.d.hashCode() + n1.c_2.b(n1.c_2.b(this.kind.hashCode() * 31, 31, this.mode), 31, this.status)) * 31, 31), 31, this.createdAt);
        return Long.hashCode(this.sentAt) + iG;
    }

    @Override
    public final String toString() {
        return n1.c_2.f("Op(kind=", this.kind, ", mode=", this.mode, ", status=").append(this.status).append(", payload=").append(this.payload).append(", total=").append(this.total).append(", createdAt=").append(this.createdAt).append(", sentAt=").append(this.sentAt).append(")").toString();
    }
}
