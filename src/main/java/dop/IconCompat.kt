/*
 * Declares the source that the receivables and bank-code use cases share. Two methods start work
 * and hand back a Deferred RequestResult to await. Two accessors return the ReceivablesService,
 * whose calls yield a Call, and the BankCodeSource. The companion turns a Call into its value
 * through ResponseUnwrapper.unwrap and repeats the accessors as static methods.
 */
package dop

import br.com.nornetro.entity.api.request.ReceivablesParamsRequest
import br.com.nornetro.entity.api.response.BanksCodeResponse
import br.com.nornetro.entity.receivables.MapWithDefaultValue
import common.ResponseUnwrapper
import kotlinx.coroutines.Deferred
import repository.RequestResult

/**
 * The receivables and bank-code fetcher that [AwaitReceivables], [AwaitReceivablesCount],
 * [FetchReceivablesCount], [FetchReceivablesSummary] and [AwaitBanksCode] run: each asks it for a
 * deferred result or for one of its services.
 */
interface IconCompat {
    fun receivablesAsync(request: ReceivablesParamsRequest): Deferred<RequestResult<ReceivablesResponse>>

    fun receivablesCountAsync(request: ReceivablesParamsRequest): Deferred<RequestResult<PixEligibleStatusResponse>>

    fun receivablesService(): ReceivablesService

    fun bankDataSource(): BankCodeSource

    /** The receivables calls, each answered with a [Call] that [execute] runs. */
    interface ReceivablesService {
        fun getReceivablesCount(request: ReceivablesParamsRequest): Call<PixEligibleStatusResponse>

        fun getReceivablesSummaryV3(request: ReceivablesParamsRequest): Call<List<PixEligibleStatusResponse.Situation>>
    }

    /** The bank codes, keyed by number, with a default for an unknown one. */
    interface BankCodeSource {
        fun getBanksCodeAsync(defaultName: String): Deferred<RequestResult<MapWithDefaultValue<Int, BanksCodeResponse>>>
    }

    companion object {
        /**
         * Nothing wraps unwrap, so whatever it throws for a failed call reaches the caller of
         * execute.
         */
        @JvmStatic
        fun <T> execute(call: Call<T>): T = ResponseUnwrapper.unwrap(call)

        @JvmStatic
        fun receivablesService(compat: IconCompat): ReceivablesService = compat.receivablesService()

        @JvmStatic
        fun bankDataSource(compat: IconCompat): BankCodeSource = compat.bankDataSource()
    }
}
