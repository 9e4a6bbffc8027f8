/*
 * Returns the solicitations for a pv as a nullable mutable list, whereas the service yields a
 * non-null List.
 */
package dop

import br.com.nornetro.anticipation.entity.api.response.AnticipationSolicitationResponse

interface SolicitationDataSource {
    fun getSolicitations(pv: String?): MutableList<AnticipationSolicitationResponse>?
}
