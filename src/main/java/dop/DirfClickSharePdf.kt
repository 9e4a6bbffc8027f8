/*
 * Builds an intent for SharePdfActivity only when a permission check passes, and returns an empty
 * intent otherwise. The permission name, the path and the public LABEL string are produced by a
 * reversed table-lookup decoder. initializeLambda sets the companion's table, char offset and two
 * mode flags before init decodes LABEL, and decodeString reads those flags to choose which of its
 * three inputs to decode. Both methods step the shared counterBase/counterNext pair modulo 128.
 */
package dop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration

class DirfClickSharePdf(
    private val permissionChecker: PermissionChecker,
    private val context: Context
) : DeepLinkHandler {

    /**
     * The uri is not read.
     */
    override fun getIntent(uri: Uri): Intent {
        val next = counterBase + 29
        counterNext = next % 128
        val parity = next % 2
        val intent: Intent
        // The permission name is decoded with params 0 + 127 = 127, since indexOf of an empty
        // string at 0 returns 0.
        if (permissionChecker.checkPermission(
                decodeString(null, null, TextUtils.indexOf("", "", 0) + 127, byteArrayOf()).intern(),
                arrayOf<Any>()
            )
        ) {
            // Only this branch advances counterBase a second time, so a denied check leaves the
            // counters as the first step set them.
            intent = Intent(context, SharePdfActivity::class.java)
            val nextAfter = counterNext + 63
            counterBase = nextAfter % 128
            val parityAfter = nextAfter % 2
        } else {
            // A denied check yields an Intent with no component or action set.
            intent = Intent()
        }
        return intent
    }

    override fun getPath(): String {
        val next = counterNext + 119
        counterBase = next % 128
        val parity = next % 2
        // currentThreadTimeMillis is never below zero, so the fold gives 1 and params is 128 - 1 =
        // 127, the same as in getIntent.
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val path = decodeString(
            null,
            null,
            128 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
            byteArrayOf()
        ).intern()
        val nextAfter = counterBase + 81
        counterNext = nextAfter % 128
        val parityAfter = nextAfter % 2
        return path
    }

    companion object {

        private var counterNext: Int =
            1
        private var counterBase: Int =
            0
        /**
         * Lookup table indexed by each input value, adjusted by params.
         */
        private var arrayFrom: CharArray =
            CharArray(0)
        /**
         * Subtracted from every looked-up char code; initializeLambda sets it to 160.
         */
        private var indexFactor: Int =
            0
        /**
         * Mode flags for decodeString: arrayIsB selects the byte input; otherwise arrayNotC
         * selects the char input; otherwise the int input is used.
         */
        private var arrayIsB: Boolean =
            true
        private var arrayNotC: Boolean =
            !true
        @JvmField
        val LABEL: String

        init {
            initializeLambda()
            // getMaximumDrawingCacheSize shifted right by 24 is 0 for any size below 2^24, so
            // params is 127.
            LABEL =
                decodeString(null, null, (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127, byteArrayOf()).intern()
            val next = counterBase + 57
            counterNext = next % 128
            val parity = next % 2
        }

        private fun initializeLambda() {
            arrayFrom = CharArray(0)
            indexFactor = 160
            arrayIsB = true
            arrayNotC = true
        }

        // Reads the input backwards and maps each value through the lookup table.
        private fun decodeString(temp1: IntArray?, temp3: CharArray?, params: Int, temp4: ByteArray): String {
            val str: String
            // DecoderState holds the shared index and count, so the lock stops concurrent decodes
            // from interleaving.
            synchronized(DecoderState.lock) {
                val table = arrayFrom
                val offset = indexFactor
                val s: String
                var arrayCopyOf: CharArray
                // With arrayIsB set, as initializeLambda leaves it, only temp4 is read, so temp1
                // and temp3 may be null.
                if (arrayIsB) {
                    DecoderState.pointerCount = temp4.size
                    arrayCopyOf = CharArray(DecoderState.pointerCount)
                    DecoderState.index = 0
                    while (DecoderState.index < DecoderState.pointerCount) {
                        // Output i comes from input size-1-i, so the text is reversed. Example:
                        // byte -3 with params 127 reads table[124] and emits that code minus 160.
                        arrayCopyOf[DecoderState.index] = (table[temp4[DecoderState.pointerCount - DecoderState.index - 1].toInt() + params].code - offset).toChar()
                        ++DecoderState.index
                    }
                    // Returning inside synchronized still releases the lock.
                    return String(arrayCopyOf)
                } else if (arrayNotC) {
                    // The char and int modes subtract params instead of adding it, and require
                    // their array to be non-null.
                    DecoderState.pointerCount = temp3!!.size
                    arrayCopyOf = CharArray(DecoderState.pointerCount)
                    DecoderState.index = 0
                    while (DecoderState.index < DecoderState.pointerCount) {
                        arrayCopyOf[DecoderState.index] = (table[temp3[DecoderState.pointerCount - DecoderState.index - 1].code - params].code - offset).toChar()
                        ++DecoderState.index
                    }
                    s = String(arrayCopyOf)
                } else {
                    DecoderState.pointerCount = temp1!!.size
                    arrayCopyOf = CharArray(DecoderState.pointerCount)
                    DecoderState.index = 0
                    while (DecoderState.index < DecoderState.pointerCount) {
                        arrayCopyOf[DecoderState.index] = (table[temp1[DecoderState.pointerCount - DecoderState.index - 1] - params].code - offset).toChar()
                        ++DecoderState.index
                    }
                    s = String(arrayCopyOf)
                }
                str = s
            }
            return str
        }
    }
}
