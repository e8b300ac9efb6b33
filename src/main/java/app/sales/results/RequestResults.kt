@file:JvmName("RequestResults")

package app.sales.results

import app.sales.ui.DoneState
import app.sales.ui.ErrorState
import app.sales.ui.UiState
import app.sync.Queued
import app.sync.Rejected
import app.sync.SendResult
import app.sync.Sent
import mx.lanvinix.ventas.OfflineSalesRepository
import mx.lanvinix.ventas.domain.Ticket

/**
 * The message state for the result of sending an operation (order, payment or load request).
 * Sent and Queued give a DoneState carrying the operation's ticket, worded by sentText or
 * queuedText from that ticket (null when the summary holds none); Queued marks it queued.
 * Rejected gives an ErrorState with the repository's rejection message unchanged.
 */
fun outcomeOf(
    repository: OfflineSalesRepository,
    result: SendResult,
    sentText: (Ticket?) -> Any?,
    queuedText: (Ticket?) -> Any?,
): UiState = when (result) {
    is Sent -> {
        val ticket = repository.parseSummary(result.op).ticket
        DoneState(sentText(ticket) as String, ticket, false)
    }
    is Queued -> {
        val ticket = repository.parseSummary(result.op).ticket
        DoneState(queuedText(ticket) as String, ticket, true)
    }
    is Rejected -> ErrorState(result.message)
    else -> throw NoWhenBranchMatchedException()
}
