/*
 * Immutable UI state for a finished sale: a required message, an optional ticket and a queued
 * flag, compared by value over all three fields.
 */
package app.sales.ui;

import kotlin.jvm.internal.Intrinsics;

import mx.lanvinix.ventas.domain.Ticket;

public final class DoneState extends UiState {
    public final String message;
    public final Ticket ticket;
    public final boolean queued;

    public DoneState(String message, Ticket ticket, boolean queued) {
        super();
        // A null message throws here, so message is never null in equals, hashCode or toString.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.ticket = ticket;
        this.queued = queued;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DoneState) {
                DoneState doneState = (DoneState) obj;
                if (Intrinsics.areEqual(this.message, doneState.message) && Intrinsics.areEqual(this.ticket, doneState.ticket) && this.queued == doneState.queued) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.message.hashCode() * 31;
        Ticket ticket = this.ticket;
        // A null ticket adds 0; with message hash m and no ticket the result is (m·31)·31 plus
        // Boolean.hashCode(queued), which is 1231 for true and 1237 for false.
        int combined = (hashCode + (ticket == null ? 0 : ticket.hashCode())) * 31;
        return Boolean.hashCode(this.queued) + combined;
    }

    public final String toString() {
        return "Done(message=" + this.message + ", ticket=" + this.ticket + ", queued=" + this.queued + ")";
    }
}
