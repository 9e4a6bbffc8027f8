/*
 * Holds one services-menu item parsed from JSON by Moshi and builds its text form in toString.
 * toString places a run-time decoded label before each field value. The labels come from two
 * private companion decoders: decodeXor transforms a given char array, and decodeShuffled slices
 * and rearranges the shared charTable. Each decoder keeps its loop index in a shared cipher-state
 * object and holds that object's lock for the whole decode, so concurrent calls cannot interleave
 * writes to the same index.
 */
package br.com.nornetro.entity.servicesmenu.response

import android.graphics.Color
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import br.com.nornetro.entity.servicesmenu.ItemType
import br.com.nornetro.entity.servicesmenu.response.fakedoor.FakeDoorItemResponse
import br.com.nornetro.entity.servicesmenu.response.webview.WebViewItemResponse
import cipher.ShuffleCipherState
import cipher.XorCipherState
import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class CategoryItemResponse(
    @Json(name = "title") val title: String = "",
    @Json(name = "position") val position: Int = 0,
    @Json(name = "itemType") val itemType: ItemType,
    @Json(name = "featureToggleAndroid") val featureToggle: String = "",
    @Json(name = "icon") val icon: String = "",
    @Json(name = "flow") val flow: String = "",
    @Json(name = "adUnitID") val adUnitID: String = "",
    @Json(name = "acessibilityLabel") val accessibilityLabel: String = "",
    @Json(name = "tagueamento") val tracking: String = "",
    @Json(name = "fakeDoor") val fakeDoorItem: FakeDoorItemResponse = FakeDoorItemResponse(),
    @Json(name = "webView") val webViewItem: WebViewItemResponse = WebViewItemResponse()
) {
    // State here is class-wide and shared by all instances: xorKey feeds every decodeXor result
    // and charTable is the source of every decodeShuffled slice.
    companion object {
        /**
         * Because each decoded value is cut back through toInt and then toChar, only the low 16
         * bits of this key affect the output.
         */
        private var xorKey = 9153667836702948929L
        private var charTable = charArrayOf()

        // Decodes a string by xor-ing each char with its index times the key and the class-wide xor key.
        private fun decodeXor(chars: CharArray, key: Int): String {
            // The key and index live on a shared object, so without this lock two threads decoding
            // at once would corrupt each other's position and key.
            synchronized(XorCipherState.lock) {
                XorCipherState.key = key
                val decoded = CharArray(chars.size)
                // The index must be reset here because the shared object keeps whatever value the
                // last decode left behind.
                XorCipherState.index = 0
                while (XorCipherState.index < chars.size) {
                    decoded[XorCipherState.index] =
                        ((chars[XorCipherState.index].code xor (XorCipherState.index * XorCipherState.key)).toLong()
                            xor xorKey).toInt().toChar()
                    XorCipherState.index++
                }
                return String(decoded)
            }
        }

        // Decodes a slice of the char table: optional bit expansion, rotation, reversal and shift.
        private fun decodeShuffled(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            synchronized(ShuffleCipherState.lock) {
                // params must hold at least four entries in this order, and start plus length must
                // stay within charTable, or arraycopy throws.
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(charTable, start, chars, 0, length)
                // flags needs at least length entries. Each output char is twice the input char
                // plus the flag, minus the previous output: with 65 and flag 1 after a zero, the
                // result is 131; a following 66 with flag 0 gives 132 minus 131, which is 1.
                if (flags != null) {
                    val expanded = CharArray(length)
                    ShuffleCipherState.index = 0
                    var previous = '\u0000'
                    while (ShuffleCipherState.index < length) {
                        if (flags[ShuffleCipherState.index].toInt() == 1) {
                            expanded[ShuffleCipherState.index] =
                                ((chars[ShuffleCipherState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            expanded[ShuffleCipherState.index] =
                                ((chars[ShuffleCipherState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = expanded[ShuffleCipherState.index]
                        ShuffleCipherState.index++
                    }
                    chars = expanded
                }
                // This rotates left by rotation places and needs rotation no greater than length.
                // For example, abcde with rotation 2 gives rest 3, and the result is cdeab.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val rest = length - rotation
                    System.arraycopy(copy, 0, chars, rest, rotation)
                    System.arraycopy(copy, rotation, chars, 0, rest)
                }
                // Reversal runs after rotation, so swapping these two steps would give a different
                // string for the same params.
                if (reverse) {
                    val reversed = CharArray(length)
                    ShuffleCipherState.index = 0
                    while (ShuffleCipherState.index < length) {
                        reversed[ShuffleCipherState.index] = chars[length - ShuffleCipherState.index - 1]
                        ShuffleCipherState.index++
                    }
                    chars = reversed
                }
                // Subtraction wraps modulo 65536 through toChar, so a shift larger than a char's
                // code gives a high code point rather than an error.
                if (shift > 0) {
                    ShuffleCipherState.index = 0
                    while (ShuffleCipherState.index < length) {
                        chars[ShuffleCipherState.index] = (chars[ShuffleCipherState.index].code - params[2]).toChar()
                        ShuffleCipherState.index++
                    }
                }
                return String(chars)
            }
        }
    }

    // Appends the properties in declaration order, each after its decoded label, and closes with a
    // parenthesis. intern keeps one pooled copy of each label.
    override fun toString(): String {
        return StringBuilder(
            decodeShuffled(byteArrayOf(), false, intArrayOf()).intern(),
        ).append(title)
            .append(decodeXor(charArrayOf(), 49301 - AndroidCharacter.getMirror('0').code).intern())
            .append(
                position,
            ).append(decodeXor(charArrayOf(), Color.alpha(0) + 47869).intern())
            .append(
                itemType,
            ).append(decodeShuffled(byteArrayOf(), false, intArrayOf()).intern())
            .append(
                featureToggle,
            ).append(decodeXor(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 2179).intern())
            .append(icon)
            .append(decodeShuffled(byteArrayOf(), false, intArrayOf()).intern())
            .append(
                flow,
            ).append(decodeShuffled(byteArrayOf(), false, intArrayOf()).intern())
            .append(
                adUnitID,
            ).append(decodeXor(charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 39107).intern())
            .append(
                accessibilityLabel,
            ).append(decodeXor(charArrayOf(), View.MeasureSpec.getMode(0) + 34949).intern())
            .append(
                tracking,
            ).append(decodeShuffled(byteArrayOf(), false, intArrayOf()).intern())
            .append(
                fakeDoorItem,
            ).append(decodeXor(charArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 50647).intern())
            .append(
                webViewItem,
            ).append(')')
            .toString()
    }
}
