/*
 * Provides the FirebaseAnalytics instance, fetching it with FirebaseAnalytics.getInstance on the
 * application context from AppHolder whenever no cached instance is present.
 */
package crypto

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsProvider {
    private var cachedAnalytics: FirebaseAnalytics? = null

    @JvmStatic
    val analytics: FirebaseAnalytics
        get() {
            var current = cachedAnalytics
            if (current == null) {
                val context = AppHolder.application() as Context
                current = FirebaseAnalytics.getInstance(context)
            }
            return current
        }
}
