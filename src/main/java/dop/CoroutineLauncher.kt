/*
 * Starts coroutines through the CoroutineRunner singleton, either with launch or as a Deferred
 * with async, and the default variants pass LaunchContext or AsyncContext. Each call advances
 * opaqueState and opaqueCounter modulo 128, and most calls branch on their parity. The async path
 * checks at runtime that the runner returned a Deferred before casting it. A private helper builds
 * strings by XOR under a shared lock.
 */
package dop

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

object CoroutineLauncher {

    // Parity state read and advanced by the branch checks in every function below
    private var opaqueState = 0
    /**
     * Mixed into every decoded character, and only its low 16 bits survive the final toChar().
     */
    private var xorKey = 7083263675817532054L
    private var opaqueCounter = 1

    @JvmStatic
    fun launchDefault(token: suspend CoroutineScope.() -> Unit) {
        val step = opaqueCounter + 23
        opaqueState = step % 128
        if (step % 2 != 0) {
            launch(LaunchContext, token)
            val trap = 70 / 0
        } else {
            launch(LaunchContext, token)
        }
        val next = opaqueCounter + 27
        opaqueState = next % 128
    }

    @JvmStatic
    fun launch(obj: ExecutionContext, token: suspend CoroutineScope.() -> Unit) {
        val step = opaqueCounter + 57
        opaqueState = step % 128
        decodeString(CharArray(0), TextUtils.lastIndexOf("", '0', 0) + 55080).intern()
        decodeString(CharArray(0), 36277 - Color.green(0)).intern()

        // CoroutineRunner does the launching, and this method only forwards the context and block.
        CoroutineRunner.getInstance().launch(obj, token)

        val next = opaqueState + 71
        opaqueCounter = next % 128
        if (next % 2 == 0) {
            val trap = 14 / 0
        }
    }

    @JvmStatic
    fun asyncDefault(token: suspend CoroutineScope.() -> Unit): Deferred<Any?> {
        val step = opaqueCounter + 31
        opaqueState = step % 128
        val deferred = async(AsyncContext, token)
        val next = opaqueCounter + 11
        opaqueState = next % 128
        if (next % 2 != 0) {
            val trap = 98 / 0
        }
        return deferred
    }

    @JvmStatic
    fun <T> async(obj: ExecutionContext, token: suspend CoroutineScope.() -> T): Deferred<T> {
        val step = opaqueCounter + 89
        opaqueState = step % 128
        decodeString(CharArray(0), ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 55078).intern()
        decodeString(CharArray(0), 36277 - View.resolveSize(0, 0)).intern()

        val deferredValue = CoroutineRunner.getInstance().async(obj, token)
        // The runtime check covers only the Deferred class, because the type argument T is erased,
        // so a mismatched T shows up only when the value is read.
        val result = if (deferredValue is Deferred<*>) {
            deferredValue as Deferred<T>
        } else {
            val actualType = deferredValue.javaClass.name
            val decoded = decodeString(CharArray(0), 61667 - View.resolveSizeAndState(0, 0, 0)).intern()
            val expectedType = Deferred::class.java.name
            // On a mismatch, the message joins the actual class name, a decoded string and the
            // Deferred class name.
            throw ClassCastException(actualType + decoded + expectedType)
        }
        val next = opaqueState + 39
        opaqueCounter = next % 128
        return result
    }

    // XOR-decodes an obfuscated string using a position-dependent seed and xorKey
    private fun decodeString(source: CharArray, seed: Int): String {
        val result: String
        // The lock serialises use of the shared XorDecoderState fields, so concurrent calls cannot
        // overwrite each other's seed or index.
        synchronized(XorDecoderState.lock) {
            XorDecoderState.seed = seed
            val decoded = CharArray(source.size)
            XorDecoderState.index = 0
            while (XorDecoderState.index < source.size) {
                // With index 2 and seed 5, the char code is XORed with 10, then widened to Long
                // and XORed with xorKey before it is truncated to a char.
                decoded[XorDecoderState.index] =
                    ((source[XorDecoderState.index].code xor XorDecoderState.index * XorDecoderState.seed).toLong() xor xorKey)
                        .toInt().toChar()
                XorDecoderState.index++
            }
            result = String(decoded)
        }
        return result
    }
}
