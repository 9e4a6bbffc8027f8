/*
 * Reads the whole text of an app asset or raw resource through the held Context and returns it as
 * a String. Before reading, each public method runs run/let chains that call the companion's
 * decode and intern the result. decode builds a string from the static byte table while holding a
 * shared lock, using DecodeScratch fields as working state, so calls from several threads run one
 * at a time.
 */
package dop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

class ResourceReader(private val context: Context) {

    /**
     * Every construction runs one decode call under the shared lock.
     */
    init {
        decode(221866247 - Drawable.resolveOpacity(0, 0), TextUtils.getCapsMode("", 0, 0) - 60, TextUtils.indexOf("", "", 0, 0) - 340430048, Drawable.resolveOpacity(0, 0).toByte(), (android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1).toShort()).intern()
    }

    private fun appContext() = context

    /**
     * AssetManager.open throws IOException for a missing name; use closes the reader after
     * readText, even when reading fails.
     */
    fun readAsset(fileName: String): String =
        run {
            decode(221866302 - AndroidCharacter.getMirror('0').code, (-61 - TextUtils.lastIndexOf("", '0', 0)), (TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 340430045), TextUtils.getOffsetAfter("", 0).toByte(), (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort())
        }.intern().let {
            val inputStream = appContext().assets.open(fileName)
            run {
                decode(TextUtils.indexOf("", "", 0) + 221866262, (-60 - Color.red(0)), (Color.red(0) - 340430048), TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toByte(), View.combineMeasuredStates(0, 0).toShort())
            }.intern().let {
                inputStream.bufferedReader().use { it.readText() }
            }
        }

    /**
     * openRawResource throws Resources.NotFoundException for an unknown id, and this happens
     * before decode runs.
     */
    fun readRawResource(resId: Int): String {
        val inputStream = appContext().resources.openRawResource(resId)
        return run {
            decode((android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 221866290), (SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } - 61), (-340430048 - KeyEvent.getDeadChar(0, 0)), (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(), (1 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toShort())
        }.intern().let {
            inputStream.bufferedReader().use { it.readText() }
        }
    }

    companion object {
        private val byteKey: ByteArray? = byteArrayOf(-52, -4, 19, -15, 6, -1, 12, -51, -8, 12, 19, -23, -7, 3, 3, -30, -60, -8, 12, 19, -23, -7, 3, 3, 62, -70, 9, -11, 1, 65, -69, -1, 15, -14, 0, 18, 51, -70, -4, 19, -15, 6, -1, 12, -18, -74, 14, 19, -37, 22, -17, 74, -61, 2, -15, -3, 6, -4, 14, 19, -37, 22, 15, -28, 9, -11, 1, 65, -69, 14, 2, -15, -3, 6, -4, 14, -13, 68, -70, -4, 19, -15, 6, -1, 12)
        private val shortKey: ShortArray? = null
        /**
         * Added to length to turn it into an index into byteKey.
         */
        private var offsetBase = -221866247
        private val lengthBase = 59
        /**
         * Added to kTag to give the code of the first output character.
         */
        private var decodedBase = 340430147

        // Rebuilds an encoded string from the key table; when the length tag resolves to -1 the length is read from the table itself.
        private fun decode(length: Int, bIndex: Int, kTag: Int, direction: Byte, scale: Short): String {
            // The lock is needed because DecodeScratch holds shared offset, index and character
            // state that each call overwrites.
            synchronized(DecodeScratch.lock) {
                val out = StringBuilder()
                // Example: with bIndex -55, the sum is 4, so four characters are built; only a sum
                // of exactly -1 takes the count from the table.
                val bi = if (bIndex + lengthBase == -1) (if (byteKey != null) (byteKey[offsetBase + length] + lengthBase).toByte().toInt() else (shortKey!![offsetBase + length] + lengthBase).toShort().toInt()) else bIndex + lengthBase
                // A zero or negative count returns an empty string.
                if (bi > 0) {
                    // The walk starts at the highest table entry for this string and moves down
                    // one entry per character.
                    DecodeScratch.offset = offsetBase + length + bi - 2 + (if (bIndex + lengthBase == -1) 1 else 0)
                    DecodeScratch.decoded = (kTag + decodedBase).toChar()
                    out.append(DecodeScratch.decoded)
                    DecodeScratch.previous = DecodeScratch.decoded
                    DecodeScratch.index = 1
                    while (DecodeScratch.index < bi) {
                        // Each character is the previous code plus the table byte, shifted by
                        // scale and wrapped to a byte, then xored with direction; toChar keeps the
                        // low 16 bits.
                        DecodeScratch.decoded = if (byteKey != null) (DecodeScratch.previous.code + ((byteKey[DecodeScratch.offset--] + scale).toByte().toInt() xor direction.toInt())).toChar() else (DecodeScratch.previous.code + ((shortKey!![DecodeScratch.offset--] + scale).toShort().toInt() xor direction.toInt())).toChar()
                        out.append(DecodeScratch.decoded)
                        DecodeScratch.previous = DecodeScratch.decoded
                        DecodeScratch.index++
                    }
                }
                return out.toString()
            }
        }
    }
}
