/*
 * Fills a Koin module: invoke passes it to configureAll, which registers definitions through
 * configureSink, configureReturn and configureNamed in that order. decodeString rebuilds a string
 * from a seed char followed by key-table deltas, keeping its cursor and counters in DecodeState2
 * under that object's lock.
 */
package crypto

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import org.koin.core.module.Module

internal object ElementStringLambda : (Module) -> Unit {
    // Added to the requested length; a sum of -1 means the length is read from the key table
    private const val rngMin = 16

    private const val seedChar = 1500260849
    private val byteKeys = byteArrayOf()
    private val shortKeys: ShortArray? = null
    private const val keyBase = -549699126

    override fun invoke(world: Module) {
        configureAll(world)
    }

    private fun configureAll(i: Module) {
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        configureSink(i)
        configureReturn(i)
        configureNamed(i)
    }

    // Each char is the previous one plus a key-table delta, read backwards from the cursor
    private fun decodeString(offset: Int, length: Int, seed: Int, invert: Byte, minus: Short): String {
        synchronized(DecodeState2.lock) {
            val sb = StringBuilder()
            var left = length + rngMin
            // byteKeys is a non-null array, so usesBytes is always true and shortKeys is never
            // read.
            val usesBytes = byteKeys != null
            val lengthFromTable = left == -1

            if (lengthFromTable) {
                // The table entry plus rngMin is cut to a byte, so a length read from the table
                // lies in -128..127.
                left = if (usesBytes) {
                    (byteKeys[keyBase + offset] + rngMin).toByte().toInt()
                } else {
                    (shortKeys!![keyBase + offset] + rngMin).toShort().toInt()
                }
            }

            if (left > 0) {
                // Without a table-read length, the cursor starts at the last of the left - 1 delta
                // entries and moves down one per char.
                DecodeState2.cursor = offset + left - 2 + keyBase + (if (lengthFromTable) 1 else 0)
                // Int.toChar keeps the low 16 bits of seed + seedChar.
                DecodeState2.current = (seed + seedChar).toChar()
                sb.append(DecodeState2.current)
                DecodeState2.previous = DecodeState2.current
                DecodeState2.count = 1

                while (DecodeState2.count < left) {
                    if (usesBytes) {
                        val b = byteKeys[DecodeState2.cursor--]
                        // Each delta is the key plus minus, cut to a byte, then xor invert; e.g.
                        // previous 'a' with key 5, minus 0 and invert 0 gives 'f'.
                        val delta = (b + minus).toByte().toInt() xor invert.toInt()
                        DecodeState2.current = DecodeState2.previous + delta
                    } else {
                        val s = shortKeys!![DecodeState2.cursor--]
                        val delta = (s + minus).toShort().toInt() xor invert.toInt()
                        DecodeState2.current = DecodeState2.previous + delta
                    }
                    sb.append(DecodeState2.current)
                    DecodeState2.previous = DecodeState2.current
                    DecodeState2.count++
                }
            }

            return sb.toString()
        }
    }

}
