/*
 * Routes one Outcome to callbacks registered before dispatch(). A success value goes to the event
 * listener; an error goes through the added handlers in order and falls to the ErrorHandler when
 * none claims it; the completion callback runs last in both cases. Nothing is cleared after
 * dispatch, so calling it again repeats the whole routing with the same callbacks.
 */
package crypto

class OutcomeDispatcher<T>(
    private val source: Outcome<out T>,
    private val rate: ErrorHandler
) {
    companion object {
        private var keyInts: IntArray = IntArray(0)
    }

    /**
     * With no listener set, the safe call skips both invoke and its argument, so the success value
     * is not even read.
     */
    private var onEvent: ((T) -> Unit)? = null
    private var completion: (() -> Unit)? = null
    /**
     * Handlers run in the order added; adding the same function twice makes it run twice.
     */
    private val listeners: MutableList<(ErrorOutcome, () -> Unit) -> Unit> = ArrayList()

    /**
     * Replaces any earlier listener; only the last one set is called.
     */
    fun setListener(onEvent: (T) -> Unit) {
        this.onEvent = onEvent
    }

    /**
     * Each handler gets the error and a claim callback; calling that callback is the only way to
     * mark the error handled.
     */
    fun addHandler(function: (ErrorOutcome, () -> Unit) -> Unit) {
        listeners.add(function)
    }

    /**
     * Replaces any earlier completion; only the last one set runs.
     */
    fun setCompletion(callback: () -> Unit) {
        completion = callback
    }

    // Handlers run in order until one of them calls its callback; if none does, the fallback handler gets the outcome
    fun dispatch() {
        val src = source

        if (src is SuccessOutcome) {
            onEvent?.invoke(src.value())
        } else if (src is ErrorOutcome) {
            // Only its null check matters: it records whether any handler claimed the error.
            var handledBy: ((ErrorOutcome, () -> Unit) -> Unit)? = null

            for (handler in listeners) {
                // A handler claims the error only by calling the callback before it returns; a
                // later call, from a posted task or another thread, sets a flag that is no longer
                // read, and the loop has already moved on.
                var handled = false
                handler(src) {
                    handled = true
                }
                // The first claimant stops the loop, so later handlers never see that error.
                if (handled) {
                    handledBy = handler
                    break
                }
            }

            // Reached when no handler was added or every one returned without calling its
            // callback; e.g. two handlers that both ignore the callback both run, then
            // rate.handleError gets the error.
            if (handledBy == null) {
                rate.handleError(src)
            }
        }

        // Runs after either branch, and is the only callback an outcome that is neither success
        // nor error reaches; an exception thrown by a listener or handler skips it, as nothing
        // here catches it.
        completion?.invoke()
    }

    // Decodes an obfuscated string with a 16-round Feistel network over the key table
    private fun decode(ints: IntArray, length: Int): String {
        synchronized(BlockCipher.lock) {
            val result = CharArray(ints.size shl 1)
            val chars = CharArray(4)
            val keys = keyInts.clone()
            BlockCipher.position = 0
            while (BlockCipher.position < ints.size) {
                chars[0] = (ints[BlockCipher.position] shr 16).toChar()
                chars[1] = ints[BlockCipher.position].toChar()
                chars[2] = (ints[BlockCipher.position + 1] shr 16).toChar()
                chars[3] = ints[BlockCipher.position + 1].toChar()
                BlockCipher.left = (chars[0].code shl 16) + chars[1].code
                BlockCipher.right = (chars[2].code shl 16) + chars[3].code
                BlockCipher.transformKeys(keys)
                for (i in 0 until 16) {
                    BlockCipher.left = BlockCipher.left xor keys[i]
                    BlockCipher.right =
                        BlockCipher.roundFunction(BlockCipher.left) xor BlockCipher.right
                    val transient1 = BlockCipher.left
                    BlockCipher.left = BlockCipher.right
                    BlockCipher.right = transient1
                }
                val transient2 = BlockCipher.left
                BlockCipher.left = BlockCipher.right
                BlockCipher.right = transient2
                BlockCipher.right =
                    BlockCipher.right xor keys[16]
                BlockCipher.left = BlockCipher.left xor keys[17]
                chars[0] = (BlockCipher.left ushr 16).toChar()
                chars[1] = BlockCipher.left.toChar()
                chars[2] = (BlockCipher.right ushr 16).toChar()
                chars[3] = BlockCipher.right.toChar()
                BlockCipher.transformKeys(keys)
                result[BlockCipher.position shl 1] = chars[0]
                result[(BlockCipher.position shl 1) + 1] = chars[1]
                result[(BlockCipher.position shl 1) + 2] = chars[2]
                result[(BlockCipher.position shl 1) + 3] = chars[3]
                BlockCipher.position += 2
            }

            return String(result, 0, length)
        }
    }

}
