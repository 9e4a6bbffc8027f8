/*
 * Ties a Koin scope to a ViewModel's lifetime: when the ViewModel is cleared, an open scope is
 * closed and the reference is dropped.
 */
package crypto

import androidx.lifecycle.ViewModel
import org.koin.core.logger.Level

class ScopeHolder : ViewModel() {

    var scope: Scope? = null

    override fun onCleared() {
        super.onCleared()
        scope?.let {
            // A scope that is already closed is not closed again.
            if (!it.closed) {
                val logger = it.logger
                val message = "Closing scope $it"
                if (logger.level <= Level.DEBUG) {
                    logger.log(Level.DEBUG, message)
                }
                PlatformTools.withLock(it) { it.close() }
            }
        }
        scope = null
    }
}
