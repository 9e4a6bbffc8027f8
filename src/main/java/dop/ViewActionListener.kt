/*
 * Functional interface letting a lambda react to an action on a view.
 */
package dop

import android.view.View

fun interface ViewActionListener {
    fun onAction(view: View)
}
