// Stand-in for com.salesforce.marketingcloud.analytics.PiCart of the Marketing Cloud SDK (marketingcloudsdk),
// which no registry serves; only the members that the project's cart event calls.
package com.salesforce.marketingcloud.analytics

import org.json.JSONArray
import org.json.JSONObject

class PiCart(private val items: List<JSONObject>) {
    fun cartItems(): List<JSONObject> = items

    fun _toJson(): JSONArray = JSONArray(items)
}
