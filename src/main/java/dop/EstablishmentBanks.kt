/*
 * Fetches an establishment's banks. getEstablishmentBanks parses the response of
 * BanksService.banks() into a list. CoroutineUtils.runAsync wraps such a call into a Deferred
 * ApiResult by handing it to CoroutineRunner.
 */
package dop

import br.com.nornetro.positiveconfirmation.entity.api.response.EstablishmentBanksResponseItem
import kotlinx.coroutines.Deferred

/** The establishment's banks, as EstablishmentBanksRepository fetches them. */
interface EstablishmentBanksDataSource {
    fun fetchEstablishmentBanks(): Deferred<ApiResult<List<EstablishmentBanksResponseItem>>>
}

// The banks service under the name that EstablishmentBanksRepository gives it, and its call.
typealias EstablishmentBanksApi = BanksService

fun BanksService.getEstablishmentBanks(): List<EstablishmentBanksResponseItem> = banks().parse()

/** Runs a blocking call off the main thread: its value, or the Error that it threw ([CoroutineRunner.runAsync]). */
object CoroutineUtils {
    fun <T> runAsync(call: () -> T): Deferred<ApiResult<T>> = CoroutineRunner.runAsync { call() }
}
