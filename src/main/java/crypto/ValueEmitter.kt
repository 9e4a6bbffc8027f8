/*
 * Emits values into a ValueHolder on the main thread: each emit switches to the given context plus
 * Dispatchers.Main.immediate, calls prepare, then sets the value.
 */
package crypto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class ValueEmitter<T>(
    internal var holder: ValueHolder<T>,
    context: CoroutineContext
) : ValueScope<T> {
    private val dispatcher = context + Dispatchers.Main.immediate

    override suspend fun emit(value: T) = withContext(dispatcher) {
        holder.prepare()
        holder.value = value
    }
}
