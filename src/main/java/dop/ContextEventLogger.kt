/*
 * A one-method logging contract; every argument, the event name included, may be null.
 */
package dop

import android.content.Context
import android.os.Bundle

interface ContextEventLogger {
    fun logEvent(event: String?, params: Bundle?, context: Context?)
}
