/*
 * Builds a track_cart event from a PiCart. c() first writes the common fields through the
 * interface's a(json). It then adds the cart JSON when the cart has items, or clear_cart true when
 * it is empty. The name is empty, the code is 888, and e() returns the construction timestamp.
 */
package com.salesforce.marketingcloud.analytics.piwama

import com.salesforce.marketingcloud.analytics.PiCart

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

/**
 * Shopping cart analytic event.
 *
 * An empty cart is sent as `clear_cart`.
 */
internal class f(
        piCart: PiCart,
        /**
         * event timestamp
         */
        timestamp: Date) : c {

    private val a: PiCart = piCart

    private val b: Date = timestamp

    override fun a(): String {
        return ""
    }

    override fun b(): Int {
        return 888
    }

    @Throws(JSONException::class)
    override fun c(): JSONObject {
        return JSONObject().apply {
            a(this)
            if (a.cartItems().isNotEmpty()) {
                put("cart", a._toJson())
            } else {
                put("clear_cart", true)
            }
        }
    }

    override fun d(): String {
        return "track_cart"
    }

    override fun e(): Date {
        return b
    }
}
