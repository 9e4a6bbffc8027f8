/*
 * Declares a callback for navigation events carrying an optional name and Bundle.
 */
package dop

import android.os.Bundle

interface NavigationEventListener {
    fun onNavigationEvent(s: String?, bundle: Bundle?)
}
