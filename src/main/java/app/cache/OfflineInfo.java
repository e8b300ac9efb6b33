/*
 * Immutable value holding the offline banner's connection state, pending and failed counts, last
 * sync text, sending flag and send-now callback. equals, hashCode and toString cover all six
 * fields in declaration order. SendActionsContent passes an instance to composer.changed to decide
 * when to rebuild its click handler, so this equality drives that rebuild.
 */
package app.cache;

/** Estado mostrado en el aviso offline. */
public final class OfflineInfo {
    public final boolean online;
    public final int pending;
    /**
     * lastSync may be null: equals uses areEqual and hashCode uses Objects.hashCode, which yields
     * 0 for null.
     */
    public final String lastSync;
    public final int failed;
    public final boolean sending;
    /**
     * May be null, in which case SendActionsContent draws no send button.
     */
    public final kotlin.jvm.functions.Function0 onSendNow;

    public OfflineInfo(boolean online, int pending, String lastSync, int failed, boolean sending, kotlin.jvm.functions.Function0 onSendNow) {
        this.online = online;
        this.pending = pending;
        this.lastSync = lastSync;
        this.failed = failed;
        this.sending = sending;
        this.onSendNow = onSendNow;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfflineInfo)) {
            return false;
        }
        OfflineInfo other = (OfflineInfo) o;
        if (online != other.online) {
            return false;
        }
        if (pending != other.pending) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(lastSync, other.lastSync)) {
            return false;
        }
        if (failed != other.failed) {
            return false;
        }
        if (sending != other.sending) {
            return false;
        }
        // Callbacks compare through Intrinsics.areEqual, so two states that differ only by their lambda
        // instance are unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(onSendNow, other.onSendNow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field folds in as result * 31 + hash, starting from online. Example: online false
        // and pending 0 give (1237 * 31 + 0) * 31 = 1188757 before lastSync is added, with int
        // overflow wrapping silently.
        int result = Boolean.hashCode(online) * 31;
        int withSync = (((result + Integer.hashCode(pending)) * 31) + java.util.Objects.hashCode(lastSync)) * 31;
        int withSending = (((withSync + Integer.hashCode(failed)) * 31) + Boolean.hashCode(sending)) * 31;
        kotlin.jvm.functions.Function0 onSendNow = this.onSendNow;
        return withSending + (onSendNow == null ? 0 : onSendNow.hashCode());
    }

    @Override
    public final String toString() {
        return "OfflineInfo(online=" + online + ", pending=" + pending + ", lastSync=" + lastSync + ", failed=" + failed
                + ", sending=" + sending + ", onSendNow=" + onSendNow + ")";
    }
}
