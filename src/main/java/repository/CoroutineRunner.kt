/*
 * Every runAsync builds a new CoroutineScope on Dispatchers.IO and starts the block there at once.
 * No Job is kept, so nothing here cancels it.
 */
package repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Runs a repository's blocking API work off the caller's thread; the caller awaits the Deferred. */
object CoroutineRunner {
    /**
     * A failure in the block stays in the Deferred and is thrown when the caller awaits it.
     */
    fun <T> runAsync(block: suspend CoroutineScope.() -> T): Deferred<T> =
        CoroutineScope(Dispatchers.IO).async(block = block)
}
