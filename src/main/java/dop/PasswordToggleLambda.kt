/*
 * Click handler that switches a PasswordInputView between showing and masking its password. invoke
 * forwards the clicked view to applyToggle and rethrows any exception unchanged. applyToggle
 * inverts the show flag, applies the display mode for the new state, and then restores the saved
 * selection. The shared cycle and cycleNext counters step modulo 128, and the companion holds a
 * table-lookup decoder whose input source is chosen by two flags.
 */
package dop

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import kotlin.jvm.internal.Lambda

internal class PasswordToggleLambda(
    private val sales: PasswordInputView, private val context: Context
) :
    Lambda<Unit>(1), Function1<View, Unit> {
    override operator fun invoke(p1: View) {
        val i = cycle + 11
        cycleNext = i % 128
        val i1 = i % 2
        try {
            applyToggle(p1)
            val unit: Unit = Unit
            val i2 = cycle + 119
            cycleNext = i2 % 128
            val i3 = i2 % 2
            unit
        } catch (e: Exception) {
            throw e
        }
    }

    private fun applyToggle(view: View) {
        // The flag is flipped before the branch, so the branch reads the new state: a field that
        // was masked is now shown, and its label offers hiding.
        sales.setShowPassword(!sales.isShowPassword())
        // Selection bounds are read before the display mode changes and written back afterwards,
        // so the caret or selected range stays where the user left it.
        val selectionStart = sales.binding().passwordInput.getSelectionStart()
        val selectionEnd = sales.binding().passwordInput.getSelectionEnd()
        if (sales.isShowPassword()) {
            val i = cycleNext + 9
            cycle = i % 128
            val i1 = i % 2
            // Shown state: the label switches to the hide string, and
            // HideReturnsTransformationMethod displays the characters as typed.
            sales.binding().toggleLabel.text =
                context.getString(R.string.password_hide)
            sales.binding().passwordInput.setTransformationMethod(
                HideReturnsTransformationMethod.getInstance()
            )
            // Style 0 is Typeface.NORMAL, so the view's password typeface is applied without bold
            // or italic.
            sales.binding().passwordInput.setTypeface(PasswordInputView.passwordTypeface(sales), 0)
        } else {
            // Masking, including label and typeface, is left entirely to hidePassword with the
            // same context.
            PasswordInputView.hidePassword(sales, context)
        }
        sales.binding().passwordInput.setSelection(selectionStart, selectionEnd)
        val i = cycleNext + 81
        cycle = i % 128
        val i1 = i % 2
    }

    companion object {
        private var cycle = 0

        private var cycleNext = 1

        private var table = charArrayOf('q', '|')

        private var shift = 8

        private var useBytes = true

        private var useChars = true

        // 解码混淆字符串：按逆序索引查表并减去偏移
        private fun decodeText(ints: IntArray?, chars: CharArray?, i: Int, bytes: ByteArray?): String {
            // useBytes takes priority over useChars, and ints are read only when both flags are
            // false. The chosen source must be non-null, or the !! throws. Every mode reads its
            // source back to front, so output position 0 comes from the last element.
            synchronized(StringTableState.lock) {
                val keys = table
                val delta = shift
                if (useBytes) {
                    StringTableState.length = bytes!!.size
                    val cs1 = CharArray(StringTableState.length)
                    StringTableState.index = 0
                    while (StringTableState.index < StringTableState.length) {
                        cs1[StringTableState.index] =
                            (keys[bytes[StringTableState.length - 1 - StringTableState.index] + i].code - delta).toChar()
                        StringTableState.index++
                    }
                    return String(cs1)
                }
                if (useChars) {
                    StringTableState.length = chars!!.size
                    val cs1 = CharArray(StringTableState.length)
                    StringTableState.index = 0
                    while (StringTableState.index < StringTableState.length) {
                        cs1[StringTableState.index] =
                            (keys[chars[StringTableState.length - 1 - StringTableState.index].code - i].code - delta).toChar()
                        StringTableState.index++
                    }
                    return String(cs1)
                }
                StringTableState.length = ints!!.size
                val cs1 = CharArray(StringTableState.length)
                StringTableState.index = 0
                while (StringTableState.index < StringTableState.length) {
                    cs1[StringTableState.index] =
                        (keys[ints[StringTableState.length - 1 - StringTableState.index] - i].code - delta).toChar()
                    ++StringTableState.index
                }
                return String(cs1)
            }
        }
    }
}
