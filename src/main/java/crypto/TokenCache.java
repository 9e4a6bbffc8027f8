/*
 * Stores one token as a JSON string in SharedPreferences under a fixed key. load prefers that
 * entry. Only when the entry is absent and AppState reports that a migration is needed does load
 * read the legacy TokenSource bundle, build a token from it, save it here and clear the legacy
 * data.
 */
package crypto;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

final class TokenCache {
    final SharedPreferences prefs;
    private final TokenLock lock;
    private TokenSource legacyStore;

    public TokenCache() {
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is opened private to this app.
        this(AppState.getContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0), new TokenLock());
    }

    private TokenCache(SharedPreferences prefs, TokenLock lock) {
        this.prefs = prefs;
        this.lock = lock;
    }

    public final StoredToken load() {
        StoredToken token = null;

        // Try loading the cached token from shared preferences first
        if (prefs.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
            token = loadFromPrefs();
        } else if (AppState.isMigrationNeeded()) {
            // Fall back to the legacy store and migrate its token
            Bundle bundle = getLegacyStore().readBundle();
            if (bundle != null && TokenSource.isValidBundle(bundle)) {
                token = StoredToken.fromBundle(bundle);
            }

            // Legacy data is cleared only after a token was built from the bundle and save was
            // called, so an invalid or missing bundle is left in place.
            if (token != null) {
                save(token);
                getLegacyStore().clearLegacyData();
            }
        }

        return token;
    }

    /**
     * Checks.notNull rejects a null token up front. A token whose toJson throws is simply not
     * stored, and apply writes the change in the background.
     */
    public final void save(StoredToken token) {
        Checks.notNull(token, "accessToken");
        try {
            JSONObject jsonObject = token.toJson();
            prefs.edit()
                    .putString("com.facebook.AccessTokenManager.CachedAccessToken", jsonObject.toString())
                    .apply();
        } catch (JSONException ignored) {
            // Ignore JSON exceptions
        }
    }

    /**
     * Returns null both when no entry exists and when the stored text does not parse as JSON.
     */
    private StoredToken loadFromPrefs() {
        String serializedToken = prefs.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
        if (serializedToken != null) {
            try {
                JSONObject jsonObject = new JSONObject(serializedToken);
                return StoredToken.fromJson(jsonObject);
            } catch (JSONException ignored) {
                // Ignore JSON exceptions
            }
        }
        return null;
    }

    // Lazily creates the legacy token store
    final TokenSource getLegacyStore() {
        // The null check is repeated inside the lock so that two threads racing here create only
        // one TokenSource.
        if (legacyStore == null) {
            synchronized (this) {
                if (legacyStore == null) {
                    legacyStore = new TokenSource(AppState.getContext());
                }
            }
        }
        return legacyStore;
    }

    static final class TokenLock {
    }
}
