/*
 * Wraps a response callback: when invoked with a response scope, it passes onResponse a
 * ServiceMenuResponseHandler that carries the menu id and the repository.
 */
package dop

import br.com.nornetro.entity.servicesmenu.response.ServiceCategoriesResponse

internal class ServiceMenuResultLambda(
    private val id: Int,
    private val repository: ServiceMenuRepository
) : (ResponseScope<ServiceCategoriesResponse>) -> Unit {

    override fun invoke(value: ResponseScope<ServiceCategoriesResponse>) {
        handle(value)
    }

    private fun handle(value: ResponseScope<ServiceCategoriesResponse>) {
        value.onResponse(ServiceMenuResponseHandler(id, repository))
    }
}
