package dop

import android.graphics.Color
import android.util.TypedValue
import android.view.View

/**
 * Both methods share StringDecodeState with other decoders, so the lock, not this object, guards
 * the index.
 */
object ScreenNameHelper {

    /**
     * The id for the screen name property.
     */
    private const val SCREEN_NAME_KEY = "screen_name"

    // Counters stepped on every call; they have no effect on the result.
    private var flowState = 0
    private var flowSeed = 1

    // Encoded characters read back by decode().
    private val encodedChars = charArrayOf(
        '\u59a0', '\ub464', '\u8214', '\u90c1', '\ueee4', '\ufcb4', '\ucb70',
        '\ud90d', '\u3732', '\u05d5', '\u139f'
    )
    private const val DECODE_KEY = -1264223399053365806L

    /**
     * Adds the screen name to the event analytics params.
     *
     * @param analyticParams to update.
     * @return the updated event analytics params, same map as the provided but added the screen_name
     *         key-value if it applies.
     */
    @JvmStatic
    fun addScreenName(analyticParams: MutableMap<String, Any>): MutableMap<String, Any> {
        val entryStep = flowSeed + 9
        flowState = entryStep % 128
        val entryParity = entryStep % 2
        // Color.green(0) is 0, so the key char code is 22979.
        val decodeChar = (Color.green(0) + 22979).toChar()
        // combineMeasuredStates(0, 0) is 0, so the length is 11, which is all of encodedChars.
        val keyLength = View.combineMeasuredStates(0, 0) + 11
        val complexValue = TypedValue.complexToFloat(0)
        // complexToFloat(0) is 0.0f, so the offset is 0.
        val keyOffset = if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1
        // The map is changed in place. The value is copied as a string only when the decoded key
        // maps to a non-null value; otherwise the map is returned unchanged.
        analyticParams[decode(decodeChar, keyLength, keyOffset).intern()]?.let {
            val foundStep = flowState + 123
            flowSeed = foundStep % 128
            val foundParity = foundStep % 2
            analyticParams[SCREEN_NAME_KEY] = it.toString()
            val storedStep = flowSeed + 23
            flowState = storedStep % 128
            val storedParity = storedStep % 2
        }
        val exitStep = flowState + 61
        flowSeed = exitStep % 128
        val exitParity = exitStep % 2
        return analyticParams
    }

    /**
     * Decodes [length] characters of [encodedChars], starting at [offset], with the given [key].
     */
    private fun decode(key: Char, length: Int, offset: Int): String {
        // The index is shared state, so the lock is held for the whole loop to keep concurrent
        // decodes from interleaving.
        return synchronized(StringDecodeState.lock) {
            val chars = CharArray(length)
            StringDecodeState.index = 0
            while (StringDecodeState.index < length) {
                // index + offset must stay below encodedChars.size. Only the low 16 bits of the
                // XOR survive the conversion to Char.
                chars[StringDecodeState.index] = (encodedChars[StringDecodeState.index + offset].code.toLong()
                        xor (StringDecodeState.index * DECODE_KEY) xor key.code.toLong()).toInt().toChar()
                StringDecodeState.index++
            }
            String(chars)
        }
    }
}
