/*
 * Wraps the payments, charges, cash back and blocks providers in small services. Each service
 * method starts one provider call through `CoroutineRunner.runAsync` and returns its `Deferred`
 * `ApiResult` at once, and callers await it for the outcome. Dates are turned into the API's text
 * form with `apiDate` before the call, and grouping values come from `PaymentGroupings`.
 * `SalesRepository` only holds the five services. Its companion and the `BinderQueries` and
 * `ConnectionQueries` objects expose them, and the default-argument forms, as static calls.
 */
package dop

import br.com.nornetro.entity.api.response.BlocksDetailsResponse
import br.com.nornetro.entity.api.response.CashBackResponse
import br.com.nornetro.entity.api.response.ChargeDetailsResponse
import br.com.nornetro.entity.api.response.ContentResponse
import br.com.nornetro.entity.api.response.GroupedChargesResponse
import br.com.nornetro.entity.api.response.GroupedPaymentResponse
import br.com.nornetro.entity.api.response.PaymentAnticipationResponse
import br.com.nornetro.entity.api.response.PaymentDailyResponse
import br.com.nornetro.entity.api.response.PaymentExpectedValueResponse
import br.com.nornetro.provider.api.BlocksApiProvider
import br.com.nornetro.provider.api.CashBackApiProvider
import br.com.nornetro.provider.api.ChargesApiProvider
import br.com.nornetro.provider.api.PaymentsApiProvider
import java.util.Date
import kotlinx.coroutines.Deferred

/**
 * The received payments' data: each service runs one provider call off the main thread and hands
 * back its [ApiResult]. The decompiled lambdas ([BinderDeliver], [GatewayRecord], [BlocksDetailsLoad],
 * [PaymentLookupAction], ...) call these services by the field names below.
 */
class SalesRepository(
    internal val binder: PaymentService,
    internal val gateway: ChargesService,
    internal val channel: ReceivablesChannel,
    internal val session: CashBackService,
    internal val connection: BlocksService
) {
    /**
     * Static getters for three of the services; `gateway` and `connection` have none here.
     */
    companion object {
        @JvmStatic
        fun binderOf(repository: SalesRepository): PaymentService = repository.binder

        @JvmStatic
        fun channelOf(repository: SalesRepository): ReceivablesChannel = repository.channel

        @JvmStatic
        fun sessionOf(repository: SalesRepository): CashBackService = repository.session
    }
}

// The lambdas of the same repository name it by this name too.
typealias CallbackHolder = SalesRepository

/** The groupings that the API takes as query values; they are hidden in the tree, so each is its own name. */
object PaymentGroupings {
    /**
     * Sent as the grouping argument: `CHARGES` by the payment and charges queries, `CASHBACK` by
     * both cash back lookups, and `BLOCKS` by the blocks queries and as `BlocksService.open`'s
     * default.
     */
    const val CHARGES = "CHARGES"
    const val CASHBACK = "CASHBACK"
    const val BLOCKS = "BLOCKS"
}

/** A payment's values: expected value, anticipation, charges, cash back, the day's payments and their summary. */
class PaymentService(private val payments: PaymentsApiProvider) {
    /**
     * This service keeps no cache, so two calls with the same `pv` and `paymentId` start two
     * provider requests.
     */
    fun deliver(pv: Int, paymentId: String): Deferred<ApiResult<PaymentExpectedValueResponse>> =
        CoroutineRunner.runAsync { payments.getPaymentExpectedValue(pv, paymentId) }

    fun post(pv: Int, paymentId: String): Deferred<ApiResult<PaymentAnticipationResponse>> =
        CoroutineRunner.runAsync { payments.getPaymentAnticipation(pv, paymentId) }

    fun reply(pv: Int, paymentId: String): Deferred<ApiResult<List<GroupedChargesResponse>>> =
        CoroutineRunner.runAsync { payments.getPaymentCharges(pv, paymentId, PaymentGroupings.CHARGES) }

    fun postMessage(pv: Int, paymentId: String): Deferred<ApiResult<List<CashBackResponse>>> =
        CoroutineRunner.runAsync { payments.getPaymentCashBack(pv, paymentId, PaymentGroupings.CASHBACK) }

    fun replyAt(date: Date, pageKey: String? = null): Deferred<ApiResult<ContentResponse<PaymentDailyResponse>>> =
        CoroutineRunner.runAsync { payments.getPaymentDetail(date.apiDate(), pageKey) }

    /**
     * `types` is the only defaulted parameter, so a call that leaves it out must name `groupBy`,
     * as the companion does.
     */
    fun summarized(start: Date, end: Date, status: String?, types: String? = null, groupBy: String?):
        Deferred<ApiResult<List<GroupedPaymentResponse>>> =
        CoroutineRunner.runAsync { payments.getSummarized(start.apiDate(), end.apiDate(), status, types, groupBy) }

