/*
 * Posts to the blacklist validation endpoint; the body defaults to a bare Object(), so callers
 * need not build a payload.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.SaleCancellationValidate
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SaleCancellationUserValidationApi {
    @POST("v1/blacklist/validate")
    fun postValidateBlackList(@Body body: Any = Object()): Call<SaleCancellationValidate>
}
