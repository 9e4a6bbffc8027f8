/*
 * Fetches service categories through the repository's provider and maps them into a
 * ServiceMenuData that carries the response version. It reports the outcome as a RequestSuccess or
 * a RequestFailure.
 */
package dop

import repository.RequestResult

import br.com.nornetro.entity.servicesmenu.ServiceMenuData
import br.com.nornetro.entity.servicesmenu.response.ServiceCategoriesResponse
import br.com.nornetro.network.errors.Error as NetworkError
import kotlinx.coroutines.CoroutineScope

internal class ServiceMenuLoader(
    private val repository: ServiceMenuRepository,
) : suspend (CoroutineScope) -> RequestResult<ServiceMenuData> {

    override suspend fun invoke(scope: CoroutineScope): RequestResult<ServiceMenuData> {
        return try {
            // A null provider response is replaced by a default-constructed
            // ServiceCategoriesResponse, so a missing body still produces a success.
            val serviceCategories = repository.servicesMenuProvider.getServiceCategories() ?: ServiceCategoriesResponse()
            val serviceMenuData =
                ServiceMenuData(
                    serviceCategories.version,
                    repository.mapCategories(
                        serviceCategories
                    ),
                )
            RequestSuccess(serviceMenuData)
        } catch (error: NetworkError) {
            RequestFailure(error)
        }
    }
}
