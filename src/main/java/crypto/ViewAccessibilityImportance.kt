package crypto

import android.view.View

object ViewAccessibilityImportance {
    private var counter = 1
    private var pendingIndex = 0
    private var decodeTable = charArrayOf()
    private val decodeKey: Long = -7784522992082816371L

    // Hides the view from accessibility services when requested; the counter parity picks
    // whether its descendants are hidden too. Otherwise the view is marked important.
    @JvmStatic
    fun setImportance(view: View, hide: Boolean) {
        val step = counter + 3
        pendingIndex = step % 128
        var importance = 2
        val stepParity = step % 2
        if (!hide) {
            importance = 1
        } else {
            val next = counter + 35
            pendingIndex = next % 128
            if (next % 2 == 0) {
                importance = 4
            }
        }
        view.importantForAccessibility = importance
    }

    // Marks the view important for accessibility, or not important.
    @JvmStatic
    fun setImportanceAlt(view: View, important: Boolean) {
        var importance = 1
        if (!important) {
            importance = 2
        } else {
            val step = counter + 101
            pendingIndex = step % 128
            val stepParity = step % 2
            val next = pendingIndex + 15
            counter = next % 128
            val nextParity = next % 2
        }
        view.importantForAccessibility = importance
    }

    // XORs each table entry with a position-dependent key and the seed character.
    private fun decodeString(seed: Char, length: Int, offset: Int): String {
        synchronized(CipherState2.lock) {
            val cs = CharArray(length)
            CipherState2.index = 0
            while (CipherState2.index < length) {
                cs[CipherState2.index] = (decodeTable[CipherState2.index + offset].code.toLong() xor (CipherState2.index * decodeKey) xor seed.code.toLong()).toInt().toChar()
                CipherState2.index++
            }
            return String(cs)
        }
    }
}
