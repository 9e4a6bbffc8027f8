package crypto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ClearJobLambda<T>(
    private val blockRunner: LiveDataBlockRunner<T>
) {
    operator suspend fun CoroutineScope.invoke() {
        delay(blockRunner.timeoutMillis)
        // the job is only dropped if nothing observes the live data after the timeout
        if (!blockRunner.context.hasActiveObservers()) {
            blockRunner.cancellationJob?.cancel()
            blockRunner.cancellationJob = null
        }
    }
}
