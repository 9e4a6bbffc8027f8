// Stand-in for com.salesforce.marketingcloud.sfmcsdk.components.logging.SFMCSdkLogger of the Marketing Cloud
// SDK (sfmcsdk), which no registry serves; only the member that WhenReadyHandler calls. Writes to android.util.Log.
package com.salesforce.marketingcloud.sfmcsdk.components.logging

import android.util.Log

object SFMCSdkLogger {
    @JvmStatic
    fun e(tag: String, throwable: Throwable?, message: () -> String) {
        Log.e(tag, message(), throwable)
    }
}
