/*
 * An observable value that runs a suspending block while it has active observers and schedules its
 * cancellation when it has none. The init builds a TimeoutBlockRunner on a scope made of
 * Dispatchers.Main.immediate, the given context and a SupervisorJob. onActive drops any pending
 * cancellation and starts the block if it isn't running, and onInactive launches the cancellation
 * task. The runner's completion callback clears blockRunner, after which both hooks do nothing.
 */
package dop

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class TimeoutLiveData<T>(
    context: CoroutineContext = EmptyCoroutineContext,
    timeoutInMs: Long = 5000L,
    block: suspend BlockScope<T>.() -> Unit,
) : ObservableValue<T>() {
    private var source: SourceHandle? = null
    private var blockRunner: TimeoutBlockRunner<T>? = null

    init {
        // The caller's Job is the parent, so cancelling it cancels the block, while the supervisor
        // keeps one failing child from cancelling its siblings.
        val supervisorJob = SupervisorJob(context[Job])
        val viewModelScope = CoroutineScope(Dispatchers.Main.immediate + context + supervisorJob)

        blockRunner = TimeoutBlockRunner(
            this,
            block,
            timeoutInMs,
            viewModelScope,
        ) {
            blockRunner = null
        }
    }

    suspend fun releaseSource() {
        source?.release()
        source = null
    }

    override fun onActive() {
        super.onActive()
        val runner = blockRunner
        if (runner != null) {
            runner.cancellationJob?.cancel()
            runner.cancellationJob = null
            // Checking runningJob stops a second activation from launching the block again while a
            // run already exists.
            if (runner.runningJob == null) {
                runner.runningJob = runner.scope.launch(
                    block = RunBlockTask(runner, null) as (suspend CoroutineScope.() -> Unit)
                )
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        val runner = blockRunner
        if (runner != null) {
            // onActive must clear a pending cancellation before another can be scheduled, so two
            // onInactive calls in a row throw.
            if (runner.cancellationJob != null) {
                throw IllegalStateException("Cancel call cannot happen without a maybeRun")
            }
            runner.cancellationJob = runner.scope.launch(
                Dispatchers.Main.immediate,
                block = CancelBlockTask(runner, null) as (suspend CoroutineScope.() -> Unit)
            )
        }
    }
}
