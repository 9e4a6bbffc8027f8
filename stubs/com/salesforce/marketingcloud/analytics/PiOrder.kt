// Stand-in for com.salesforce.marketingcloud.analytics.PiOrder of the Marketing Cloud SDK (marketingcloudsdk),
// which no registry serves; only the members that the project's conversion event calls.
package com.salesforce.marketingcloud.analytics

class PiOrder(
    private val cart: PiCart,
    private val orderNumber: String,
    private val shipping: Double,
    private val discount: Double,
) {
    fun cart(): PiCart = cart

    fun orderNumber(): String = orderNumber

    fun shipping(): Double = shipping

    fun discount(): Double = discount
}
