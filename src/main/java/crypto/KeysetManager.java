package crypto;

import android.content.Context;
import android.preference.PreferenceManager;


/**
 * Opens the keyset preferences named by a builder's values and keeps the builder's keyset holder.
 */
public final class KeysetManager {
  public static final Object lock = new Object();
  public final com.google.crypto.tink.KeysetManager aead;

  /**
   * keysetName must be non-null; a null prefFileName means the default shared preferences are used
   * instead of a named file.
   */
  public KeysetManager(Context builderContext, String builderKeysetName, String builderPrefFileName, com.google.crypto.tink.KeysetManager builderAead) {
    final Context context = (Context) builderContext;
    String keysetAlias = (String) builderKeysetName;
    String sharedPreferencesFileName = (String) builderPrefFileName;
    if (keysetAlias == null) {
      throw new IllegalArgumentException("keysetName cannot be null");
    }
    Context applicationContext = context.getApplicationContext();
    // Opens an editor on the keyset preferences; the editor itself is not kept.
    if (sharedPreferencesFileName == null) {
      PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
    } else {
      applicationContext.getSharedPreferences(sharedPreferencesFileName,
          Context.MODE_PRIVATE).edit();
    }
    // The holder is taken from the builder as is.
    this.aead = (com.google.crypto.tink.KeysetManager) builderAead;
  }

}
