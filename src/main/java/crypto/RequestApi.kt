/*
 * Declares one call that takes RequestParams and returns a Deferred ResultWrapper with no payload.
 */
package crypto

import kotlinx.coroutines.Deferred

interface RequestApi {
    fun request(gravameIndicator: RequestParams): Deferred<ResultWrapper<Unit>>
}
