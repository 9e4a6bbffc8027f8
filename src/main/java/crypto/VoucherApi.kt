/*
 * Declares one call returning a Deferred that completes with an ApiResult wrapping a Voucher list.
 */
package crypto

import br.com.nornetro.salessimulation.entity.response.Voucher
import kotlinx.coroutines.Deferred

interface VoucherApi {
    fun fetchVouchers(): Deferred<ApiResult<List<Voucher>>>
}
