/*
 * Declares one GET endpoint that puts pv into the solicitations path and wraps the list of
 * responses in pauseSending.
 */
package dop

import br.com.nornetro.anticipation.entity.api.response.AnticipationSolicitationResponse

interface SolicitationService {
    @GET("v1/anticipations/solicitations/{pv}")
    fun getSolicitations(@Path("pv") pv: String?): pauseSending<List<AnticipationSolicitationResponse>>
}
