/*
 * Contract for a mutable holder of a chosen Pix key and its points of sale.
 */
package dop

import br.com.nornetro.entity.api.response.PixKeyResponse
import br.com.nornetro.entity.api.response.PixPointOfSalesResponse

/** The Pix key and the points of sale chosen for it. */
interface PixSelection {
    /**
     * Both properties are non-null vars, so an implementer must always hold a value for each.
     */
    var pixKey: PixKeyResponse
    var pointOfSales: PixPointOfSalesResponse
}
