package app.sync;

import java.util.List;

public abstract class OutboxStatus {
    /**
     * Holds exactly two status strings. Any other status value is not in this list.
     */
    public static final List<String> activeStatuses =
            e2.m_2.V(new String[]{"pending", "sending"});
}
