/*
 * A view whose background is a GradientDrawable built once in init from its XML attributes: fill
 * color, corner radius and shape. Its companion carries a private table-driven string decoder that
 * follows the same steps as decodeCipher in CipherStrings but with its own DecodeTables. That
 * decoder serialises on the shared DecodeState.lock and reuses DecodeState's length and index
 * fields as loop counters.
 */
package dop

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

class GradientBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        // The TypedArray must be read before recycle(), so applyGradient runs inside apply and
        // recycle follows it.
        context.obtainStyledAttributes(attrs, R.styleable.GradientBackgroundView, 0, 0).apply {
            applyGradient(this)
            recycle()
        }

    }

    private fun applyGradient(attrs: TypedArray) {
        // Falls back to the ids_surface color resource when gradient_color is not set.
        val color = attrs.getColor(
            R.styleable.GradientBackgroundView_gradient_color,
            ContextCompat.getColor(context, R.color.ids_surface)
        )

        // The radius defaults to 0f, which gives square corners.
        val rounded = attrs.getDimension(R.styleable.GradientBackgroundView_cornerRadius, 0f)

        // The integer goes straight to GradientDrawable.setShape, so it must be one of the
        // GradientDrawable shape constants; the default 0 is RECTANGLE.
        val shape = attrs.getInteger(R.styleable.GradientBackgroundView_shape, 0)

        // Assigning background replaces any background the View constructor applied from XML.
        background = GradientDrawable().apply {
            setColor(ColorStateList.valueOf(color))
            cornerRadius = rounded
            setShape(shape)
        }
    }

    companion object {
        /**
         * Same layout as the top-level DecodeTables in CipherStrings, but a separate object with
         * seed 67; with both flags true only the byte branch runs.
         */
        private object DecodeTables {
            var table: CharArray = CharArray(0)
            var seed: Int = 67
            var useBytes: Boolean = true
            var useChars: Boolean = true
        }

        // Reads the key back to front and maps each entry through the lookup table, shifted and offset by the seed.
        private fun decode(keyInts: IntArray?, keyChars: CharArray?, shift: Int, keyBytes: ByteArray?): String {
            synchronized(DecodeState.lock) {
                // Early returns make the branches exclusive in the order bytes, chars, ints; only
                // the chosen key array is dereferenced, so the other two may be null.
                if (DecodeTables.useBytes) {
                    val keyX = keyBytes!!
                    DecodeState.length = keyX.size
                    val out = CharArray(DecodeState.length)
                    DecodeState.index = 0
                    while (DecodeState.index < DecodeState.length) {
                        val idx = DecodeState.length - 1 - DecodeState.index
                        out[DecodeState.index] = (DecodeTables.table[keyX[idx] + shift].code - DecodeTables.seed).toChar()
                        DecodeState.index++
                    }
                    return String(out)
                }
                if (DecodeTables.useChars) {
                    val keyX = keyChars!!
                    DecodeState.length = keyX.size
                    val out = CharArray(DecodeState.length)
                    DecodeState.index = 0
                    while (DecodeState.index < DecodeState.length) {
                        val idx = DecodeState.length - 1 - DecodeState.index
                        out[DecodeState.index] = (DecodeTables.table[keyX[idx].code - shift].code - DecodeTables.seed).toChar()
                        DecodeState.index++
                    }
                    return String(out)
                }
                val keyX = keyInts!!
                DecodeState.length = keyX.size
                val out = CharArray(DecodeState.length)
                DecodeState.index = 0
                while (DecodeState.index < DecodeState.length) {
                    val idx = DecodeState.length - 1 - DecodeState.index
                    out[DecodeState.index] = (DecodeTables.table[keyX[idx] - shift].code - DecodeTables.seed).toChar()
                    DecodeState.index++
                }
                return String(out)
            }
        }
    }
}
