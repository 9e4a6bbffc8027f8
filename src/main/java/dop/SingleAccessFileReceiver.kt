/*
 * Each companion function forwards to the receiver's own method of the same name, so Java code
 * calls it as a static function with the receiver as the first argument; the order of the steps
 * rests with the callers.
 */
package dop

/**
 * A screen that opens a file through a single-access link: it asks for the link's hash, keeps it,
 * then receives the file. The decompiled callbacks ([CashDateNavigationHandler] and the two
 * handlers it registers) reach its steps through the companion.
 */
interface SingleAccessFileReceiver {
    fun receiveFile()

    fun applySingleAccessHash(hash: String)

    fun handleHashSuccess()

    fun updateAfterHashSuccess()

    fun completeHashSuccess()

    /**
     * Takes no argument, so no cause of the failure reaches the receiver through this call.
     */
    fun handleHashFailure()

    companion object {
        @JvmStatic
        fun applySingleAccessHash(receiver: SingleAccessFileReceiver, hash: String) = receiver.applySingleAccessHash(hash)

        @JvmStatic
        fun handleHashSuccess(receiver: SingleAccessFileReceiver) = receiver.handleHashSuccess()

        @JvmStatic
        fun updateAfterHashSuccess(receiver: SingleAccessFileReceiver) = receiver.updateAfterHashSuccess()

        @JvmStatic
        fun completeHashSuccess(receiver: SingleAccessFileReceiver) = receiver.completeHashSuccess()

        @JvmStatic
        fun handleHashFailure(receiver: SingleAccessFileReceiver) = receiver.handleHashFailure()
    }
}
