/*
 * Contract that returns a point of sale's centralizer status, and the result may be null.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.CentralizerStatusResponse

interface Fl2PixApiProvider {

    fun getCentralizerStatus(pointOfSale: String): CentralizerStatusResponse?

}
