/*
 * Retrofit GET endpoint for the establishment bank list; callers execute or enqueue the returned
 * Call.
 */
package dop

import br.com.nornetro.positiveconfirmation.entity.api.response.EstablishmentBanksResponseItem
import retrofit2.Call
import retrofit2.http.GET

interface BanksService {
    @GET("v1/establishment/banks")
    fun banks(): Call<List<EstablishmentBanksResponseItem>>
}
