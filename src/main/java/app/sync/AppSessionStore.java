/*
 * Opens the encrypted session store and exposes the signed-in customer, allowed module keys and
 * launcher JSON as observable state. The constructor makes sure a 256-bit AES-GCM master key
 * exists in the Android Keystore and builds an AES-SIV keyset for preference names and an AES-GCM
 * keyset for values. It then opens an EncryptedSharedPreferences file named "ventas_ruta_session"
 * and a plain "ventas_ruta_prefs" file, and seeds three MutableStateFlows from stored values. Each
 * flow has a read-only StateFlow view. The save and clear methods write the encrypted file first
 * and then push the same value into the matching flow. Any throwable raised during construction is
 * rethrown unchanged and undeclared through sneakyThrow.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import app.odoo.CustomerInfo;
import androidx.security.crypto.EncryptedSharedPreferences;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.config.TinkFips;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.DeterministicAeadWrapper;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import crypto.AndroidKeystoreWrapper;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import mx.lanvinix.ventasruta.VentasRutaApplication;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;
import java.util.Set;

import javax.crypto.KeyGenerator;

/** Encrypted user-session store + in-memory session streams (see [securePrefs]). */
public final class AppSessionStore {

    private static final AppSessionStoreCompanion Companion = new AppSessionStoreCompanion();
    /**
     * The encrypted session file. The constructor reads the keys uid, url, db, login, password,
     * lang, tz, modules and miniapps from it, and the save methods write modules and miniapps.
     */
    public final SharedPreferences securePrefs;
    public final SharedPreferences prefs;
    /**
     * Holds the session's CustomerInfo, or null when no uid above zero is stored or after
     * clearSession; customer is its read-only view.
     */
    public final MutableStateFlow<CustomerInfo> userSync;
    public final StateFlow<CustomerInfo> customer;
    /**
     * Null means the "modules" key is absent, which is distinct from a stored empty set;
     * allowedModuleKeys is the read-only view.
     */
    public final MutableStateFlow<Set<String>> moduleSync;
    public final StateFlow<Set<String>> allowedModuleKeys;
    /**
     * Null means the "miniapps" key is absent; launcherJson is the read-only view.
     */
    public final MutableStateFlow<String> miniappSync;
    public final StateFlow<String> launcherJson;

