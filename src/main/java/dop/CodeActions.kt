/*
 * Declares parts that handle and request codes and hold a Boolean state; the Defaults helpers
 * reach only codeRequester and stateHolder, never handleCode, requestCode or updateState.
 */
package dop

interface CodeActions {

    fun codeHandler(): CodeHandler

    fun handleCode(code: String)

    fun codeRequester(): CodeRequester

    fun requestCode(code: String)

    fun stateHolder(): StateHolder<ValueState<Boolean>>

    fun updateState(code: String)

    // Shared implementations; each one starts its work on the background launcher.
    object Defaults {

        @JvmStatic
        fun launchWith(receiver: CodeActions, productId: String) {
            BackgroundLauncher.launch {
                requestLauncher(receiver, productId)
            }
        }

        @JvmStatic
        fun launchAwait(receiver: CodeActions, productId: String) {
            BackgroundLauncher.launch {
                receiver.codeRequester().requestAsync(productId).await()
            }
        }

        @JvmStatic
        fun launchEffectuation(receiver: CodeActions, productId: String) {
            BackgroundLauncher.launch {
                effectuationLauncher(receiver, productId)
            }
        }

        // The value from requestAsync is dropped, so unlike launchAwait the launched block returns
        // without waiting.
        private fun requestLauncher(receiver: CodeActions, productId: String) {
            receiver.codeRequester().requestAsync(productId)
        }

        private fun effectuationLauncher(receiver: CodeActions, productId: String) {
            // The cast throws unless the holder also implements ValueSource; each value it then
            // delivers is written back through stateHolder().
            EffectuationLambda(receiver)(receiver.stateHolder() as ValueSource<Boolean>)
        }
    }
}
