/*
 * Declares the payment lookups for an establishment, such as expected values, content,
 * anticipation, cash back, grouped charges, daily and grouped payments. Each call returns a
 * Deferred, so a coroutine starts the request and later awaits an ApiResult wrapping the parsed
 * response.
 */
package crypto

import br.com.nornetro.entity.api.response.CashBackResponse
import br.com.nornetro.entity.api.response.ContentResponse
import br.com.nornetro.entity.api.response.GroupedChargesResponse
import br.com.nornetro.entity.api.response.GroupedPaymentResponse
import br.com.nornetro.entity.api.response.PaymentAnticipationResponse
import br.com.nornetro.entity.api.response.PaymentContentResponse
import br.com.nornetro.entity.api.response.PaymentContentV2Response
import br.com.nornetro.entity.api.response.PaymentDailyResponse
import br.com.nornetro.entity.api.response.PaymentExpectedValueResponse
import java.util.Date
import kotlinx.coroutines.Deferred

interface PaymentService {

    fun fetchExpectedValue(establishmentId: Int, token: String): Deferred<ApiResult<PaymentExpectedValueResponse>>

    /**
     * The date range is passed as plain strings, so callers must format startDate and endDate
     * before calling.
     */
    fun fetchContent(establishmentId: Int, token: String, startDate: String, endDate: String): Deferred<ApiResult<PaymentContentResponse>>

    fun fetchContentV2(establishmentId: Int, token: String, termId: String): Deferred<ApiResult<PaymentContentV2Response>>

    fun fetchAnticipation(establishmentId: Int, token: String): Deferred<ApiResult<PaymentAnticipationResponse>>

    /**
     * Cash back and grouped charges arrive as lists, so an establishment may yield several entries
     * or none.
     */
    fun fetchCashBack(establishmentId: Int, token: String): Deferred<ApiResult<List<CashBackResponse>>>

    fun fetchGroupedCharges(establishmentId: Int, token: String): Deferred<ApiResult<List<GroupedChargesResponse>>>

    /**
     * Token defaults to null, so callers may leave it out and let the implementation decide how to
     * authenticate.
     */
    fun fetchDaily(date: Date, token: String? = null): Deferred<ApiResult<ContentResponse<PaymentDailyResponse>>>

    /**
     * Every filter after the date range is optional and defaults to null, so a call with only the
     * two dates is valid.
     */
    fun fetchGroupedPayments(initialDate: Date, finalDate: Date, token: String? = null,
                             adquirente: String? = null, establishmentsId: String? = null): Deferred<ApiResult<List<GroupedPaymentResponse>>>

}
