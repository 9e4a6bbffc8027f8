/*
 * Login error holding an Anchor and a message. The message getter updates a shared companion index
 * before it returns the stored text. A companion routine rebuilds strings from a key table while
 * holding CipherState2.lock. The init block derives that routine's key, length and offset from
 * Android calls whose results are fixed for constant inputs.
 */
package br.com.nornetro.auth.login.error

import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View

import crypto.Anchor
import dop.CipherState2

class DigitalSetupNeeded(private val anchor: Anchor, message: String) : LoginErrorType() {
    override val message: String = message
        get() {
            // stateCounter stays 1, so i is 10, stateIndex becomes 10, and the even case selects
            // 12, not 7.
            val i = stateCounter + 9
            stateIndex = i % 128
            if ((if (i % 2 != 0) 7 else 12) == 7) {
                // Never reached while stateCounter keeps its initial value; throws NullPointerException
                (null as DigitalSetupNeeded?)!!.superHashCode()
            }
            return field
        }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        private var stateCounter = 1
        private var stateIndex = 0
        private val keyChars = charArrayOf()
        private val keyMask = -3874575908974471622L

        // Rebuilds an obfuscated string by xor-ing the key table with the position and the key
        private fun decode(key: Char, length: Int, offset: Int): String {
            // Each char at position k is keyChars[k + offset] xor (k times keyMask) xor key,
            // narrowed to 16 bits, so offset + length must not exceed keyChars.size.
            // CipherState2.index serves as the shared loop counter.
            return synchronized(CipherState2.lock) {
                val cs = CharArray(length)
                CipherState2.index = 0
                while (CipherState2.index < length) {
                    cs[CipherState2.index] = (keyChars[CipherState2.index + offset].code.toLong() xor
                            (CipherState2.index * keyMask) xor
                            key.code.toLong()).toInt().toChar()
                    CipherState2.index++
                }
                String(cs)
            }
        }
    }

    init {
        val pidShift = android.os.Process.myPid() shr 22
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
        // getBitsPerPixel(0) returns -1 for the unknown format, so the key is 11279, and a zero
        // measure spec gives offset 0.
        val firstKey = ImageFormat.getBitsPerPixel(0) + 11280
        decode(firstKey.toChar(), 7 - pidShift, measureSpec).let { (it as String).intern() }

        val uptime = SystemClock.elapsedRealtime()
        // elapsedRealtime is positive after boot, so the sign term is 1 and the key is 0.
        val secondKey = -1 + (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)

        val secondLength = 4 - TextUtils.getTrimmedLength("")
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Zero quarter-seconds convert to 0.0 degrees, so the offset is 7; an empty string trims
        // to 0, so the length is 4.
        val secondOffset = 7 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        decode(secondKey.toChar(), secondLength, secondOffset).let { (it as String).intern() }
    }
}
