/*
 * Lambda classes for the services-menu refresh: ServiceMenuLoad fetches online and turns the
 * answer into a RequestResult. ServiceMenuUpdate awaits the repository's load and passes the
 * result through ResponseScope, which calls its handler only on success.
 * ServiceMenuResponseHandler saves the response when its version differs.
 */
package dop

import br.com.nornetro.entity.servicesmenu.response.ServiceCategoriesResponse
import br.com.nornetro.network.errors.Error as NetworkError
import kotlinx.coroutines.CoroutineScope
import repository.RequestFailure
import repository.RequestResult
import repository.RequestSuccess

/** Fetches the services menu from the backend (ServiceMenuRepository.loadServiceCategories). */
internal class ServiceMenuLoad(
    private val repository: ServiceMenuRepository
) : suspend (CoroutineScope) -> RequestResult<ServiceCategoriesResponse> {

    override suspend fun invoke(scope: CoroutineScope): RequestResult<ServiceCategoriesResponse> =
        try {
            val response = repository.servicesMenuProvider.getServicesCategoriesOnline()
            // A null answer becomes a failure carrying NetworkError(Bank.Creator), so callers see
            // RequestSuccess only with a non-null response.
            if (response == null) RequestFailure(NetworkError(Bank.Creator)) else RequestSuccess(response)
        } catch (error: NetworkError) {
            RequestFailure(error)
        }
}

/** Fetches the services menu and hands the outcome to [ServiceMenuResultLambda] (ServiceMenuRepository.updateServiceMenu). */
internal class ServiceMenuUpdate(
    private val repository: ServiceMenuRepository,
    private val id: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = repository.loadServiceCategories().await()
        ServiceMenuResultLambda(id, repository).invoke(ResponseScope(result))
    }
}

/** A request's outcome, handed to the handler given to [onResponse] when it succeeded. */
class ResponseScope<T>(private val result: RequestResult<T>) {
    fun onResponse(handler: (T) -> Unit) {
        // A failure result drops out silently: the handler never runs and nothing is saved.
        if (result is RequestSuccess) handler(result.value())
    }
}

/** Saves a fetched services menu whose version differs from [id], the version held now. */
internal class ServiceMenuResponseHandler(
    private val id: Int,
    private val repository: ServiceMenuRepository
) : (ServiceCategoriesResponse) -> Unit {

    override fun invoke(response: ServiceCategoriesResponse) {
        // Equal versions mean the held menu is current, so nothing is written; e.g. id 4 with
        // version 5 saves, 4 with 4 doesn't.
        if (response.version != id) {
            repository.servicesMenuProvider.saveServiceCategories(response)
        }
    }
}
