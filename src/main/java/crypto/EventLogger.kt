/*
 * Declares logging of named events and screen views with Bundle parameters, plus default
 * parameters.
 */
package crypto

import android.os.Bundle

interface EventLogger {
    fun logEvent(name: String, parameters: Bundle)
    fun setDefaultParameters(parameters: Bundle)
    fun logScreenView(name: String, parameters: Bundle)
}
