/*
 * Starts a suspending block as a Deferred in a new CoroutineScope, built from the context that
 * DispatcherContexts maps to the given dispatcher type.
 */
package dop

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal object AsyncBlock : (DispatcherType, suspend CoroutineScope.() -> Any?) -> Deferred<Any?> {

    override fun invoke(dispatcher: DispatcherType, block: suspend CoroutineScope.() -> Any?): Deferred<Any?> = startAsync(dispatcher, block)

    private fun startAsync(dispatcher: DispatcherType, block: suspend CoroutineScope.() -> Any?): Deferred<Any?> {
        // A scope is built on each call, and the block's return value becomes the Deferred's
        // result.
        return CoroutineScope(DispatcherContexts.contextOf(dispatcher)).async(block = block)
    }
}
