/*
 * Reads and sets the WhatsApp opt-in status on one path: GET returns WhatsappResponse, and POST
 * sends a WhatsappOptinRequest whose reply is discarded as Unit.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.whatsapp.WhatsappOptinRequest
import br.com.nornetro.entity.whatsapp.WhatsappResponse
import kotlin.Unit
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WhatsappApi {
    @GET("v1/whatsapp/api-optin/telefone")
    fun getWhatsappStatus(): Call<WhatsappResponse>

    @POST("v1/whatsapp/api-optin/telefone")
    fun postOptinStatus(@Body body: WhatsappOptinRequest): Call<Unit>
}
