package app.sale.sync;

/**
 * One row of an operations list: a LocalOp for an operation still in the device outbox, or a
 * RemoteOp for a record the server already has.
 */
public abstract class PendingOp {
}
