/*
 * An ErrorHandler receives an error, possibly null, and reports a single ErrorResult to its
 * listener's onKnownError or onError. An ErrorResult holds a message resource and starts out
 * unknown. DirfIncome.getDefault supplies the default error message resource.
 */
package crypto

import br.com.nornetro.network.errors.Error

/** Handles a screen's error: tells its listener which error result to show. */
interface ErrorHandler {
    fun handle(error: Error?, listener: ResultListener)
}

/** Hears the error results that an [ErrorHandler] hands on: a known error, or any other. */
interface ResultListener {
    fun onKnownError(result: ErrorResult)

    fun onError(result: ErrorResult)
}

/** An error result: the message to show, and whether the error is one that the app knows. */
class ErrorResult private constructor(val messageRes: Int) {
    /**
     * Anyone can read it, but only markKnown sets it, so it can go from false to true and never
     * back.
     */
    var isKnown: Boolean = false
        private set

    fun markKnown() {
        isKnown = true
    }

    companion object {
        @JvmStatic
        fun of(messageRes: Int): ErrorResult = ErrorResult(messageRes)
    }
}

/** The default error message, under the name that [ErrorCallback] asks for it by. */
object DirfIncome {
    @JvmStatic
    fun getDefault(): Int = R.string.error_default_message
}
