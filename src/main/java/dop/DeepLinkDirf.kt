/*
 * Two deep-link handlers each give a path string and build an Intent for a given Uri, with their
 * fixed texts produced at run time by a decoder in each companion object. DeepLinkDirf checks a
 * FeatureFlags entry before filling its Intent, while Impl fills its Intent with no check. Every
 * decode goes through a shared cipher-state object under that object's lock. Each companion must
 * set up its key fields before its first decode, and its init block does this before computing
 * strConst.
 */
package dop

import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

/**
 * Holds only the FeatureFlags used to gate getIntent; all other state lives in the companion and
 * is shared by every instance.
 */
class DeepLinkDirf(
    private val binder: FeatureFlags
) : DeepLinkHandler {

    companion object {
        private var counterA = 1
        private var counterB = 0
        /**
         * Lookup table, subtracted key and branch selectors for decodeString; they keep these
         * defaults until initKeys runs.
         */
        private var keyChars: CharArray = charArrayOf()
        private var xorKey = 0
        private var flagA = false
        private var flagDefault = false

        @JvmField
        val strConst: String

        init {
            // Must run before the decode below: with flagA and flagDefault still false,
            // decodeString would take the int branch and unwrap the null int array.
            initKeys()
            // Color.argb with all-zero components is 0, so the shift here is 127.
            strConst = decodeString(null, null, 127 + Color.argb(0, 0, 0, 0), byteArrayOf()).intern()
            counterB = (counterA + 73) % 128
        }

        private fun initKeys() {
            keyChars = charArrayOf()
            xorKey = 13
            flagA = true
            flagDefault = true
        }

        // Builds the string back to front from the character table, shifted by the given offset.
        private fun decodeString(intArr: IntArray?, charArr: CharArray?, shift: Int, byteArr: ByteArray): String {
            // TableCipherState's length and index are also used by DeleteUserRequest's decoder, so
            // the lock keeps concurrent decodes from overwriting each other's loop position.
            synchronized(TableCipherState.lock) {
                val cs1 = keyChars
                val key = xorKey
                var result: String

                when {
                    // initKeys sets flagA to true, so this byte branch is the one taken, and the
                    // null int and char arrays passed by every caller here are never unwrapped.
                    flagA -> {
                        TableCipherState.length = byteArr.size
                        val cs = CharArray(TableCipherState.length)
                        TableCipherState.index = 0
                        while (TableCipherState.index < TableCipherState.length) {
                            // Output slot i reads byte length-1-i, so for three bytes slot 0 uses
                            // the last byte; Byte plus Int gives an Int index, and a Char minus
                            // the Int key yields a Char.
                            cs[TableCipherState.index] =
                                cs1[byteArr[TableCipherState.length - 1 - TableCipherState.index] + shift] - key
                            TableCipherState.index++
                        }
                        result = String(cs)
                    }
                    flagDefault -> {
                        TableCipherState.length = charArr!!.size
                        val cs = CharArray(TableCipherState.length)
                        TableCipherState.index = 0
                        while (TableCipherState.index < TableCipherState.length) {
                            cs[TableCipherState.index] =
                                cs1[charArr[TableCipherState.length - 1 - TableCipherState.index].code - shift] - key
                            TableCipherState.index++
                        }
                        result = String(cs)
                    }
                    else -> {
                        TableCipherState.length = intArr!!.size
                        val cs = CharArray(TableCipherState.length)
                        TableCipherState.index = 0
                        while (TableCipherState.index < TableCipherState.length) {
                            cs[TableCipherState.index] =
                                cs1[intArr[TableCipherState.length - 1 - TableCipherState.index] - shift] - key
                            TableCipherState.index++
                        }
                        result = String(cs)
                    }
                }

                return result
            }
        }
    }


    /**
     * Returns a new Intent in every case; it carries extras only when binder reports the decoded
     * flag name as enabled.
     */
    override fun getIntent(uri: Uri): Intent {
        val intent: Intent
        // combineMeasuredStates(0, 0) is 0, which gives shift 127; the flag lookup passes an empty
        // argument array.
        if (binder.isEnabled(decodeString(
                null, null, 127 - View.combineMeasuredStates(
                0,
                0
            ), byteArrayOf()).intern(),
                arrayOf<Any>()
            )) {
            intent = Intent()
            // The Uri is stored in string form; AudioTrack.getMinVolume() is 0.0, so compareTo
            // yields 0 and the shift stays 127.
            intent.putExtra(decodeString(null, null, 127 + AudioTrack.getMinVolume().compareTo(0.0f), byteArrayOf()).intern(), uri.toString())
            // getTrimmedLength of an empty string is 0, which keeps the shift at 127.
            intent.putExtra(decodeString(null, null, 127 - TextUtils.getTrimmedLength(""), byteArrayOf()).intern(), 2131955517)
            intent.putExtra(decodeString(null, null, 127 + (ViewConfiguration.getMaximumFlingVelocity() shr 16), byteArrayOf()).intern(), 19)
            counterB = (counterA + 69) % 128
        } else {
            // With the flag off, the Intent has no extras at all.
            intent = Intent()
        }
        counterA = (counterB + 109) % 128
        if (counterA % 2 == 0) {
            val v = null as Array<*>
            v.size
        }
        return intent
    }

    override fun getPath(): String {
        counterA = (counterB + 125) % 128
        // Thread CPU time is never below zero, so compareTo(-1L) returns 1 and the shift is 126 +
        // 1 = 127.
        return decodeString(null, null, 126 + SystemClock.currentThreadTimeMillis().compareTo(-1L), byteArrayOf()).intern().also {
            counterA = (counterB + 123) % 128
        }
    }
}

