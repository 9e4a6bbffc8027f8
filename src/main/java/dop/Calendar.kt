package dop

import android.view.View

/**
 * Fixed key that decode XORs into every char.
 */
private const val DECODE_KEY = 3245371914439324361L

/**
 * Passes a decoded, interned string to RetentionAmount. resolveSize with a zero measure spec,
 * which is UNSPECIFIED, returns the size 0, so the step is 26641.
 */
object Calendar : RetentionAmount(
    decode(
        CharArray(0),
        26641 - View.resolveSize(0, 0)
    ).intern()
) {

    private var tickA = 1
    private var tickB = 0

    init {
        val jitter = tickA + 43
        tickB = jitter % 128

        if (jitter % 2 != 0) {
            85 / 0
        }
    }
}

// XORs every char with its index times the step and with the fixed key.
private fun decode(charArray: CharArray, step: Int): String = synchronized(XorDecodeState.lock) {
    XorDecodeState.step = step
    val result = CharArray(charArray.size)
    XorDecodeState.index = 0
    while (XorDecodeState.index < charArray.size) {
        val index = XorDecodeState.index
        val decrypted =
            charArray[index].code.toLong() xor
                    ((index * XorDecodeState.step).toLong() xor DECODE_KEY)
        result[index] = decrypted.toInt().toChar()
        XorDecodeState.index++
    }
    String(result)
}
