/*
 * Sets out the owners flow. A service fetches owners for an id and reports to an
 * OwnersResponseHandler, which converts them with OwnerRepositoryImpl.toOwnerItems and passes one
 * OwnersResult to the callback. OwnersResults.fromLocal wraps items already on the device the same
 * way, without converting them.
 */
package dop

import br.com.nornetro.entity.api.response.Owner

/** An establishment's owners, loaded into a callback when the owners list is on ([OwnerRepositoryImpl]). */
interface OwnerRepository {
    fun loadOwners(ownersCallback: OwnersCallback)

    fun isEnabled(): Boolean
}

/** Fetches the owners of a session's establishment and hands them to the handler. */
interface OwnerService {
    fun fetchOwners(id: String, handler: OwnersResponseHandler)
}

/** Hands the owners that the service fetched to the repository's callback, as owner items. */
class OwnersResponseHandler(repository: OwnerRepositoryImpl, private val callback: OwnersCallback) {
    fun onOwners(owners: List<Owner>) = callback.onOwnersLoaded(OwnersResult(OwnerRepositoryImpl.toOwnerItems(owners)))
}

/** The owners kept on the device, as a result. */
object OwnersResults {
    @JvmStatic
    fun fromLocal(owners: Array<OwnerItem>): OwnersResult = OwnersResult(owners)
}

/** The delegate of a repository; named only as a type by [OwnerRepositoryImpl]. */
interface RepositoryDelegate

class DefaultRepositoryDelegate : RepositoryDelegate
