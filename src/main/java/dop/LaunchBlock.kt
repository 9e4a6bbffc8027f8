/*
 * Starts a coroutine in a new CoroutineScope, built from the context that DispatcherContexts gives
 * for the dispatcher type, and returns nothing.
 */
package dop

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal object LaunchBlock : (DispatcherType, suspend CoroutineScope.() -> Unit) -> Unit {

    override fun invoke(dispatcher: DispatcherType, block: suspend CoroutineScope.() -> Unit) {
        startLaunch(dispatcher, block)
    }

    private fun startLaunch(dispatcher: DispatcherType, block: suspend CoroutineScope.() -> Unit) {
        CoroutineScope(DispatcherContexts.contextOf(dispatcher)).launch(block = block)
    }
}
