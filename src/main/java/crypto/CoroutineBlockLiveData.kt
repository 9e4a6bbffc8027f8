/*
 * Observers drive the block's jobs. onActive cancels any pending stop and starts the runner's job
 * if none runs, and onInactive schedules a stop job only when none is pending. Both jobs run in
 * one scope on the main thread, and the runner holds them as the state the two callbacks share.
 * Once the runner reports completion through its callback, blockRunner is null and later activity
 * changes do nothing.
 */
package crypto

import androidx.lifecycle.MediatorLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Live data whose values a suspending block emits: the block starts when the live data gets an
 * observer and is stopped [timeoutInMs] after the last observer has gone.
 */
class CoroutineBlockLiveData<T>(
    context: CoroutineContext,
    timeoutInMs: Long,
    block: suspend LiveDataScope<T>.() -> Unit
) : MediatorLiveData<T>() {

    /**
     * The SupervisorJob is parented to the context's Job, if any: cancelling that job cancels this
     * scope, while one failed child does not cancel its siblings.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + context + SupervisorJob(context[Job]))
    private var blockRunner: LiveDataBlockRunner<T>? =
        LiveDataBlockRunner(this, block, timeoutInMs, scope) { blockRunner = null }

    /**
     * Runs before each emitted value is set. Values come only from the block here (no other
     * source is ever added), so there is no earlier source to let go of.
     */
    fun prepare() = Unit

    override fun onActive() {
        super.onActive()
        val runner = blockRunner ?: return
        runner.cancellationJob?.cancel()
        runner.cancellationJob = null
        if (runner.runningJob == null) {
            runner.runningJob = scope.launch { with(RunBlockLambda(runner)) { invoke() } }
        }
    }

    override fun onInactive() {
        super.onInactive()
        val runner = blockRunner ?: return
        if (runner.cancellationJob == null) {
            runner.cancellationJob = scope.launch { with(ClearJobLambda(runner)) { invoke() } }
        }
    }
}
