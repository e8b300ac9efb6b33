package app.sync;

/**
 * Every operation takes the row it acts on, and all but insert return Object.
 */
public interface OutboxDao {

    OutboxEntity insert(OutboxEntity item);

    Object deliver(OutboxEntity item, h2.d_2 result);

    Object process(OutboxEntity item, Q2.w_2 result, j2.c_2 continuation);

    Object markFailed(OutboxEntity item, String status);

    Object markResult(OutboxEntity item, SessionSyncContinuation result);
}
