package app.sync;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonObject;

/**
 * Every operation takes the row it acts on; deliver, process and restoreDraft are suspending.
 */
public interface OutboxDao {

    OutboxEntity insert(OutboxEntity item);

    Object deliver(OutboxEntity item, Continuation<? super Object> result);

    Object process(OutboxEntity item, JsonObject result, Continuation<? super String> continuation);

    String updatedSummary(OutboxEntity item, String response);

    Object restoreDraft(OutboxEntity item, Continuation<? super Boolean> result);
}
