// Stand-in for com.salesforce.marketingcloud.analytics.piwama.c, the event type of the Marketing Cloud SDK
// (marketingcloudsdk), which no registry serves; only the members that the project's piwama events use.
package com.salesforce.marketingcloud.analytics.piwama

import com.salesforce.marketingcloud.internal.m
import java.util.Date
import org.json.JSONObject

internal interface c {
    fun a(): String

    fun b(): Int

    fun c(): JSONObject

    fun d(): String

    fun e(): Date

    fun a(value: String, name: String, required: Boolean): String {
        val trimmed = value.trim()
        require(!required || trimmed.isNotEmpty()) { "$name must not be empty" }
        return trimmed
    }

    fun a(json: JSONObject) {
        json.put("api_endpoint", d())
        json.put("timestamp", m.a(e()))
    }
}
