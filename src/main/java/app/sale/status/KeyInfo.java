/*
 * Immutable value holding one key's Tink KeyStatus, numeric id, type and prefix, with equality,
 * hashing and string form all built from those same four fields. A null argument to equals fails
 * the instanceof check and gives false.
 */
package app.sale.status;

import com.google.crypto.tink.KeyStatus;

import java.util.Objects;

public final class KeyInfo {

    public final KeyStatus status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeyInfo(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final boolean equals(Object equals) {
        if (!(equals instanceof KeyInfo)) {
            return false;
        }
        KeyInfo eq = (KeyInfo) equals;
        // status is compared by reference and the two strings with equals, so keyType and
        // keyPrefix of this instance must be non-null.
        return status == eq.status && keyId == eq.keyId && keyType.equals(eq.keyType) && keyPrefix.equals(eq.keyPrefix);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(status, Integer.valueOf(keyId), keyType, keyPrefix);
    }

    @Override
    public final String toString() {
        return String.format("(status=%s, keyId=%s, keyType='%s', keyPrefix='%s')", new Object[]{status, Integer.valueOf(keyId), keyType, keyPrefix});
    }
}
