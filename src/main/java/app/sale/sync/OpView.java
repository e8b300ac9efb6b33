/*
 * Pairs an outbox entity with its summary and parsed JSON payload, and turns them into the
 * PendingOp that OfflineStore folds into its balances. Equality and hash cover all three fields,
 * and payload may be null.
 */
package app.sale.sync;

import app.sync.OutboxEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonObject;
import mx.lanvinix.ventas.OpSummary;
import sales.ticket.PendingOp;

public final class OpView {
    public final OutboxEntity entity;
    public final OpSummary summary;
    public final JsonObject payload;

    /**
     * Only summary is checked here, but toOp and hashCode both read entity, so it must be non-null
     * for them.
     */
    public OpView(OutboxEntity entity, OpSummary summary, JsonObject payload) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.entity = entity;
        this.summary = summary;
        this.payload = payload;
    }

    public final PendingOp toOp() {
        OutboxEntity entity = this.entity;
        // OfflineStore compares this kind with "order" and "payment", after entity.kind goes
        // through StringsKt.removePrefix with "ventas.".
        String kind = StringsKt.removePrefix(entity.kind, "ventas.");
        String scopeKey = entity.scope;
        String status = entity.status;
        Double d = entity.amount;
        // A null amount becomes 0.0, so the op still contributes to totals without failing.
        double amount = d != null ? d.doubleValue() : 0.0;
        // createdAt and updatedAt are passed after amount, in that order.
        long createdAt = entity.createdAt;
        long updatedAt = entity.updatedAt;
        JsonObject payload = this.payload;
        return new PendingOp(kind, scopeKey, status, payload, amount, createdAt, updatedAt);
    }


    @Override
    public final String toString() {

        return "OpView(entity=" + this.entity + ", summary=" + this.summary + ", payload=" + this.payload + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpView)) {
            return false;
        }
        OpView opview = (OpView) other;
        if (!Intrinsics.areEqual(entity, opview.entity)
                || !Intrinsics.areEqual(summary, opview.summary)
                || !Intrinsics.areEqual(payload, opview.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // Equals entity·961 + summary·31 + payload hash, with 0 used for a null payload.
        return (payload == null ? 0 : payload.hashCode()) + (summary.hashCode() + (entity.hashCode() * 31)) * 31;
    }

}
