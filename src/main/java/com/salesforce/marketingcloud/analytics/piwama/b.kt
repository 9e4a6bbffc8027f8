/*
 * Describes an app close analytics event with a fixed name, a zero code, the track_event endpoint
 * and the timestamp given at construction. Its JSON holds only what the interface's a(json) helper
 * writes.
 */
package com.salesforce.marketingcloud.analytics.piwama

import java.util.Date

import org.json.JSONObject

/**
 * An app_close analytics event.
 */
internal class b(
        /**
         * event timestamp
         */
        timestamp: Date) : c {

    private val a: Date = timestamp

    override fun a(): String {
        return "app_close"
    }

    override fun b(): Int {
        return 0
    }

    override fun c(): JSONObject {
        return JSONObject().apply {
            a(this)
        }
    }

    override fun d(): String {
        return "track_event"
    }

    override fun e(): Date {
        return a
    }

}
