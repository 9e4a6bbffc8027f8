/*
 * Lets callers show dialogs, mark readiness, refresh data and get a Context.
 */
package dop

import android.content.Context

/** The partners screen as what it shows answers it. */
interface SociosView {
    fun showDialog(data: DialogData)

    fun onScreenReady()

    fun refreshData()

    fun getContext(): Context
}
