/*
 * Handles a failed anticipation request by dispatching the controller's current state, read
 * through accessState, to StateDispatcher. The Function0 argument is passed along but never called
 * here. The counter updates use companion fields shared by every instance, which stay in 0..127.
 * The companion also has a synchronized routine that turns a char array into a string with a
 * position-dependent XOR.
 */
package dop

import kotlin.jvm.internal.Lambda

internal class InstallmentEventHandler(
    private val comment: AnticipationController
) : Lambda<Unit>(2), Function2<RequestError, Function0<Unit>, Unit> {
    override fun invoke(error: RequestError, function: Function0<Unit>) {
        // Starting from sequence 1, counter becomes 20; handleError then overwrites both fields
        // before the last line sets sequence again.
        counter = (sequence + 19) % 128
        handleError(error, function)
        sequence = (counter + 9) % 128
    }


    private fun handleError(error: RequestError, function: Function0<Unit>) {
        counter = (sequence + 29) % 128
        StateDispatcher.dispatch(AnticipationController.accessState(comment))
        val next = counter + 33
        sequence = next % 128
        // Dereferences null whenever the counter turns even
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    companion object {
        private var counter: Int = 0
        private var sequence: Int = 1
        private var xorKey: Long = 779430055990465279
        /**
         * Output char k is input char k XOR (k times i), then XOR xorKey after widening to Long,
         * cut back to a char; position 0 is changed by xorKey alone.
         */
        @JvmStatic
        private fun decodeString(cs: CharArray, i: Int): String {
            synchronized(XorDecodeState.lock) {
                XorDecodeState.key = i
                val cs1 = CharArray(cs.size)
                XorDecodeState.index = 0
                while (XorDecodeState.index < cs.size) {
                    cs1[XorDecodeState.index] = ((cs[XorDecodeState.index].code xor
                            (XorDecodeState.index * XorDecodeState.key)).toLong() xor
                            xorKey).toInt().toChar()
                    ++XorDecodeState.index
                }
                return String(cs1)
            }
        }
    }
}
