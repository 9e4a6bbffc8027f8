/*
 * Fetches one establishment by id, or associates establishments from a request, and both calls
 * return an EstablishmentSelectionResponse directly rather than as deferred results.
 */
package dop

import br.com.nornetro.auth.user.request.EstablishmentsAssociationRequest
import br.com.nornetro.auth.user.response.EstablishmentSelectionResponse

interface EstablishmentService {
    fun getEstablishment(establishmentId: Long): EstablishmentSelectionResponse
    fun associateEstablishments(associationData: EstablishmentsAssociationRequest): EstablishmentSelectionResponse
}
