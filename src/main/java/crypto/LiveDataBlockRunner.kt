/*
 * Holds what a CoroutineBlockLiveData needs to run its block: the scope, the timeout, a completion
 * callback and the jobs in flight.
 */
package crypto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LiveDataBlockRunner<T>(
    internal val context: CoroutineBlockLiveData<T>,
    internal val block: suspend LiveDataScope<T>.() -> Unit,
    internal val timeoutMillis: Long,
    internal val scope: CoroutineScope,
    internal val onDone: () -> Unit
) {
    internal var runningJob: Job? = null

    /**
     * ClearJobLambda cancels this job and resets it to null once the timeout passes with no active
     * observers.
     */
    internal var cancellationJob: Job? = null
}
