/*
 * Declares one operation that maps a string value and a CreditUpdateProtocolRequest body to a
 * CreditUpdateProtocolResponse.
 */
package dop

import br.com.nornetro.credit.entity.api.request.CreditUpdateProtocolRequest
import br.com.nornetro.credit.entity.api.response.CreditUpdateProtocolResponse

interface CreditUpdateProtocolApi {

    fun updateProtocol(
        value: String,
        body: CreditUpdateProtocolRequest
    ): CreditUpdateProtocolResponse
}
