/*
 * Base for DAOs that launch coroutines on themselves, starting on the main dispatcher and
 * switching to IO through the shared constant.
 */
package itau.com.avimessenger.feature.base

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

abstract class BaseDao : CoroutineScope {

    companion object {
        val IO: CoroutineDispatcher = Dispatchers.IO
    }

    /**
     * A SupervisorJob, so one failed coroutine does not cancel the others.
     */
    private val daoJob: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext = Dispatchers.Main + daoJob
}
