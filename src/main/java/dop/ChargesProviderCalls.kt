/*
 * Adapts ChargesApiProvider to take Date parameters and return ApiResult outcomes, without
 * changing what the provider is asked for. Each extension turns its dates into strings through
 * apiDate and makes its provider call inside apiResult. Both grouped-charges functions make the
 * same getSummarizedGrouped call with an empty grouping list, so they differ only in their
 * parameter names.
 */
package dop

import br.com.nornetro.entity.api.response.AdjustmentTypeResponse
import br.com.nornetro.entity.api.response.GroupedChargesResponse
import br.com.nornetro.entity.receivables.MapWithDefaultValue
import br.com.nornetro.network.errors.Error
import br.com.nornetro.provider.api.ChargesApiProvider
import java.util.Date

// The charges provider's calls in the form that ChargesRepositoryImpl makes them: dates rather than
// the API's date strings, and the outcome as an ApiResult.

/** The date as the API's query parameters take it. */
internal fun Date.apiDate(): String = DateHelper.format(this, "yyyy-MM-dd")

/**
 * Only Error is caught; any other exception from the block still reaches the caller. Because the
 * function is inline, the block runs in the caller's frame.
 */
private inline fun <T> apiResult(block: () -> T): ApiResult<T> = try {
    ApiResult.Success(block())
} catch (error: Error) {
    ApiResult.Failure(error)
}

/** The charges of the days from [clearingDate] to [chargeDate], grouped by the provider's default grouping. */
fun ChargesApiProvider.getGroupedCharges(clearingDate: Date, chargeDate: Date): ApiResult<List<GroupedChargesResponse>> =
    apiResult { getSummarizedGrouped(clearingDate.apiDate(), chargeDate.apiDate(), emptyList()) }

/** The charges from [initialDate] to [finalDate]. */
fun ChargesApiProvider.getGroupedChargesByPeriod(initialDate: Date, finalDate: Date): ApiResult<List<GroupedChargesResponse>> =
    apiResult { getSummarizedGrouped(initialDate.apiDate(), finalDate.apiDate(), emptyList()) }

/** The adjustment types by code; an unknown code reads as an empty type. The tree shows no use of the group. */
fun ChargesApiProvider.getAdjustmentTypes(adjustmentsGroup: String): ApiResult<MapWithDefaultValue<Int, AdjustmentTypeResponse>> =
    apiResult {
        // associateBy keeps the last response when two share a code. The map then returns the
        // empty AdjustmentTypeResponse for any code it lacks.
        MapWithDefaultValue(getAdjustmentTypes().associateBy { it.code }, AdjustmentTypeResponse())
    }
