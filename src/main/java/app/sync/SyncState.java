/*
 * Immutable snapshot of sync progress: whether a run is active, the current step text, an optional
 * error and the time of the last sync. The mask constructor and copy follow the Kotlin
 * default-argument pattern, where set bits select defaults or kept values. Equality, hashing and
 * text cover all four fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

/** Snapshot of the sync status. */
public final class SyncState {
    public final boolean running;
    public final String step;
    public final String error;
    public final long lastSyncAt;

    // Bits of mask select the defaults: 4 drops the error, 8 resets lastSyncAt to 0.
    public SyncState(String error, long lastSyncAt, int mask) {
        // The result is always not running with an empty step. For example, mask 12 yields (false,
        // "", null, 0), and mask 0 keeps the given error and lastSyncAt.
        this(false, "", (mask & 4) != 0 ? null : error, (mask & 8) != 0 ? 0L : lastSyncAt);
    }

    public SyncState(boolean running, String step, String error, long lastSyncAt) {
        this.running = running;
        this.step = step;
        this.error = error;
        this.lastSyncAt = lastSyncAt;
    }

    // Bit 1 of mask keeps the receiver's running flag (else true), bit 4 keeps its error (else null).
    public static SyncState copy(SyncState receiver, String step, int mask) {
        // For example, copy(s, "upload", 0) gives running true with a null error, and mask 5 keeps
        // both from s. lastSyncAt is always carried over.
        boolean running = (mask & 1) != 0 ? receiver.running : true;
        String error = (mask & 4) != 0 ? receiver.error : null;
        long lastSyncAt = receiver.lastSyncAt;
        return new SyncState(running, step, error, lastSyncAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncState)) {
            return false;
        }
        SyncState o = (SyncState) other;
        if (running != o.running)
            return false;
        if (!Intrinsics.areEqual(step, o.step))
            return false;
        if (!Intrinsics.areEqual(error, o.error))
            return false;
        return lastSyncAt == o.lastSyncAt;
    }

    @Override
    public final int hashCode() {
        // step is hashed without a null check, while a null error contributes 0 to the hash.
        int h = (Boolean.hashCode(running) * 31 + step.hashCode()) * 31;
        h = (h + (error == null ? 0 : error.hashCode())) * 31;
        return Long.hashCode(lastSyncAt) + h;
    }

    @Override
    public final String toString() {
        return "SyncState(running=" + running + ", step=" + step + ", error=" + error + ", lastSyncAt=" + lastSyncAt
                + ")";
    }
}
