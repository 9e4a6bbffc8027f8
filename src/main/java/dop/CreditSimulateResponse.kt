/*
 * Singleton CreditSimulateValues built from an interned string that decode reads out of keyTable.
 * For each position i, decode XORs keyTable[i + offset] with i * keyLong and with key, then keeps
 * the low 16 bits.
 */
package dop

import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView

object CreditSimulateResponse : CreditSimulateValues(decode(TextUtils.getTrimmedLength("").toChar(),
    ExpandableListView.getPackedPositionType(0L) + 8, KeyEvent.getMaxKeyCode() shr 16).intern()) {
    private var counterA: Int = 1
    private var counterB: Int = 0

    init {
        val step = counterA + 93
        counterB = step % 128
        step % 2
    }
}

private var keyTable = CharArray(0)
private var keyLong : Long = -5225334574015310806L

// Decodes an obfuscated string literal from the key table
private fun decode(key: Char, dataSize: Int, offset: Int): String {
    // keyTable must hold at least offset + dataSize chars. At i = 0 the keyLong term is zero, so
    // only keyTable[offset] xor key remains.
    synchronized(ConfigDecodeState.lock) {
        val decoded = CharArray(dataSize)
        ConfigDecodeState.index = 0
        while (ConfigDecodeState.index < dataSize) {
            decoded[ConfigDecodeState.index] =
                (keyTable[ConfigDecodeState.index + offset].code.toLong().xor(
                    (ConfigDecodeState.index.toLong() * keyLong)
                ) xor (key.code.toLong())).toInt().toChar()
            ConfigDecodeState.index++
        }
        return String(decoded)
    }
}
