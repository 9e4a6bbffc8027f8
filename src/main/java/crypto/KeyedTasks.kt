/*
 * Declares three asynchronous operations keyed by a string, each returning a Deferred
 * OperationResult.
 */
package crypto

import kotlinx.coroutines.Deferred

interface KeyedTasks {
    fun prepare(key: String): Deferred<OperationResult<Unit>>
    fun verify(key: String): Deferred<OperationResult<Boolean>>
    fun release(key: String): Deferred<OperationResult<Unit>>
}