/**
 * This handler always puts the same two extras on its Intent, with no flag check; the extra keys
 * come from decodeNav.
 */
class Impl : DeepLinkHandler {

    override fun getPath(): String {
        // counterB stays 114 after the companion init and nothing else in Impl writes it, so
        // counterA becomes (114 + 85) % 128 = 71, which is odd, and the first branch runs.
        counterA = (counterB + 85) % 128
        return if (counterA % 2 != 0) {
            // resolveSizeAndState with an unspecified measure spec returns the size, so the
            // argument is 0 here and 1 in the other branch.
            decodeNav(charArrayOf(), View.resolveSizeAndState(0, 0, 0))
        } else {
            decodeNav(charArrayOf(), View.resolveSizeAndState(1, 0, 1))
        }.intern()
    }

    override fun getIntent(uri: Uri): Intent {
        val intent = Intent()
        intent.putExtra(decodeNav(charArrayOf(), ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).intern(), 2131953754)
        intent.putExtra(decodeNav(charArrayOf(), TextUtils.indexOf("", "", 0, 0)).intern(), 5)
        counterA = (counterB + 71) % 128
        if (counterA % 2 == 0) {
            val v = null as Impl
            v.hashCode()
        }
        return intent
    }

    companion object {
        // Unmasks the chars after the first four, using those four and the key.
        private fun decodeNav(cs: CharArray, i: Int): String {
            // CharCipherState's index and offset fields are shared by every decodeNav call, so
            // they are only touched under its lock.
            synchronized(CharCipherState.lock) {
                val cs = CharCipherState.prepare(keyLong, cs, i)
                CharCipherState.index = 4
                while (CharCipherState.index < cs.size) {
                    CharCipherState.offset = CharCipherState.index - 4
                    // For example, at index 5 the offset is 1, so the char is XORed with cs[1] and
                    // then with keyLong once; at index 4 the offset is 0 and only cs[0] applies.
                    // The Long result is cut to an Int and then to a 16-bit Char.
                    cs[CharCipherState.index] = ((cs[CharCipherState.index].code xor cs[CharCipherState.index % 4].code).toLong() xor (CharCipherState.offset * keyLong)).toInt().toChar()
                    CharCipherState.index += 1
                }
                // The first four chars act as masks and are dropped; the prepared array needs at
                // least four chars, or the count here goes negative and the String constructor
                // throws.
                return String(cs, 4, cs.size - 4)
            }
        }
        /**
         * Stays 0 until initKey runs, so the init block must call initKey before any decodeNav.
         */
        private var keyLong: Long = 0
        private fun initKey() {
            keyLong = 5278581810653955554
        }
        private var counterA: Int = 1
        private var counterB = 0

        @JvmField
        val strConst: String

        init {
            // Sets keyLong before the first decodeNav call below.
            initKey()
            strConst = decodeNav(charArrayOf(), TextUtils.getOffsetAfter("", 0)).intern()
            // counterB becomes (1 + 113) % 128 = 114, the value Impl's other counter formulas
            // start from.
            counterB = (counterA + 113) % 128
            if (counterB % 2 != 0) {
                val v = null as Array<*>
                v.size
            }
        }
    }
}
