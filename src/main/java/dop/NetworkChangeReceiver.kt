/*
 * Each broadcast triggers a check of live connectivity and runs the matching callback, without
 * reading the intent.
 */
package dop

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NetworkChangeReceiver : BroadcastReceiver() {
    var onConnected: () -> Unit = {}
    private var onDisconnected: () -> Unit = {}
    override fun onReceive(context: Context, intent: Intent) {
        if (NetworkUtils.isNetworkConnected(context))
            onConnected.invoke()
        else
            onDisconnected.invoke()

    }
}
