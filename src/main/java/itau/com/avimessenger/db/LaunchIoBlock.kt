/*
 * Pairs a wrapper action with its wrapper and applies the action to that wrapper when invoked.
 */
package itau.com.avimessenger.db

import kotlinx.coroutines.CoroutineScope

internal class LaunchIoBlock(
        private val function: (MessengerDbWrapper) -> Unit,
        private val wrapper: MessengerDbWrapper
) {
    suspend fun invoke(scope: CoroutineScope) {

        function(wrapper)
    }
}
