// Stand-in for com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener of the Marketing Cloud SDK (sfmcsdk),
// which no registry serves; only the member that WhenReadyHandler calls.
package com.salesforce.marketingcloud.sfmcsdk

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}
