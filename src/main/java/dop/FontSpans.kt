/*
 * Sets a bold typeface span on a SpannableString over the range where text first occurs in key,
 * through FontSpanUtils.setFontSpan. A private routine rebuilds a string from an even-length char
 * array by undoing a TEA-like cipher on each pair of chars; it locks DecodeState.lock because its
 * loop index is a field of the shared DecodeState.
 */
package dop

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import androidx.core.content.res.ResourcesCompat
import itau.com.avimessenger.R

abstract class FontSpans {
    companion object {
        // Round keys used by decodeText
        private var keyA: Char = '\u9d94'
        private var keyB: Char = '\u9447'
        private var keyC: Char = '\ud7d1'
        private var keyD: Char = '\u7872'
    }

    suspend fun applyBoldFont(context: Context, spannable: SpannableString, key: String, text: String) {
        val font = ResourcesCompat.getFont(context, R.font.itau_text_app_bold) as Typeface
        // Start and end both come from the first match of text in key, so the span covers exactly
        // text.length chars.
        FontSpanUtils.setFontSpan(
            spannable,
            key.indexOf(string = text),
            key.indexOf(string = text) + text.length,
            font
        )
    }

    suspend fun applyBoldSpan(context: Context, spannable: SpannableString, key: String, text: String) {
        // Same steps as applyBoldFont, but getFont receives a numeric literal instead of an R.font
        // field.
        val font = ResourcesCompat.getFont(context, 2131296276) as Typeface
        FontSpanUtils.setFontSpan(
            spannable,
            key.indexOf(string = text),
            key.indexOf(string = text) + text.length,
            font
        )
    }

    // Decodes the char array pairwise with 16 TEA-style rounds and keeps the first cslen chars.
    private fun decodeText(cs: CharArray, cslen: Int): String {
        val charRange = 65536
        val out = CharArray(cs.size)
        var xt: Int
        var yt: Int
        var kt: Int
        // The lock covers the whole loop so that concurrent callers cannot move each other's
        // shared index.
        synchronized ( DecodeState.lock ) {
            DecodeState.index = 0
            // Reads cs[index + 1] on each step of two, so cs.size must be even.
            while (DecodeState.index < cs.size) {
                xt = cs[DecodeState.index].code
                yt = cs[DecodeState.index + 1].code
                kt = 58224
                // Each round recovers y before x, then lowers kt by 40503; mod keeps results in 0
                // until 65536, e.g. (5 - 9).mod(65536) = 65532.
                for ( i: Int in 0 until 16 ) {
                    yt = (yt
                            -
                            ((((xt + kt) xor ((xt shl 4) + keyA.code))
                                    xor ((xt ushr 5) + keyC.code)))
                            ).mod(charRange)
                    xt = (xt -
                            ((((yt + kt) xor ((yt shl 4) + keyB.code))
                                    xor ((yt ushr 5) + keyD.code)))
                            ).mod(charRange)
                    kt = kt - 40503
                }
                out[DecodeState.index] = xt.toChar()
                out[DecodeState.index + 1] = yt.toChar()
                DecodeState.index += 2
            }
        }
        // Only the first cslen chars are returned, so cslen must not exceed cs.size.
        return String(out, 0, cslen)
    }
}
