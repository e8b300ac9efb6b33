/*
 * Holds a shared list of the statuses "pending" and "sending".
 */
package app.sync;

import java.util.List;

public abstract class OutboxStatus {
    public static final List<String> activeStatuses =
            kotlin.collections.CollectionsKt.listOf(new String[]{"pending", "sending"});
}
