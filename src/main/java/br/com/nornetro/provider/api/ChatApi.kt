/*
 * Declares a GET request that asks whether chat is available for a pv.
 */
package br.com.nornetro.provider.api

import dop.Call
import dop.GET
import dop.Query

interface ChatApi {
    @GET("v1/chatValidity")
    fun getChatAvailability(@Query("pv") pv: Int): Call<Boolean>
}
