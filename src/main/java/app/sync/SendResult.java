package app.sync;

/** Outcome of sending one outbox operation: Sent, Queued or Rejected. */
public abstract class SendResult {
}
