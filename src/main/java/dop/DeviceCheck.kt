/*
 * Returns true only when Build.TAGS exists and contains test-keys; null tags count as not
 * detected.
 */
package dop

import android.content.Context
import android.os.Build

/** Whether the app runs on a device whose system build is signed with test keys. */
object DeviceCheck {
    @JvmStatic
    fun isDetected(context: Context): Boolean = Build.TAGS?.contains("test-keys") == true
}
