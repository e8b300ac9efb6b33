/*
 * One method maps an int and a byte array to bytes and may throw GeneralSecurityException.
 */
package crypto.cipher;

import java.security.GeneralSecurityException;

public interface CryptoCipher {
    byte[] process(int i, byte[] bArr) throws GeneralSecurityException;
}
