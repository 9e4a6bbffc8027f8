/*
 * Normalizes the "screenName" entry of an analytics Bundle before it is used. sanitizeBundle reads
 * the value and runs it through normalizeScreenName. It formats a non-null result with
 * ScreenNameFormatter and writes it back under the same key. For null or empty input,
 * normalizeScreenName logs a warning and an error and returns the input unchanged.
 */
package core

import android.os.Bundle
import dop.AnalyticsRuleException

public open class AnalyticsHelper {

    @JvmField
    val cornerHelper: CornerHelper = CornerHelper()

    companion object {

        @JvmStatic
        fun sanitizeBundle(bundle: Bundle) {
            if (bundle.containsKey("screenName")) {
                // The key is only rewritten when it already exists. If it holds null,
                // normalization returns null, the formatter is skipped, and null is stored back
                // under the key.
                bundle.putString(
                        "screenName",
                        normalizeScreenName(bundle.getString("screenName"))?.run {
                            ScreenNameFormatter.format(this)
                        }
                )
            }
        }

        @JvmStatic
        fun normalizeScreenName(screenName: String?): String? {
            return if (screenName.isNullOrEmpty()) {
                ValidationLogger.warn("Valida\u00e7\u00e3o - O valor informado \u00e9 nulo", AnalyticsProvider.FIREBASE)
                SdkLogger.error("[SDK Analytics] O valor enviado nao p\u00f4de ser alterado $screenName", AnalyticsRuleException.instance)
                screenName
            } else {
                // A value that already starts with "/" is returned as is. Otherwise a leading
                // slash is added, so "home" becomes "/home".
                screenName.takeIf { screenName.take(1).contains("/") } ?: "/$screenName".takeIf { screenName != "" }
            }
        }
    }
}
