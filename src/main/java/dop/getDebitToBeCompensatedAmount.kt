/*
 * Ties a getDdd to the View from the holder. A callback on holder.ICustomTabsCallback runs
 * ddd.extraCallbackWithResult. The inherited extraCallback gets ddd.mayLaunchUrl, and each value
 * it calls back with is sent to that member.
 */
package dop

import android.view.View

class getDebitToBeCompensatedAmount(private val holder: fill) : RequestMachineReceiptDetail(holder.onNavigationEvent() as View) {
    override fun onMessageChannelReady(ddd: getDdd) {
        holder.ICustomTabsCallback.onMessageChannelReady {
            ddd.extraCallbackWithResult()
        }
        this.extraCallback(ddd.mayLaunchUrl()) {
            holder.ICustomTabsCallback.ICustomTabsCallback(it)
        }
    }
}
