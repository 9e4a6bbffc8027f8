/*
 * Contract that returns the Pix protocol responses without Call wrappers.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.PixDetailsResponse
import br.com.nornetro.entity.api.response.PixProtocolResponse
import br.com.nornetro.entity.api.response.SendPixProtocolResponse
import br.com.nornetro.entity.api.response.UpdatePixProtocolResponse

interface CustomerServiceApiProvider {

    fun getPixDetails(protocol: String): PixDetailsResponse

    fun getPixDetailsV2(protocol: String, pointOfSale: String): PixDetailsResponse

    fun getPixProtocol(pointOfSale: String): PixProtocolResponse

    /**
     * Takes the protocol fields as separate strings instead of a PixProtocolRequest, so an
     * implementation has to build the request body itself.
     */
    fun sendPixProtocol(
        pointOfSale: String, email: String,
        bankName: String, agencyNumber: String, accountCurrent: String
    ): SendPixProtocolResponse

    /**
     * Takes a pixSecret string, where CustomerServiceApi expects a PixUpdateProtocolRequest body.
     */
    fun updatePixProtocol(protocol: String, pixSecret: String): UpdatePixProtocolResponse
}
