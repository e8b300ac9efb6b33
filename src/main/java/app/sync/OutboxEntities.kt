package app.sync

/** A copy of the row with the named fields replaced. */
fun OutboxEntity.copy(
    payload: String = this.payload,
    summary: String = this.summary,
    title: String = this.title,
    subtitle: String = this.subtitle,
    amount: Double? = this.amount,
    status: String = this.status,
    error: String = this.error,
    result: String = this.result,
    attempts: Int = this.attempts,
    updatedAt: Long = this.updatedAt,
): OutboxEntity = OutboxEntity(
    clientUid, kind, scope, payload, summary, title, subtitle, amount,
    status, error, result, attempts, createdAt, updatedAt,
)
