/*
 * Defines a seekTo view with the three usual view constructors. The one- and two-argument forms
 * delegate to the three-argument form, filling in null and 0. Those two constructors also move two
 * companion counters forward, modulo 128. The companion holds four 16-bit key chars and a decoder
 * that takes chars in pairs. It runs 16 inverse rounds of a TEA-like mix on each pair and returns
 * the first length chars.
 */
package dop

import crypto.checkAttributionStateI
import android.content.Context
import android.util.AttributeSet

class getModalidade : seekTo {

    /**
     * Runs after the three-argument constructor finishes. Counter trace from the start values: i3
     * = 101, so onPostMessage becomes 101, then i4 = 112, so extraCallbackWithResult becomes 112.
     */
    constructor(context: Context) : this(context, null, 0) {
        val i3 = extraCallbackWithResult + 101
        onPostMessage = i3 % 128
        if (i3 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val i4 = onPostMessage + 11
        extraCallbackWithResult = i4 % 128
        val i5 = i4 % 2
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        val i3 = onPostMessage + 11
        extraCallbackWithResult = i3 % 128
        val i5 = i3 % 2
    }

    /**
     * All construction ends here, passing attrs and defStyleAttr unchanged to seekTo.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        // keyA and keyB mix into the update of the second char of each pair; keyC and keyD mix
        // into the update of the first.
        private var keyA: Char = 0xe2ef.toChar()
        private var keyB: Char = 0xca10.toChar()
        private var keyC: Char = 0x102c.toChar()
        private var keyD: Char = 0x4f29.toChar()
        private var extraCallbackWithResult: Int = 0
        private var onPostMessage: Int = 1

        // TEA-style block decryption over pairs of chars.
        private fun decode(chars: CharArray, length: Int): String {
        // The pair index is kept in checkAttributionStateI.onNavigationEvent, which is shared,
        // hence the lock.
        synchronized(checkAttributionStateI.ICustomTabsCallback) {
            val result = CharArray(chars.size)
            checkAttributionStateI.onNavigationEvent = 0
            var tempKey: Int
            val values = CharArray(2)
            // chars.size must be even, or reading index + 1 throws on the last pair; length must
            // not exceed chars.size.
            while (checkAttributionStateI.onNavigationEvent < chars.size) {
                values[0] = chars[checkAttributionStateI.onNavigationEvent]
                values[1] = chars[checkAttributionStateI.onNavigationEvent + 1]

                // The round constant restarts for every pair, so each pair decodes on its own.
                tempKey = 58224
                var i1 = 0
                while (i1 < 16) {
                    // The sums are computed as Int and cut to 16 bits by toChar, so each char acts
                    // as one 16-bit half of the block.
                    values[1] = (
                            values[1].code - (
                                    (values[0].code + tempKey) xor
                                            ((values[0].code shl 4) + keyB.code) xor
                                            ((values[0].code ushr 5) + keyA.code)
                                    )).toChar()

                    // Uses the second char just updated above, so the order of these two updates
                    // within a round matters.
                    values[0] = (
                            values[0].code - (
                                    (values[1].code + tempKey) xor
                                            ((values[1].code shl 4) + keyC.code) xor
                                            ((values[1].code ushr 5) + keyD.code)
                                    )).toChar()

                    tempKey -= 40503
                    i1++
                }

                result[checkAttributionStateI.onNavigationEvent] = values[0]
                result[checkAttributionStateI.onNavigationEvent + 1] = values[1]
                checkAttributionStateI.onNavigationEvent += 2
            }
            // Any chars past length, such as padding added to reach an even count, are dropped.
            return String(result, 0, length)
        }
        }
    }
}
