/*
 * Holds analytics event key and value strings as JVM static fields, which are rebuilt from
 * character data when each nested object is first initialized. KeyRE and Value each set their own
 * keys in initKeys before any decode, because the decoders read those keys. decodeString runs a
 * 16-round pairwise routine under TeaCipherState.lock, and Value also has decodeXor, a table XOR
 * run under CipherState2.lock. Both decoders keep their loop index in those shared objects, so the
 * lock stops concurrent decodes from moving one another's index. Every result is interned.
 */
package br.com.nornetro.dirf.entity.analytics.google

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import dop.CipherState2
import crypto.TeaCipherState

object DirfAnalyticsParams {

    class Event {

        object KeyRE {

            /**
             * Only feeds the flowState arithmetic at the end of init.
             */
            private var flowCounter = 1
            private var keyA = '\u0000'
            private var keyB = '\u0000'
            private var keyD = '\u0000'
            private var keyC = '\u0000'

            @JvmField
            val yearSelected: String

            @JvmField
            val monthSelected: String

            private var flowState = 0

            init {
                // Must come before the decodes, which would otherwise run with all-zero keys.
                initKeys()
                // normalizeMetaState(0) adds nothing, so the requested length is 20 chars.
                yearSelected = decodeString(charArrayOf(), KeyEvent.normalizeMetaState(0) + 20).intern()
                monthSelected = decodeString(charArrayOf(),
                    20 - ExpandableListView.getPackedPositionGroup(0L)).intern()
                // With flowCounter at 1, next is 102 and flowState becomes 102 % 128 = 102; parity
                // is computed but not read.
                val next = flowCounter + 101
                flowState = next % 128
                val parity = next % 2
            }

            // Decrypts the chars in pairs with 16 TEA-style rounds and keeps the first `length` chars.
            private fun decodeString(chars: CharArray, length: Int): String = synchronized(TeaCipherState.lock) {
                val charArray2 = CharArray(chars.size)
                // The index lives in the shared TeaCipherState, so it is reset inside the lock
                // before every decode.
                TeaCipherState.index = 0
                val tmpCharArray2 = CharArray(2)
                while (TeaCipherState.index < chars.size) {
                    tmpCharArray2[0] = chars[TeaCipherState.index]
                    tmpCharArray2[1] = chars[TeaCipherState.index + 1]
                    // num starts at 0xE370 and drops by 0x9E37 each round, so each of the 16
                    // rounds mixes in a different constant.
                    var num = 0xE370
                    repeat(16) {
                        // The second char is updated from the first using keyC and keyD, then the
                        // first from the new second using keyA and keyB, so the two lines must
                        // keep this order. toChar keeps only the low 16 bits of the arithmetic.
                        tmpCharArray2[1] = (tmpCharArray2[1].code - ((tmpCharArray2[0].code + num) xor ((tmpCharArray2[0].code shl 4) + keyC.code) xor ((tmpCharArray2[0].code ushr 5) + keyD.code))).toChar()
                        tmpCharArray2[0] = (tmpCharArray2[0].code - ((tmpCharArray2[1].code + num) xor ((tmpCharArray2[1].code shl 4) + keyA.code) xor ((tmpCharArray2[1].code ushr 5) + keyB.code))).toChar()
                        num -= 0x9E37
                    }
                    charArray2[TeaCipherState.index] = tmpCharArray2[0]
                    charArray2[TeaCipherState.index + 1] = tmpCharArray2[1]
                    TeaCipherState.index += 2
                }
                // Chars past `length` are dropped, so the input may carry padding to an even
                // count.
                String(charArray2, 0, length)
            }

            @JvmStatic
            internal fun initKeys() {
                keyD = '\u9d9c'
                keyA = '\u8e19'
                keyC = '\ub776'
                keyB = '\u552e'
            }
        }

        object Value {

            private var keyA = '\u0000'
            private var flowCounter = 0
            /**
             * Set in initKeys and multiplied by the char position in decodeXor.
             */
            private var multiplier = 0L
            private var keyB = '\u0000'
            private var keyD = '\u0000'
            /**
             * Reading this before initKeys assigns it throws UninitializedPropertyAccessException.
             */
            private lateinit var tableData: CharArray
            private var keyC = '\u0000'

            @JvmField
            val dirfYearMonthFilter: String

            @JvmField
            val dirfYearFilter: String

            @JvmField
            val dirfShare: String

            @JvmField
            val dirfSelectYear: String

            @JvmField
            val dirfSelectMonth: String

            @JvmField
            val dirfProcessingError: String

            @JvmField
            val dirfMonthFilter: String

            @JvmField
            val dirfHomeSharePdfClicked: String

            @JvmField
            val dirfHomeDownloadPdfClicked: String

            @JvmField
            val dirfFilter: String

            private var flowState: Int

