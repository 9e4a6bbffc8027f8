/*
 * Reaches app-wide objects statically through Koin. Each getter resolves its type on every call,
 * and getInstance wraps the counters preference file in a new Counters object each time. Koin must
 * be started before any getter runs.
 */
package dop

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The app-wide stores that the screens reach statically: the counters kept on the device. */
object DirfIncome : KoinComponent {
    private const val PREFERENCES = "counters"

    /** The counters, kept in the app's shared preferences. */
    @JvmStatic
    fun getInstance(): Counters = Counters(get<Context>().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE))

    /** The session whose owners [OwnerRepositoryImpl] loads. */
    @JvmStatic
    fun getSession(): SessionInfo = get()

    /** The owners kept on the device. */
    @JvmStatic
    fun getLocalOwners(): Array<OwnerItem> = get()

    @JvmStatic
    fun getOwnerService(): OwnerService = get()

    @JvmStatic
    fun getFeatureToggles(): FeatureToggleChecker = get()

    class Counters(private val preferences: android.content.SharedPreferences) {
        // apply writes to disk in the background; a getInt right after still sees the new value,
        // because the preferences update in memory at once.
        fun putInt(key: String?, value: Int) = preferences.edit().putInt(key, value).apply()

        fun getInt(key: String?, defaultValue: Int): Int = preferences.getInt(key, defaultValue)
    }
}
