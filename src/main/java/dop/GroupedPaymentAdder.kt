/*
 * Given a callbacks object for a list of grouped payment responses, this function object registers
 * a success handler built from its own items and a shared done handler for failure. invoke casts
 * its argument and hands it to addGroupedPayments, and both methods update the companion counter
 * and state values, which are shared by every instance. The private decode copies a slice of the
 * companion character table into a string. It does so by undoing a running difference, rotating,
 * reversing and shifting, all under DecodeState.lock.
 */
package dop

import br.com.nornetro.entity.api.response.GroupedPaymentResponse
import kotlin.jvm.internal.Lambda

internal class GroupedPaymentAdder(
    private val items: List<GroupedPaymentResponse>
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        // The parity of counter + 1 picks the branch. Starting from counter 0, next is 1, which is
        // odd, so the first branch runs and addGroupedPayments then sets counter to 116.
        val next = counter + 1
        state = next % 128
        if (next % 2 != 0) {
            // A non-null argument of another class throws ClassCastException here, and so does
            // null. The list's element type is not checked at run time.
            addGroupedPayments(input as ResponseCallbacks<List<GroupedPaymentResponse>>)
        } else {
            addGroupedPayments(input as ResponseCallbacks<List<GroupedPaymentResponse>>)
            throw NullPointerException()
        }
        // With counter at 116 after addGroupedPayments, state becomes (116 + 115) % 128 = 103.
        state = (counter + 115) % 128
    }

    private fun addGroupedPayments(value: ResponseCallbacks<List<GroupedPaymentResponse>>) {
        val byteArray = ByteArray(0)
        val intArray = IntArray(0)
        // The decoded string is not used further.
        decode(byteArray, false, intArray).intern()
        // Success is registered before failure. The success handler gets the same items list this
        // adder was built with, and GroupedPaymentDone is passed as a shared value rather than
        // built per call.
        value.onSuccess(GroupedPaymentHandler(items))
        value.onFailure(GroupedPaymentDone)
        // counter is derived from state, so state 1 gives counter 116.
        counter = (state + 115) % 128
    }

    // Decodes a string from the embedded character table.
    private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
        // DecodeState.index is the loop counter in every pass, so the whole routine holds
        // DecodeState.lock to keep concurrent calls from overwriting it.
        synchronized(DecodeState.lock) {
            // params must hold at least four entries, in the order offset, length, shift,
            // rotation. offset + length must fit inside chars, or arraycopy throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            var buffer: CharArray = chars
            val copy = CharArray(length)
            System.arraycopy(buffer, offset, copy, 0, length)
            buffer = copy
            // Each output char is twice the input char minus the previous output char, plus one
            // where the flag is 1. For inputs 50 (flag 1) and 60 (flag 0), this gives 101 and then
            // 120 - 101 = 19. flags must be at least length long.
            if (flags != null) {
                val decoded = CharArray(length)
                DecodeState.index = 0
                var previous: Char = 0.toChar()
                while (DecodeState.index < length) {
                    decoded[DecodeState.index] =
                        if (flags[DecodeState.index].toInt() == 1) ((buffer[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        else ((buffer[DecodeState.index].code shl 1) - previous.code).toChar()
                    previous = decoded[DecodeState.index]
                    DecodeState.index++
                }
                buffer = decoded
            }
            // Rotates left by rotation places, so "abcde" with rotation 2 becomes "cdeab".
            // rotation must not exceed length.
            if (rotation > 0) {
                val rotated = CharArray(length)
                System.arraycopy(buffer, 0, rotated, 0, length)
                val split = length - rotation
                System.arraycopy(rotated, 0, buffer, split, rotation)
                System.arraycopy(rotated, rotation, buffer, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                DecodeState.index = 0
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = buffer[length - DecodeState.index - 1]
                    DecodeState.index++
                }
                buffer = reversed
            }
            // Subtracts the shift from every char. A shift of zero or less leaves the chars as
            // they are.
            if (shift > 0) {
                DecodeState.index = 0
                while (DecodeState.index < length) {
                    buffer[DecodeState.index] = (buffer[DecodeState.index].code - params[2]).toChar()
                    DecodeState.index++
                }
            }
            return String(buffer)
        }
    }

    companion object {
        private var counter = 0
        private var state = 1
        private var chars = CharArray(0)
    }
}
