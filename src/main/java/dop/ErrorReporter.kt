package dop

import android.os.Bundle

object ErrorReporter {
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
        buildEvent(message, throwable, platformTypeValue, ctxInfo)
    }

    private fun buildEvent(
        message: String,
        throwable: Throwable,
        platformTypeValue: String?,
        ctxInfo: Bundle?
    ) = ErrorEvent.Builder().message(message).contextInfo(ctxInfo)
        .platformType(platformTypeValue).throwable(throwable).build()
}