    public AppSessionStore(VentasRutaApplication app) {
        try {
            // The name "ventas_ruta_session" serves both as the encrypted preference file and as
            // the file that holds both keysets.
            String name = "ventas_ruta".concat("_session");
            app.getApplicationContext();
            // The master key alias and its parameters; the checks below reject any spec that is
            // not a 256-bit GCM encrypt/decrypt key without padding.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
                    "_androidx_security_master_key_",
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding")
                    .setKeySize(256)
                    .build();
            if (spec == null) {
                throw new NullPointerException("KeyGenParameterSpec was null after build() check");
            }
            Object obj = AndroidKeystoreWrapper.lock;
            // The master key spec must be a 256-bit AES-GCM encrypt/decrypt key without padding.
            if (spec.getKeySize() != 256) {
                String message = "invalid key size, want 256 bits got " + spec.getKeySize() + " bits";
                throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                String message = "invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes());
                throw new IllegalArgumentException(message);
            }
            if (spec.getPurposes() != 3) {
                String message = "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
                        + spec.getPurposes();
                throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                String message = "invalid padding mode, want NoPadding got "
                        + Arrays.toString(spec.getEncryptionPaddings());
                throw new IllegalArgumentException(message);
            }
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            String keystoreAlias;
            // Looking up and creating the key under the shared AndroidKeystoreWrapper.lock keeps
            // two callers from generating a key under the same alias at once. A ProviderException
            // from generation is turned into a GeneralSecurityException.
            synchronized (AndroidKeystoreWrapper.lock) {
                keystoreAlias = spec.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                if (!keyStore.containsAlias(keystoreAlias)) {
                    try {
                        KeyGenerator keyGenerator = KeyGenerator
                                .getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                        keyGenerator.init(spec);
                        keyGenerator.generateKey();
                    } catch (ProviderException e) {
                        throw new GeneralSecurityException(e.getMessage(), e);
                    }
                }
            }
            keystoreAlias = spec.getKeystoreAlias();
            // Registers the Tink AEAD and deterministic-AEAD primitives that the keysets and
            // getPrimitive calls below depend on.
            AeadConfig.register();
            DeterministicAeadWrapper.register();
            CustomerInfo obj2 = null;
            // AES-SIV is registered only when Tink is not limited to FIPS mode; the AES256_SIV
            // template below needs it.
            if (!TinkFips.useOnlyFips()) {
                AesSivKeyManager.register(true);
            }
            AeadConfig.register();
            Context readerContext = app.getApplicationContext();
            // Builds the name keyset. It is deterministic AES-SIV, so the same preference name
            // always encrypts to the same stored key and lookups by name keep working. It is kept
            // in the session file under its own entry and wrapped by the master key URI.
            AndroidKeysetManager.Builder keysetKeyBuilder = new AndroidKeysetManager.Builder();
            keysetKeyBuilder.withKeyTemplate(KeyTemplates.get("AES256_SIV"));
            if (readerContext == null) {
                throw new IllegalArgumentException("need an Android context");
            }
            keysetKeyBuilder.withSharedPref(readerContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__",
                    name);
            String keyKeysetUri = "android-keystore://".concat(keystoreAlias);
            if (!keyKeysetUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keysetKeyBuilder.withMasterKeyUri(keyKeysetUri);
            KeysetHandle keyset;
            // build() loads the stored keyset or creates and stores a new one, and the handle is
            // read while holding the manager's monitor.
            AndroidKeysetManager keysetManagerKeys = keysetKeyBuilder.build();
            synchronized (keysetManagerKeys) {
                keyset = keysetManagerKeys.getKeysetHandle();
            }
            // Builds the value keyset, which uses randomized AES-GCM and is stored in the same
            // file under a separate entry and wrapped by the same master key.
            AndroidKeysetManager.Builder keysetValueBuilder = new AndroidKeysetManager.Builder();
            keysetValueBuilder.withKeyTemplate(KeyTemplates.get("AES256_GCM"));
            keysetValueBuilder.withSharedPref(readerContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__",
                    name);
            String valueKeysetUri = "android-keystore://".concat(keystoreAlias);
            if (!valueKeysetUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keysetValueBuilder.withMasterKeyUri(valueKeysetUri);
            KeysetHandle keysetValue;
            AndroidKeysetManager keysetManagerValues = keysetValueBuilder.build();
            synchronized (keysetManagerValues) {
                keysetValue = keysetManagerValues.getKeysetHandle();
            }
            // Obtaining the primitives throws a GeneralSecurityException early if either keyset
            // cannot produce its primitive.
            DeterministicAead keyStream = (DeterministicAead) keyset.getPrimitive(DeterministicAead.class);
            Aead valueStream = (Aead) keysetValue.getPrimitive(Aead.class);
            SharedPreferences encryptedPrefs = readerContext.getSharedPreferences(name, 0);
            // Opens the encrypted view of the file, using the same file name, master key alias and
            // SIV/GCM schemes as the keysets prepared above.
            this.securePrefs = EncryptedSharedPreferences.create(name, keystoreAlias, readerContext, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            // Unencrypted preferences live in a separate file, so clearSession leaves them
            // untouched.
            SharedPreferences plainPrefs = app.getSharedPreferences("ventas_ruta".concat("_prefs"), 0);
            this.prefs = plainPrefs;
            // A stored uid above zero marks a saved session. A missing uid reads as 0, so the
            // customer starts as null, as it does after clearSession.
            int sessionUid = this.securePrefs.getInt("uid", 0);
            if (sessionUid > 0) {
                // getString can still yield null, so url, db, login and password each fall back to
                // "".
                String rawUrl = this.securePrefs.getString("url", "");
                if (rawUrl == null)
                    rawUrl = "";
                String rawDb = this.securePrefs.getString("db", "");
                if (rawDb == null)
                    rawDb = "";
                String rawLogin = this.securePrefs.getString("login", "");
                if (rawLogin == null)
                    rawLogin = "";
                String rawPassword = this.securePrefs.getString("password", "");
                if (rawPassword == null)
                    rawPassword = "";
                // When lang is absent it defaults to "es_MX", and when tz is absent it defaults to
                // "America/Mexico_City".
                String rawLang = this.securePrefs.getString("lang", null);
                if (rawLang == null)
                    rawLang = "es_MX";
                String rawTz = this.securePrefs.getString("tz", null);
                if (rawTz == null)
                    rawTz = "America/Mexico_City";
                obj2 = new CustomerInfo(rawUrl, rawDb, rawLogin, sessionUid, rawPassword, rawLang, rawTz);
            }
            MutableStateFlow<CustomerInfo> userState = StateFlowKt.MutableStateFlow(obj2);
            this.userSync = userState;
            this.customer = FlowKt.asStateFlow(userState);
            // An absent "modules" key leaves ids null.
            Set<String> ids = null;
            if (this.securePrefs.contains("modules")) {
                Set<String> synced = this.securePrefs.getStringSet("modules", null);
                // A stored set is copied into a new set, and a null read from a present key
                // becomes an empty set.
                ids = synced == null ? null : CollectionsKt.toSet((Iterable<String>) synced);
                if (ids == null)
                    ids = SetsKt.emptySet();
            }
            MutableStateFlow<Set<String>> moduleState = StateFlowKt.MutableStateFlow(ids);
            this.moduleSync = moduleState;
            this.allowedModuleKeys = FlowKt.asStateFlow(moduleState);
            String au = null;
            // An absent key gives null; a present key gives its string, or "" if the read yields
            // nothing.
            if (this.securePrefs.contains("miniapps")) {
                au = this.securePrefs.getString("miniapps", "");
            }
            MutableStateFlow<String> miniappState = StateFlowKt.MutableStateFlow(au);
            this.miniappSync = miniappState;
            this.launcherJson = FlowKt.asStateFlow(miniappState);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Removes every key in the encrypted file, then resets all three flows to null, so the next
     * construction also sees no session.
     */
    public final void clearSession() {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.securePrefs.edit();
        editor.clear();
        // apply() writes to disk asynchronously, so the flows change before the write finishes.
        editor.apply();
        this.userSync.setValue(null);
        this.moduleSync.setValue(null);
        this.miniappSync.setValue(null);
    }

    /**
     * Stores the string under "miniapps", then publishes it to launcherJson; a later construction
     * reloads it from the file.
     */
    public final void saveMiniapps(String apps) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.securePrefs.edit();
        editor.putString("miniapps", apps);
        editor.apply();
        MutableStateFlow<String> vs = this.miniappSync;
        vs.setValue(apps);
    }

    /**
     * Stores the set under "modules", then publishes it to allowedModuleKeys.
     */
    public final void saveModules(Set<String> ids) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.securePrefs.edit();
        editor.putStringSet("modules", ids);
        editor.apply();
        MutableStateFlow<Set<String>> vs = this.moduleSync;
        // The flow receives the caller's set itself, unlike the copy made when loading at
        // construction.
        vs.setValue(ids);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast never fails, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
