/*
 * Builds a throwable that carries an error category and a Crashlytics handle, which the log sink
 * reads when reporting. The Builder gathers message, cause, extras and a log line, then in build()
 * pushes the extras as custom keys and the log line to Crashlytics before returning the exception.
 * If the Crashlytics lookup fails, the handle stays null and every reporting call through it is
 * skipped.
 */
package crypto

import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CryptoException(
    message: String? = null,
    cause: Throwable? = null
) : Throwable(message, cause) {

    private val originalMessage: String?
    internal var crashlytics: FirebaseCrashlytics? = null
    internal var category: ErrorCategory = ErrorCategory.SDK_ANALYTICS

    init {
        originalMessage = message
        // A failed lookup is swallowed so that creating the exception never throws; the null
        // handle then turns each later ?. call into a no-op.
        try {
            crashlytics = FirebaseCrashlytics.getInstance()
        } catch (t: Throwable) {
        }
    }

    /**
     * Falls back to the cause's text, so CryptoException(cause = IOException("x")) reports "x" as
     * its localized message.
     */
    override fun getLocalizedMessage(): String? = originalMessage ?: cause?.message

    class Builder {
        private var cause: Throwable? = null
        private var message: String? = null
        private var category: ErrorCategory? = null
        private var userId: String? = null
        private var logMessage: String? = null
        private var extras: Bundle? = null

        fun setCause(cause: Throwable?): Builder {
            this.cause = cause
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }


        fun setLogMessage(logMessage: String?): Builder {
            this.logMessage = logMessage
            return this
        }

        fun setExtras(extras: Bundle?): Builder {
            this.extras = extras
            return this
        }

        fun build(): CryptoException {
            val exception = CryptoException(message, cause)

            userId?.let { exception.crashlytics?.setUserId(it) }

            extras?.let { bundle ->
                for (key in bundle.keySet()) {
                    // Only String, Boolean, Int, Long and Double values become custom keys; any
                    // other value type, such as Float or a nested Bundle, is skipped.
                    when (val value = bundle.get(key)) {
                        is String -> exception.crashlytics?.setCustomKey(key, value)
                        is Boolean -> exception.crashlytics?.setCustomKey(key, value)
                        is Int -> exception.crashlytics?.setCustomKey(key, value)
                        is Long -> exception.crashlytics?.setCustomKey(key, value)
                        is Double -> exception.crashlytics?.setCustomKey(key, value)
                    }
                }
            }

            // A null builder category falls back to SDK_ANALYTICS, the same default as the field.
            exception.category = category ?: ErrorCategory.SDK_ANALYTICS

            // The breadcrumb is logged when build() runs, before the exception is recorded
            // anywhere.
            logMessage?.let {
                exception.crashlytics?.log(it)
            }

            return exception
        }
    }

    companion object
}
