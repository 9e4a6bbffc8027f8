/*
 * Shows a message dialog whose two texts come from fixed resource ids and whose confirmation is
 * forwarded to callback(). A delegate wrapping that callback is built on first request and reused
 * afterwards. The static entry point creates a fresh dialog and shows it through the given host
 * with a string from a local decoder. That decoder unpacks, rotates, reverses and shifts a slice
 * of a character table under a shared lock.
 */
package crypto

class SimpleMessageDialog : BaseMessageDialog() {

    /**
     * Built on the first delegate() call, so later calls return the same delegate.
     */
    private val dialogBuilderFactory = lazy {
        CallbackDialogDelegate(callback())
    }

    override fun delegate(): DialogDelegate {
        return dialogBuilderFactory.value
    }

    override fun secondaryTextRes(): Int =
        2131955300

    override fun primaryTextRes(): Int =
        2131955310

    override fun onConfirm() {

        callback().onConfirmed()
    }

    companion object {
        // Bookkeeping counters; their values never reach a result.
        private var opaqueCounter = 0
        private var opaqueState = 1
        private val encodedChars = charArrayOf()

        fun showDialog(fm: DialogHost) {
            SimpleMessageDialog().show(fm, onNavigationEvent(byteArrayOf(), false, intArrayOf()).intern())
            val i = opaqueCounter + 57
            opaqueState = i % 128
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        // Decodes a string from a slice of the encoded character table.
        private fun onNavigationEvent(`in`: ByteArray?, initKey: Boolean, objArray: IntArray): String {
            synchronized(DecodeState.LOCK) {
                val `object` = objArray[0]
                val length = objArray[1]
                val method = objArray[2]
                val state = objArray[3]
                val result = encodedChars
                var objectResult = CharArray(length)
                System.arraycopy(result, `object`, objectResult, 0, length)
                if (`in` != null) {
                    val objectInState = CharArray(length)
                    var previousValue = 0
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        // Each output code is twice the stored code, plus the flag bit, minus the
                        // previous output. For example, stored 3 with flag 1 gives 7, and then
                        // stored 4 with flag 0 gives 8 - 7 = 1.
                        objectInState[DecodeState.index] = if (`in`[DecodeState.index].toInt() == 1) {
                            ((objectResult[DecodeState.index].code shl 1) + 1 - previousValue).toChar()
                        } else {
                            ((objectResult[DecodeState.index].code shl 1) - previousValue).toChar()
                        }
                        previousValue = objectInState[DecodeState.index].code
                        DecodeState.index++
                    }
                    objectResult = objectInState
                }
                // Rotates left by state, so abcde with state 2 becomes cdeab. state must not
                // exceed length.
                if (state > 0) {
                    val objectInState = CharArray(length)
                    System.arraycopy(objectResult, 0, objectInState, 0, length)
                    System.arraycopy(
                        objectInState,
                        0,
                        objectResult,
                        length - state,
                        state
                    )
                    System.arraycopy(
                        objectInState,
                        state,
                        objectResult,
                        0,
                        length - state
                    )
                }
                // Reverses the characters, so abc becomes cba.
                if (initKey) {
                    val temp = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        temp[DecodeState.index] =
                            objectResult[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    objectResult = temp
                }
                // Subtracts the shift amount from each code, so with 1 the letter b becomes a.
                if (method > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        objectResult[DecodeState.index] =
                            (objectResult[DecodeState.index].code - objArray[2]).toChar()
                        DecodeState.index++
                    }
                }
                return String(objectResult)
            }
        }
    }
}
