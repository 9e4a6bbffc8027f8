/*
 * Declares a callback that supplies the current Pix key and point-of-sale responses and is told
 * when each new response arrives.
 */
package dop

import br.com.nornetro.entity.api.response.PixKeyResponse
import br.com.nornetro.entity.api.response.PixPointOfSalesResponse

interface PixResponseCallback {
    fun pointOfSalesResponse(): PixPointOfSalesResponse

    fun keyResponse(): PixKeyResponse

    fun onKeyResponse(keyResponse: PixKeyResponse)


    fun onPointOfSalesResponse(pointOfSalesResponse: PixPointOfSalesResponse)




}
