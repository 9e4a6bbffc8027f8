/*
 * Maps each dispatcher type to a coroutine context: launch to Main, async to IO, alternate to
 * Default. The when has no else branch, so every subtype of the sealed class must appear in it.
 */
package dop

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object DispatcherContexts {
    fun contextOf(dispatcher: DispatcherType): CoroutineContext = when (dispatcher) {
        LaunchContext -> Dispatchers.Main
        AsyncContext -> Dispatchers.IO
        AlternateContext -> Dispatchers.Default
    }
}
