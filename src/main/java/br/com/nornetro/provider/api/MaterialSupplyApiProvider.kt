/*
 * Contract that returns the material supply results without Call wrappers, and every result may be
 * null. Its post method takes only the request, while MaterialSupplyApi also needs a pv in the
 * path, so an implementation must supply that value separately.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.materialSupply.request.MaterialSupplyRequest
import br.com.nornetro.entity.materialSupply.response.MaterialSupplyKitResponse
import br.com.nornetro.entity.materialSupply.response.MaterialSupplyOpenSolicitationResponse
import br.com.nornetro.entity.materialSupply.response.MaterialSupplySolicitationResponse
import br.com.nornetro.entity.materialSupply.response.MaterialSupplyUserDataResponse

interface MaterialSupplyApiProvider {

    /**
     * The point of sale is passed as pointOfSale here, where MaterialSupplyApi calls the path
     * value pv.
     */
    fun getKits(pointOfSale: String): List<MaterialSupplyKitResponse>?

    fun postMaterialSupplyKits(materialSupplyRequest: MaterialSupplyRequest): List<MaterialSupplySolicitationResponse>?

    fun getUserData(pointOfSale: String): MaterialSupplyUserDataResponse?

    fun getOpenSolicitations(pointOfSale: String): List<MaterialSupplyOpenSolicitationResponse>?
}
