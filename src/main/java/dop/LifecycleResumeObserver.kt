/*
 * Bridges a Lifecycle to a suspended coroutine. Registered as an observer, it waits for one
 * matching event, unregisters itself, and resumes the CancellableContinuation with the outcome of
 * block. If the owner is destroyed first, it resumes the continuation with
 * LifecycleDestroyedException instead. Because it removes itself before resuming, later events no
 * longer reach it. The companion also holds a private decoder that rebuilds a string from a slice
 * of a stored char array through delta, rotation, reversal and shift steps under a shared lock.
 */
package dop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Helper class for resume lifecycle
 */
class LifecycleResumeObserver(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val continuation: CancellableContinuation<Any>,
    private val block: () -> Any
) : LifecycleEventObserver {
    /**
     * Waits for the event that leaves state upward, as given by Lifecycle.Event.upFrom. For
     * example, state STARTED matches ON_RESUME. RESUMED has no upward event, so upFrom returns
     * null and only ON_DESTROY can end the wait.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        run {
            run {
                guardCounter = (guardCounterAlt + 39) % 128
                if (event == Lifecycle.Event.upFrom(state)) {
                    lifecycle.removeObserver(this)
                    // runCatching turns an exception from block into a failed Result, so the
                    // exception reaches the awaiting coroutine instead of escaping into lifecycle
                    // dispatch.
                    continuation.resumeWith(runCatching { block() })
                    guardCounterAlt = (guardCounter + 117) % 128
                    if (guardCounterAlt % 2 != 0) {
                        throw NullPointerException()
                    }
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // Destruction before the matching event fails the continuation, so the waiting
                    // coroutine is not left suspended.
                    lifecycle.removeObserver(this)
                    continuation.resumeWithException(LifecycleDestroyedException())
                }
            }
        }
    }

    companion object {
        private var guardCounter = 1
        private var guardCounterAlt = 0

        // Encoded characters read by decode()
        private val encodedChars = charArrayOf(118.toChar(), 239.toChar(), 234.toChar(), 226.toChar(), 232.toChar(), 241.toChar())

        /**
         * config holds offset, length, shift key and rotation distance, in that order. length
         * chars starting at offset are copied from encodedChars, so offset plus length must not
         * exceed that array's size.
         */
        private fun decode(encoded: ByteArray?, reverse: Boolean, config: IntArray): String {
            // DecodeState.index is shared static state, so the whole decode runs under one lock to
            // keep concurrent calls from disturbing each other's loop index.
            synchronized(DecodeState.ObjectLock2) {
                var index2 = config[0] // offset
                val length2 = config[1] // length
                val mode2 = config[2] // key/mode
                val swap2 = config[3] // swap distance
                val source = encodedChars
                var data = CharArray(length2)
                System.arraycopy(source, index2, data, 0, length2)
                // undo the delta encoding
                if (encoded != null) {
                    val rebuilt = CharArray(length2)
                    DecodeState.index = 0
                    var prev: Char = 0.toChar()
                    // When encoded is given, each char becomes twice the stored code plus its flag
                    // bit, minus the previously rebuilt char. For example, stored 50, flag 1 and
                    // previous 40 give 61.
                    while (DecodeState.index < length2) {
                        rebuilt[DecodeState.index] = if (encoded[DecodeState.index].toInt() == 1) {
                            (((data[DecodeState.index].code shl 1) + 1) - prev.code).toChar()
                        } else {
                            (((data[DecodeState.index].code shl 1)) - prev.code).toChar()
                        }
                        prev = rebuilt[DecodeState.index]
                        DecodeState.index++
                    }
                    data = rebuilt
                }
                // Rotates left by swap2: with length 5 and swap 2, abcde becomes cdeab, since the
                // first two chars are moved to the end.
                if (swap2 > 0) {
                    val swapBuffer = CharArray(length2)
                    System.arraycopy(data, 0, swapBuffer, 0, length2)
                    System.arraycopy(swapBuffer, 0, data, length2 - swap2, swap2)
                    System.arraycopy(swapBuffer, swap2, data, 0, length2 - swap2)
                }
                if (reverse) {
                    val reversed = CharArray(length2)
                    DecodeState.index = 0
                    while (DecodeState.index < length2) {
                        reversed[DecodeState.index] = data[length2 - 1 - DecodeState.index]
                        DecodeState.index++
                    }
                    data = reversed
                }
                // Subtracts the key from every char code; a key of zero or less leaves the chars
                // unchanged.
                if (mode2 > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length2) {
                        data[DecodeState.index] = (data[DecodeState.index].code - config[2]).toChar()
                        DecodeState.index++
                    }
                }
                return String(data)
            }
        }
    }
}
