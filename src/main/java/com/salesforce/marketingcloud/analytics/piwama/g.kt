/*
 * Builds a track_conversion event from a PiOrder. c() writes the common fields through a(json),
 * then shipping, order number, discount and the order's cart as JSON. Any JSONException from put
 * reaches the caller. The name is empty and the code is 88888.
 */
package com.salesforce.marketingcloud.analytics.piwama

import com.salesforce.marketingcloud.analytics.PiOrder

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

/**
 * An order analytic event.
 */
internal class g(
        piOrder: PiOrder,
        /**
         * event timestamp
         */
        timestamp: Date) : c {

    private val a: PiOrder = piOrder

    private val b: Date = timestamp

    override fun a(): String {
        return ""
    }

    override fun b(): Int {
        return 88888
    }

    @Throws(JSONException::class)
    override fun c(): JSONObject {
        return JSONObject().apply {
            a(this)
            put("shipping", a.shipping())
            put("order_number", a.orderNumber())
            put("discount", a.discount())
            // Unlike the cart event, this always sends the cart JSON, even when the cart has no
            // items.
            put("cart", a.cart()._toJson())
        }
    }

    override fun d(): String {
        return "track_conversion"
    }

    override fun e(): Date {
        return b
    }

}
