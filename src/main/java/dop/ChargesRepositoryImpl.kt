/*
 * Serves charge data as Deferred ApiResult values by wrapping provider calls in
 * AsyncRunner.runAsync. Two ChargesApiProvider instances are injected, and each fetch method picks
 * one. Both grouped-charge queries use the no-cache provider, while adjustment types go through
 * the one-day-cache provider.
 */
package dop

import br.com.nornetro.entity.api.response.AdjustmentTypeResponse
import br.com.nornetro.entity.api.response.GroupedChargesResponse
import br.com.nornetro.entity.receivables.MapWithDefaultValue
import br.com.nornetro.provider.api.ChargesApiProvider

import java.util.Date

import kotlinx.coroutines.Deferred

class ChargesRepositoryImpl (noCacheChargesProviderFl2: ChargesApiProvider,
                            oneDayCacheChargesProviderFl2: ChargesApiProvider
) : ChargesRepository {

    /**
     * Used for both grouped-charge queries, so their results are fetched through this provider on
     * every call.
     */
    private val noCacheChargesProvider: ChargesApiProvider = noCacheChargesProviderFl2
    /**
     * Used only by fetchAdjustmentTypes.
     */
    private val oneDayCacheChargesProvider: ChargesApiProvider = oneDayCacheChargesProviderFl2

    override fun fetchGroupedCharges(
        clearingDate: Date,
        chargeDate: Date
    ): Deferred<ApiResult<List<GroupedChargesResponse>>> {
        // The provider call runs inside the block passed to AsyncRunner.runAsync, and the caller
        // receives the Deferred to await for the ApiResult.
        return AsyncRunner.runAsync {
            noCacheProvider().getGroupedCharges(clearingDate, chargeDate)
        }
    }

    override fun fetchGroupedChargesByPeriod(
        initialDate: Date,
        finalDate: Date
    ): Deferred<ApiResult<List<GroupedChargesResponse>>> {
        return AsyncRunner.runAsync {
            noCacheProvider().getGroupedChargesByPeriod(initialDate, finalDate)
        }
    }

    /**
     * Results are keyed by Int in a MapWithDefaultValue, as returned by the provider for the given
     * group.
     */
    override fun fetchAdjustmentTypes(adjustmentsGroup: String): Deferred<ApiResult<MapWithDefaultValue<Int, AdjustmentTypeResponse>>> {
        return AsyncRunner.runAsync {
            oneDayCacheProvider().getAdjustmentTypes(adjustmentsGroup)
        }
    }

    /**
     * Both accessors return the injected instances unchanged.
     */
    private fun noCacheProvider() = noCacheChargesProvider
    private fun oneDayCacheProvider() = oneDayCacheChargesProvider
}
