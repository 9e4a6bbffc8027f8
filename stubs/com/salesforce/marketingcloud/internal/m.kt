// Stand-in for com.salesforce.marketingcloud.internal.m of the Marketing Cloud SDK (marketingcloudsdk), which no
// registry serves; only the timestamp formatting that the project's piwama events call.
package com.salesforce.marketingcloud.internal

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object m {
    @JvmStatic
    fun a(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }
}
