/*
 * Turns an error message and a throwable into logged errors. handleError and buildErrorEvent both
 * go through buildEvent, which wraps the message, throwable, platform type and context bundle in
 * an ErrorEvent. handleError and report then pass a CryptoException built from those parts to
 * AppLogger.sink at Log.ERROR under AppLogger.tag(). handleError takes the category sent to the
 * sink from the target's name, while report receives it directly.
 */
package dop

import android.os.Bundle
import android.util.Log
import crypto.CryptoException
import crypto.ErrorCategory

object ErrorReporter {
    /**
     * Builds the same ErrorEvent as handleError but with no platform type and no context bundle,
     * and does not log it.
     */
    @JvmStatic
    fun buildErrorEvent(
        message: String,
        throwable: Throwable
    ) = buildEvent(message, throwable, null, null)

    @JvmStatic
    fun handleError(
        message: String,
        throwable: Throwable,
        target: LogTarget = LogTarget.SDK_ANALYTICS,
        platformTypeValue: String? = null,
        ctxInfo: Bundle? = null
    ) {
        val event = buildEvent(message, throwable, platformTypeValue, ctxInfo)
        // The event's context bundle becomes the exception extras;
        // ErrorCategory.valueOf(target.name) needs an ErrorCategory constant with the same name as
        // the LogTarget, otherwise valueOf throws IllegalArgumentException before anything is
        // logged.
        AppLogger.sink.log(
            AppLogger.tag(), Log.ERROR, event.message,
            CryptoException.Builder().setMessage(message).setCause(event.throwable).setExtras(event.contextInfo).build(),
            ErrorCategory.valueOf(target.name)
        )
    }

    /** Logs the failure under its SDK module and records it with the crash reporter (the SDK's log sink). */
    @JvmStatic
    fun report(
        message: String,
        exception: Throwable,
        category: ErrorCategory = ErrorCategory.SDK_ANALYTICS,
        technicalMessage: String? = null
    ) = AppLogger.sink.log(
        AppLogger.tag(), Log.ERROR, message,
        CryptoException.Builder().setMessage(message).setCause(exception).setLogMessage(technicalMessage).build(), category
    )

    /**
     * Shared by both public entry points so an event always carries the message and throwable; a
     * null platform type or bundle is passed to the builder as it is.
     */
    private fun buildEvent(
        message: String,
        throwable: Throwable,
        platformTypeValue: String?,
        ctxInfo: Bundle?
    ) = ErrorEvent.Builder().message(message).contextInfo(ctxInfo)
        .platformType(platformTypeValue).throwable(throwable).build()
}
