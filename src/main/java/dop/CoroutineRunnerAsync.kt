/*
 * Runs a block on a new IO-dispatcher scope and wraps its value, or a thrown network Error, in an
 * ApiResult that the caller awaits.
 */
package dop

import br.com.nornetro.network.errors.Error
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Runs a data source's blocking call on the IO dispatcher and hands its outcome back as an [ApiResult]. */
fun <T> CoroutineRunner.Companion.runAsync(block: suspend CoroutineScope.() -> T): Deferred<ApiResult<T>> =
    CoroutineScope(Dispatchers.IO).async {
        // Only Error is turned into a Failure; any other throwable leaves the Deferred failed and
        // is rethrown by await.
        try {
            ApiResult.Success(block())
        } catch (error: Error) {
            ApiResult.Failure(error)
        }
    }
