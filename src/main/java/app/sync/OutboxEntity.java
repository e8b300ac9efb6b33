/*
 * Holds one outbox row as an immutable value: id, kind and scope, the payload and its display
 * text, an optional amount, a status with its error and result, an attempt count and two
 * timestamps. The constructor rejects null for every String field, while amount may be null. copy
 * builds a changed row from an existing one under a bit mask. equals, hashCode and toString each
 * cover all fourteen fields in the same order.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class OutboxEntity {

    /**
     * copy always passes this through unchanged, as it does kind and scope, so a copied row keeps
     * the identity of its source.
     */
    public final String clientUid;

    public final String kind;
    public final String scope;
    public final String payload;
    public final String summary;
    public final String title;
    public final String subtitle;
    /**
     * This is the only reference field the constructor lets be null, and equals, hashCode and
     * toString each handle the null case.
     */
    public final Double amount;
    public final String status;
    public final String error;
    public final String result;
    /**
     * copy never changes attempts, createdAt, subtitle or amount, so a new value for any of them
     * needs the constructor.
     */
    public final int attempts;
    public final long createdAt;
    public final long updatedAt;

    public OutboxEntity(
            String clientUid,
            String kind,
            String scope,
            String payload,
            String summary,
            String title,
            String subtitle,
            Double amount,
            String status,
            String error,
            String result,
            int attempts,
            long createdAt,
            long updatedAt
    ) {
        // Each check throws when its argument is null, before any field is assigned. amount is
        // left unchecked.
        Intrinsics.checkNotNullParameter(clientUid, "clientUid");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(result, "result");
        this.clientUid = clientUid;
        this.kind = kind;
        this.scope = scope;
        this.payload = payload;
        this.summary = summary;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.status = status;
        this.error = error;
        this.result = result;
        this.attempts = attempts;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // A set bit in mask keeps the entity's own value for that field; error is cleared unless its bit is set.
    public static OutboxEntity copy(OutboxEntity entity, String payload, String summary, String title,
            String status, String result, long updatedAt, int mask) {
        // Example: mask 0x210 keeps the entity's summary and error and takes payload, title,
        // status, result and updatedAt from the arguments. Mask 0 takes all six arguments and sets
        // error to the empty string. Bits other than 8, 0x10, 0x20, 0x100, 0x200, 0x400 and 0x2000
        // have no effect.
        String clientUid = entity.clientUid;
        String kind = entity.kind;
        String scope = entity.scope;
        String newPayload;
        if ((mask & 8) != 0) {
            newPayload = entity.payload;
        } else {
            newPayload = payload;
        }
        String newSummary;
        if ((mask & 0x10) != 0) {
            newSummary = entity.summary;
        } else {
            newSummary = summary;
        }
        String newTitle;
        if ((mask & 0x20) != 0) {
            newTitle = entity.title;
        } else {
            newTitle = title;
        }
        String subtitle = entity.subtitle;
        Double amount = entity.amount;
        String newStatus;
        if ((mask & 0x100) != 0) {
            newStatus = entity.status;
        } else {
            newStatus = status;
        }
        String error;
        if ((mask & 0x200) != 0) {
            error = entity.error;
        } else {
            error = "";
        }
        String newResult;
        if ((mask & 0x400) != 0) {
            newResult = entity.result;
        } else {
            newResult = result;
        }
        int attempts = entity.attempts;
        long createdAt = entity.createdAt;
        long newUpdatedAt = (mask & 0x2000) != 0 ? entity.updatedAt : updatedAt;
        // Only the chosen values are checked, so a null argument is accepted when its mask bit is
        // set, and copy throws when that bit is clear.
        Intrinsics.checkNotNullParameter(clientUid, "clientUid");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(newPayload, "payload");
        Intrinsics.checkNotNullParameter(newSummary, "summary");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(newStatus, "status");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(newResult, "result");
        return new OutboxEntity(clientUid, kind, scope, newPayload, newSummary, newTitle, subtitle, amount,
                newStatus, error, newResult, attempts, createdAt, newUpdatedAt);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null o fails the instanceof test, so the result is false.
        if (!(o instanceof OutboxEntity)) {
            return false;
        }
        OutboxEntity other = (OutboxEntity) o;
        // The first mismatch returns false. amount goes through Intrinsics.areEqual, so two null
        // amounts match and a null never matches a number.
        if (!Intrinsics.areEqual(clientUid, other.clientUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(kind, other.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(scope, other.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(payload, other.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(summary, other.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, other.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(result, other.result)) {
            return false;
        }
        if (attempts != other.attempts) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        return updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step, and int
        // overflow just wraps. The String fields are non-null after the constructor, so hashCode
        // is called on each without a null test.
        int hash = ((((((clientUid.hashCode() * 31 + kind.hashCode()) * 31
                + scope.hashCode()) * 31 + payload.hashCode()) * 31 + summary.hashCode()) * 31 + title.hashCode()) * 31 + subtitle.hashCode()) * 31;
        Double amount = this.amount;
        // A null amount adds 0, which agrees with equals treating two null amounts as equal.
        int hash2 = ((((hash + (amount == null ? 0 : amount.hashCode())) * 31 + status.hashCode()) * 31
                + error.hashCode()) * 31 + result.hashCode()) * 31;
        int hash3 = ((hash2 + Integer.hashCode(attempts)) * 31 + Long.hashCode(createdAt)) * 31;
        // The long fields go through Long.hashCode, which folds their high 32 bits into the low
        // ones.
        return Long.hashCode(updatedAt) + hash3;
    }

    @Override
    public final String toString() {
        // Writes every field as name=value in declaration order inside OutboxEntity(...), and a
        // null amount prints as null.
        StringBuilder builder = new StringBuilder("OutboxEntity(clientUid=").append(clientUid).append(", kind=").append(kind).append(", scope=");
        builder.append(scope).append(", payload=").append(payload).append(", summary=");
        builder.append(summary).append(", title=").append(title).append(", subtitle=");
        builder.append(subtitle);
        builder.append(", amount=");
        builder.append(amount);
        builder.append(", status=");
        builder.append(status).append(", error=").append(error).append(", result=");
        return builder.append(result).append(", attempts=").append(attempts).append(", createdAt=").append(createdAt)
                .append(", updatedAt=").append(updatedAt).append(")").toString();
    }
}
