/*
 * Collects an error report through a fluent Builder whose setters each return the builder; build
 * then copies the four fields into an immutable ErrorEvent.
 */
package dop

import android.os.Bundle

/** An error to report: its message, cause, platform type and context, put together by [Builder]. */
data class ErrorEvent(
    val message: String?,
    val throwable: Throwable?,
    val platformType: String?,
    val contextInfo: Bundle?
) {
    class Builder {
        private var message: String? = null
        private var throwable: Throwable? = null
        private var platformType: String? = null
        private var contextInfo: Bundle? = null

        fun message(message: String) = apply { this.message = message }
        fun throwable(throwable: Throwable) = apply { this.throwable = throwable }
        fun platformType(platformType: String?) = apply { this.platformType = platformType }
        fun contextInfo(contextInfo: Bundle?) = apply { this.contextInfo = contextInfo }
        /**
         * Fields that were never set stay null; the message and throwable setters take non-null
         * values, but build does not require them.
         */
        fun build() = ErrorEvent(message, throwable, platformType, contextInfo)
    }
}
