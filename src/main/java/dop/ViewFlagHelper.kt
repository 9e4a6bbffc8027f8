/*
 * Delegates to ViewCompat, so the heading flag can be set across API levels.
 */
package dop

import android.view.View
import androidx.core.view.ViewCompat

/** Marks a design-system view as an accessibility heading (its viewFlag attribute). */
object ViewFlagHelper {
    @JvmStatic
    fun applyFlag(view: View, heading: Boolean) = ViewCompat.setAccessibilityHeading(view, heading)
}