    /**
     * Example: a mask of 8 or 9 has `mask and 8` non-zero, so `types` is dropped and its default
     * null is sent. A mask of 0 or 4 passes `types` through.
     */
    companion object {
        /** [summarized] in the form with defaults that [PaymentLookupAction] calls: bit 8 of [mask] leaves [types] out. */
        @JvmStatic
        fun getAmountAvailableBySimulateId(
            service: PaymentService, start: Date, end: Date, status: String?, types: String?, groupBy: String?,
            mask: Int, marker: Any?
        ): Deferred<ApiResult<List<GroupedPaymentResponse>>> =
            if (mask and 8 != 0) service.summarized(start, end, status, groupBy = groupBy)
            else service.summarized(start, end, status, types, groupBy)
    }
}

/** [PaymentService.replyAt] with its default page, as [BinderDateLoad] calls it. */
object BinderQueries {
    /**
     * Forwards `pageKey` as given, so passing null is the same as relying on `replyAt`'s default.
     */
    @JvmStatic
    fun load(service: PaymentService, date: Date, pageKey: String?) = service.replyAt(date, pageKey)
}

/** The charges of a period, and of a day. */
class ChargesService(private val charges: ChargesApiProvider) {
    /**
     * Converts both ends of the period with `apiDate`, unlike `lookup`, which takes the day
     * already as text.
     */
    fun record(start: Date, end: Date): Deferred<ApiResult<List<GroupedChargesResponse>>> =
        CoroutineRunner.runAsync { charges.getSummarizedGrouped(start.apiDate(), end.apiDate(), listOf(PaymentGroupings.CHARGES)) }

    fun lookup(date: String): Deferred<ApiResult<ChargeDetailsResponse>> =
        CoroutineRunner.runAsync { charges.getChargesDetails(date) }
}

/** The cash back of a period: in detail, summarized, and of one payment. */
class CashBackService(private val cashBack: CashBackApiProvider, private val payments: PaymentsApiProvider) {
    fun record(start: Date, end: Date): Deferred<ApiResult<List<CashBackResponse>>> =
        CoroutineRunner.runAsync { cashBack.getCashBackDetailsValue(start.apiDate(), end.apiDate()) }

    fun recordBetween(start: Date, end: Date): Deferred<ApiResult<List<CashBackResponse>>> =
        CoroutineRunner.runAsync { cashBack.getCashBackSummarizedValue(start.apiDate(), end.apiDate()) }

    /**
     * Issues the same request as `recordBetween`, the summarized value, not the detailed one that
     * `record` asks for.
     */
    fun between(start: Date, end: Date): Deferred<ApiResult<List<CashBackResponse>>> = recordBetween(start, end)

    /**
     * Issues the same call as `PaymentService.postMessage`, on this service's own payments
     * provider.
     */
    fun postMessage(pv: Int, paymentId: String): Deferred<ApiResult<List<CashBackResponse>>> =
        CoroutineRunner.runAsync { payments.getPaymentCashBack(pv, paymentId, PaymentGroupings.CASHBACK) }
}

/** The blocks of a period, grouped, and of a day. */
class ReceivablesChannel(private val blocks: BlocksApiProvider) {
    /**
     * The return type is inferred from `runAsync`, here a `Deferred` of the blocks provider's
     * grouped result.
     */
    fun between(start: Date, end: Date) =
        CoroutineRunner.runAsync { blocks.getSummarizedGrouped(start.apiDate(), end.apiDate(), listOf(PaymentGroupings.BLOCKS)) }

    /**
     * Takes the date already as text, while `BlocksService.open` converts a `Date`; both send the
     * `BLOCKS` grouping.
     */
    fun notify(date: String) = CoroutineRunner.runAsync { blocks.getBlocksDetails(date, PaymentGroupings.BLOCKS) }
}

/** The blocks' details of a day. */
class BlocksService(private val blocks: BlocksApiProvider) {
    fun open(date: Date, groupBy: String = PaymentGroupings.BLOCKS): Deferred<ApiResult<BlocksDetailsResponse>> =
        CoroutineRunner.runAsync { blocks.getBlocksDetails(date.apiDate(), groupBy) }
}

/** [BlocksService.open] with its default grouping, as [ConnectionDateLoad] calls it. */
object ConnectionQueries {
    /**
     * A null `groupBy` falls back to `open`'s default, `BLOCKS`; any other value is passed on as
     * it is.
     */
    @JvmStatic
    fun load(service: BlocksService, date: Date, groupBy: String?) =
        if (groupBy == null) service.open(date) else service.open(date, groupBy)
}
