// Stand-ins for Facebook SDK internals that the app's copies in crypto call: the SDK's context, the
// legacy token store and the access token, a request with the counter of its uploaded bytes.
// facebook-core 16.3.0 is served, but these pieces of it (FacebookSdk, LegacyTokenHelper,
// RequestProgress) answer only once the SDK is initialised, which fetches the app's settings from
// Facebook's servers. Nothing is fetched.
package crypto

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject

object AppState {
    @JvmStatic
    fun getContext(): Context = AppHolder.application()

    /** The legacy token store is not upgraded in this build. */
    @JvmStatic
    fun isMigrationNeeded(): Boolean = false
}

/** An access token: its text and when it expires. */
class StoredToken(val token: String, val expires: Long) {
    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject().put(TOKEN, token).put(EXPIRES, expires)

    companion object {
        private const val TOKEN = "token"
        private const val EXPIRES = "expires"

        @JvmStatic
        fun fromJson(json: JSONObject): StoredToken = StoredToken(json.getString(TOKEN), json.getLong(EXPIRES))

        @JvmStatic
        fun fromBundle(bundle: Bundle): StoredToken = StoredToken(bundle.getString(TOKEN).orEmpty(), bundle.getLong(EXPIRES))
    }
}

/** The legacy token store, in its own preferences. */
class TokenSource(context: Context) {
    private val prefs = context.getSharedPreferences("com.facebook.SharedPreferencesTokenCachingStrategy.DEFAULT_KEY", 0)

    fun readBundle(): Bundle? {
        // Reads the plain keys token and expires; the SDK's LegacyTokenHelper writes its own
        // prefixed keys, so a store that it wrote reads as null here.
        val token = prefs.getString("token", null) ?: return null
        return Bundle().apply {
            putString("token", token)
            putLong("expires", prefs.getLong("expires", 0))
        }
    }

    fun clearLegacyData() {
        prefs.edit().clear().apply()
    }

    companion object {
        @JvmStatic
        fun isValidBundle(bundle: Bundle): Boolean = !bundle.getString("token").isNullOrEmpty()
    }
}

/** A request of the SDK. */
class Product

/** The bytes written for one request, and the handler its progress is reported on. */
class ByteCounter(val handler: Handler?, val request: Product?) {
    @JvmField var byteCount: Long = 0
}

/** Where the bytes written next belong: the request being written. */
interface SimulationBrand {
    fun setCurrent(key: Product?)
}
