package dop

import android.content.Context
import android.os.Bundle

interface EventLogger {
    fun logEvent(event: String?, params: Bundle?, context: Context?)
}
