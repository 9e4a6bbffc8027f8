/*
 * Builds a singleton whose three base-class arguments are strings produced by decodeString. That
 * function holds a shared lock while it XORs each char after the first four with one of those four
 * chars and with a position-scaled key. It then returns only the decoded tail.
 */
package crypto

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

object DecodedStrings : DecodedStringsBase(
    decodeString(charArrayOf(), ExpandableListView.getPackedPositionChild(0x0L) + 1).intern(),
    decodeString(charArrayOf(), ViewConfiguration.getPressedStateDuration() shr 0x10).intern(),
    decodeString(charArrayOf(), TextUtils.indexOf("", "", 0x0)).intern()
) {
    private var flowState = 1
    private var flowCounter = 0

    /**
     * With flowState at 1 this sets flowCounter to (1 + 83) % 128 = 84.
     */
    init {
        val step = flowState + 83
        flowCounter = step % 128
    }
}
private val cipherKey = 876516289634946724L

// Decodes an encoded char array with the key; the first four chars are key material.
private fun decodeString(cs: CharArray, i: Int): String {
    // The loop keeps its index and position in properties of CharDecodeLock, not in locals, so the
    // whole decode runs under that lock and concurrent calls cannot overwrite each other's
    // counters.
    return synchronized(CharDecodeLock.lock) {
        val cs1 = CharDecodeLock.prepare(cipherKey, cs, i)
        CharDecodeLock.index = 4
        while (CharDecodeLock.index < cs1.size) {
            CharDecodeLock.position = CharDecodeLock.index - 4
            // For index 5 the position is 1, so the char is XORed with cs1[1] and with cipherKey *
            // 1, then cut to its low 16 bits by toInt().toChar(). The key chars at index % 4 are
            // never overwritten because writing starts at 4.
            cs1[CharDecodeLock.index] = (cs1[CharDecodeLock.index].code.toLong()
                xor cs1[CharDecodeLock.index % 4].code.toLong()
                xor (CharDecodeLock.position * cipherKey)).toInt().toChar()
            CharDecodeLock.index++
        }
        String(cs1, 4, cs1.size - 4)
    }
}