            init {
                flowState = 1
                // Sets the keys, tableData and multiplier that both decoders read below.
                initKeys()
                // getMirror('0') returns '0' (code 48), so the length is 66 - 48 = 18.
                dirfYearMonthFilter = decodeString(charArrayOf(), 66 - AndroidCharacter.getMirror('0').code).intern()
                val fallback = 0
                val seed = View.resolveSize(0, 0).toChar()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                // The sign of complexToFraction (0 for zero input) is added to 21, giving 21
                // chars. The offset is the double-tap timeout shifted right by 16, which is 0 for
                // timeouts under 65536 ms.
                dirfYearFilter = decodeXor(seed,
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 21,
                    ViewConfiguration.getDoubleTapTimeout() shr 16).intern()
                dirfShare = decodeString(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 17).intern()
                dirfSelectYear = decodeString(charArrayOf(), 18 - Color.alpha(0)).intern()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                // A positive elapsedRealtimeNanos has sign 1, so the seed is 5602 - 1 = 5601.
                dirfSelectMonth = decodeXor((5602
                        - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 18, TextUtils.indexOf("", '0') + 22).intern()
                val seed1 = Color.blue(0).toChar()
                val length1 = 49 - TextUtils.getCapsMode("", 0, 0)
                val length = PointF.length(0.0f, 0.0f)
                // Zero inputs make the caps mode and the PointF length both zero, so 49 chars are
                // read starting at offset 39.
                dirfProcessingError = decodeXor(seed1, length1,
                    39 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).intern()
                val chars = charArrayOf()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                dirfMonthFilter = decodeString(chars,
                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 20).intern()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                dirfHomeSharePdfClicked = decodeXor((1
                        - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                    TextUtils.indexOf("", '0', 0, 0) + 42, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 88).intern()
                dirfHomeDownloadPdfClicked = decodeXor(View.resolveSizeAndState(0, 0, 0).toChar(),
                    TextUtils.indexOf("", '0') + 36, (ViewConfiguration.getTouchSlop() shr 8) + 129).intern()
                val seed2 = KeyEvent.keyCodeFromString("").toChar()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
                // With positive CPU time and a positive clock, 11 chars are read from offset 164.
                dirfFilter = decodeXor(seed2, 12 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    (if (elapsedRealtimeNanos1 < 0L) -1 else if (elapsedRealtimeNanos1 == 0L) 0 else 1) + 163).intern()
                // next is 57 and flowState becomes 57; 57 is odd, so the flag is 0 and the block
                // is skipped.
                val next = flowCounter + 57
                flowState = next % 128
                if ((if (next % 2 == 0) 1 else fallback) == 1) {
                    (null as Value?)!!.superHashCode()
                }
            }

            // Decrypts the chars in pairs with 16 TEA-style rounds and keeps the first `length` chars.
            private fun decodeString(chars: CharArray, length: Int): String = synchronized(TeaCipherState.lock) {
                val charArray2 = CharArray(chars.size)
                // Same shared-index handling as in decodeXor, but under TeaCipherState.lock.
                TeaCipherState.index = 0
                val tmpCharArray2 = CharArray(2)
                while (TeaCipherState.index < chars.size) {
                    tmpCharArray2[0] = chars[TeaCipherState.index]
                    tmpCharArray2[1] = chars[TeaCipherState.index + 1]
                    var num = 0xE370
                    repeat(16) {
                        // Same pairwise rounds as in KeyRE, but with this object's own keys.
                        tmpCharArray2[1] = (tmpCharArray2[1].code - ((tmpCharArray2[0].code + num) xor ((tmpCharArray2[0].code shl 4) + keyC.code) xor ((tmpCharArray2[0].code ushr 5) + keyD.code))).toChar()
                        tmpCharArray2[0] = (tmpCharArray2[0].code - ((tmpCharArray2[1].code + num) xor ((tmpCharArray2[1].code shl 4) + keyA.code) xor ((tmpCharArray2[1].code ushr 5) + keyB.code))).toChar()
                        num -= 0x9E37
                    }
                    charArray2[TeaCipherState.index] = tmpCharArray2[0]
                    charArray2[TeaCipherState.index + 1] = tmpCharArray2[1]
                    TeaCipherState.index += 2
                }
                String(charArray2, 0, length)
            }

            // XOR-decodes `length` chars of the table starting at `offset`.
            private fun decodeXor(seed: Char, length: Int, offset: Int): String = synchronized(CipherState2.lock) {
                // Output char i is tableData[i + offset] XOR (i × multiplier) XOR seed, cut to 16
                // bits; at i = 0 only the seed applies. The table must hold at least offset +
                // length chars.
                val charArray2 = CharArray(length)
                // The index lives in CipherState2, which is why the loop runs only inside its
                // lock.
                CipherState2.index = 0
                while (CipherState2.index < length) {
                    charArray2[CipherState2.index] = (tableData[CipherState2.index + offset].code.toLong()
                            xor (CipherState2.index * multiplier) xor seed.code.toLong()).toInt().toChar()
                    CipherState2.index += 1
                }
                charArray2.concatToString()
            }

            @JvmStatic
            internal fun initKeys() {
                // These keys are separate from KeyRE's, so strings from one object cannot be
                // decoded with the other's keys.
                keyD = '\u1b15'
                keyA = '\ufcdc'
                keyC = '\u3882'
                keyB = '\uc056'
                tableData = charArrayOf()
                multiplier = 6147948818200112912L
            }

            /**
             * Calls Any.hashCode directly, bypassing any override.
             */
            private fun superHashCode(): Int = super.hashCode()
        }
    }

}
