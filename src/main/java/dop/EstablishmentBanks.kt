package dop

import br.com.nornetro.network.errors.Error
import br.com.nornetro.positiveconfirmation.entity.api.response.EstablishmentBanksResponseItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/** The establishment's banks, as EstablishmentBanksRepository fetches them. */
interface EstablishmentBanksDataSource {
    fun fetchEstablishmentBanks(): Deferred<ApiResult<List<EstablishmentBanksResponseItem>>>
}

// The banks service under the name that EstablishmentBanksRepository gives it, and its call.
typealias EstablishmentBanksApi = BanksService

fun BanksService.getEstablishmentBanks(): List<EstablishmentBanksResponseItem> = banks().parse()

/** Runs a blocking call off the main thread: its value, or the Error that it threw. */
object CoroutineUtils {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun <T> runAsync(call: () -> T): Deferred<ApiResult<T>> = scope.async {
        try {
            ApiResult.Success(call())
        } catch (error: Error) {
            ApiResult.Failure(error)
        }
    }
}
