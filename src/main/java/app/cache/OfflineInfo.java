package app.cache;

/** Estado mostrado en el aviso offline. */
public final class OfflineInfo {
    public final boolean online;
    public final int pending;
    public final String lastSync;
    public final int failed;
    public final boolean sending;
    public final q2.a_2 onSendNow;

    public OfflineInfo(boolean online, int pending, String lastSync, int failed, boolean sending, q2.a_2 onSendNow) {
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
        if (!r2.h_2.a(lastSync, other.lastSync)) {
            return false;
        }
        if (failed != other.failed) {
            return false;
        }
        if (sending != other.sending) {
            return false;
        }
        // Callbacks compare through r2.h_2.a, so two states that differ only by their lambda
        // instance are unequal.
        if (!r2.h_2.a(onSendNow, other.onSendNow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, Boolean.hashCode(true) is 1231, so the start value for an online state is
        // 1231 * 31 = 38161.
        int result = Boolean.hashCode(online) * 31;
        int withSync = n1.c_2.b(m.f.a(pending, result, 31), 31, lastSync);
        int withSending = A.m_2.h(m.f.a(failed, withSync, 31), 31, sending);
        q2.a_2 onSendNow = this.onSendNow;
        // A null onSendNow adds 0.
        return withSending + (onSendNow == null ? 0 : onSendNow.hashCode());
    }

    @Override
    public final String toString() {
        return "OfflineInfo(online=" + online + ", pending=" + pending + ", lastSync=" + lastSync + ", failed=" + failed
                + ", sending=" + sending + ", onSendNow=" + onSendNow + ")";
    }
}
