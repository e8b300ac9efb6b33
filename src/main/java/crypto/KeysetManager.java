package crypto;

import android.content.Context;
import android.preference.PreferenceManager;

import app.sync.DocumentRepository;
import cryptocore.KeysetHolder;

/**
 * Opens the keyset preferences named by a builder and keeps the builder's keyset holder.
 */
public final class KeysetManager {
  public static final Object lock = new Object();
  public final KeysetHolder aead;

  /**
   * keysetName must be non-null; a null prefFileName means the default shared preferences are used
   * instead of a named file.
   */
  public KeysetManager(DocumentRepository builder) {
    final Context context = (Context) builder.context;
    String keysetAlias = (String) builder.keysetName;
    String sharedPreferencesFileName = (String) builder.prefFileName;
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
    this.aead = (KeysetHolder) builder.aead;
  }

}
