package crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm;
import com.google.crypto.tink.subtle.Random;
import com.google.crypto.tink.subtle.Validators;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

/**
 * Access to the Android Keystore: key lookup, AES-GCM key generation and a checked cipher.
 */
public final class AndroidKeystoreWrapper  {
  public static final Object lock = new Object();
  public KeyStore keyStore;


  public AndroidKeystoreWrapper()
      throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
    try {
      // The AndroidKeyStore type must be loaded with a null parameter before any lookup. Every
      // failure becomes IllegalStateException, so the declared checked exceptions never escape
      // from here.
      this.keyStore = KeyStore.getInstance("AndroidKeyStore");
      this.keyStore.load(null);
    } catch (GeneralSecurityException | IOException ex) {
      throw new IllegalStateException(ex);
    }
  }

  /**
   * Checks if specific {@code keyAlias} is associated with a key in the Android KeyStore
   * and generates a key with the specified {@code keyAlias} if a key has not been generated
   * previously.
   *
   * @param keyAlias alias of a key that will be used for encryption/decryption.
   * @return {@code true} if a new key was generated
   * @throws GeneralSecurityException when a problem occurred during generation or retrieval of a
   *                                  key
   */
  public static boolean createKeyIfMissing(String keyAlias) throws GeneralSecurityException {
    try {
      AndroidKeystoreWrapper wrapper = new AndroidKeystoreWrapper();
      // The lock is static, so the check and the generation run as one step across all wrappers.
      // Two callers cannot both generate the same alias.
      synchronized (lock) {
        if (wrapper.hasKey(keyAlias)) {
          return false;
        }
        generateAesKey(keyAlias);
        return true;
      }
    } catch (Throwable thrown) {
      // Rethrows the original exception unchanged, whether it is checked or not.
      throw sneakyThrow(thrown);
    }
  }


  public static void generateAesKey(String keyAlias)
      throws InvalidAlgorithmParameterException, NoSuchAlgorithmException,
      NoSuchProviderException {

    // Generate a 256-bit AES-GCM key under the normalized alias.
    String prefixedKeyAlias = Validators.validateKmsKeyUriAndRemovePrefix("android-keystore://", keyAlias);
    final KeyGenerator keyGenerator =
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
    KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
        prefixedKeyAlias,
        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
        .setKeySize(256)
        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        .build();
    keyGenerator.init(spec);
    keyGenerator.generateKey();
  }


  public final synchronized AndroidKeystoreAesGcm createAead(String keyAlias) {
    try {
      AndroidKeystoreAesGcm handle =
          new AndroidKeystoreAesGcm(Validators.validateKmsKeyUriAndRemovePrefix("android-keystore://", keyAlias));
      // Round-trip a random message to make sure the key actually works.
      byte[] plaintext = Random.randBytes(10);
      byte[] ad = new byte[0];
      if (!Arrays.equals(handle.decrypt(handle.encrypt(plaintext, ad), ad), plaintext)) {
        throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty"
            + " message and empty aad returns an incorrect result");
      }
      return handle;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }


  public final synchronized boolean hasKey(String keyAlias)
      throws GeneralSecurityException {

    String keyAlias2 = Validators.validateKmsKeyUriAndRemovePrefix("android-keystore://", keyAlias);

    try {

      return keyStore.containsAlias(keyAlias2);
    } catch (NullPointerException ne) {
      // KeyStore.containsAlias() can throw a NullPointerException while the keystore is
      // unavailable; wait a little, reload the keystore and try again.
      Log.w("c", "Keystore is temporarily unavailable,"
          + " wait, reinitialize Keystore and try again.");

      try {
        // Waits 0 to 39 ms; the int cast truncates 40 * [0, 1).
        Thread.sleep((int) (40 /*milliseconds*/ * Math.random()));
      } catch (InterruptedException e) {
        // An interruption only shortens the wait.
      }

      try {
        // Reloads once; a second failure in containsAlias below propagates.
        keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
      } catch (IOException e) {
        throw new GeneralSecurityException(e);
      }
      return keyStore.containsAlias(keyAlias2);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type at call sites. The return type lets callers write "throw
    // sneakyThrow(...)".
    throw (T) thrown;
  }
}
