/*
 * Declares the fetch and refresh contract, plus the two singleton objects that are passed as its
 * request and source arguments.
 */
package dop

/** What [RepositoryViewModel] fetches and refreshes its data through. */
interface Repository {
    fun fetch(request: DefaultRequest, source: DefaultSource)

    fun refresh(source: DefaultSource)
}

/** The request that [RepositoryViewModel] fetches with. */
object DefaultRequest

/** The source that [RepositoryViewModel] fetches and refreshes from. */
object DefaultSource
