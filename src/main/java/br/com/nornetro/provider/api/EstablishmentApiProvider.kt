/*
 * Contract that returns establishment data for a pv without the Call wrapper.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.EstablishmentDataResponse

interface EstablishmentApiProvider {

    fun getEstablishments(pv: String): EstablishmentDataResponse
}
