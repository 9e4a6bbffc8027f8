/*
 * Wraps one MenuItem so it shows either a selected or an unselected icon-font drawable, together
 * with a matching content description. The constructor applies one of the two states, and
 * showSelected or showUnselected can be called later to switch between them. Each state builds its
 * icon through buildIcon and its description through buildTitle, which formats the item title,
 * index, lastIndex and an optional status text into one string resource. The companion holds
 * counters shared by all instances and a string decoder that uses the same TableCipherState lock
 * as DeepLinkDirf.
 */
package dop

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuItemCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MenuItem

/**
 * selected only picks the starting state and is not stored, so later changes of state go through
 * the two show methods.
 */
class DeleteUserRequest(
    private val context: Context,
    private val menuItem: MenuItem,
    private val index: Int,
    private val lastIndex: Int,
    private val selectedIcon: String,
    private val unselectedIcon: String,
    selected: Boolean = false
) {

    init {
        if (selected) {
            showSelected()
            counterA = (counterB + 31) % 128
        } else {
            showUnselected()
            counterB = (counterA + 87) % 128
            if (counterB % 2 != 0) {
                val v = null as Array<*>
                v.size
            }
        }
    }

    fun showSelected() {
        counterB = (counterA + 1) % 128
        val title: String
        // Both branches set the same icon, and counter parity only decides whether the title gets
        // the active status text; with counterA at its initial 1, counterB becomes 2, which is
        // even, so the active text is used.
        if (counterB % 2 != 0) {
            menuItem.icon = buildIcon(selectedIcon, 2131100605)
            title = buildTitle(menuItem, false)
        } else {
            menuItem.icon = buildIcon(selectedIcon, 2131100605)
            title = buildTitle(menuItem, true)
        }
        // The description is set through MenuItemCompat rather than on the MenuItem directly.
        MenuItemCompat.setContentDescription(menuItem, title)
        counterA = (counterB + 59) % 128
        if (counterA % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Uses the unselected icon name and its own colour id, and never adds the status text, because
     * titleFor passes isActive as false.
     */
    fun showUnselected() {
        counterB = (counterA + 57) % 128
        menuItem.icon = buildIcon(unselectedIcon, 2131100614)
        MenuItemCompat.setContentDescription(menuItem, titleFor(this, menuItem))
        counterA = (counterB + 51) % 128
        if (counterA % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Loads the icon font from a font resource, draws the named glyph with it and applies the
     * colour id passed by the caller; the result is returned as a plain Drawable.
     */
    private fun buildIcon(name: String, color: Int): Drawable {
        val typeface = ResourcesCompat.getFont(context, 2131296276)
        val iconDrawable = IconFontDrawable(context, name, typeface)
        iconDrawable.setColorRes(color)
        val drawable = iconDrawable as Drawable
        counterB = (counterA + 59) % 128
        return drawable
    }

    /**
     * The four format arguments fill the string resource in this order: item title, index,
     * lastIndex, then the status text, which stays empty unless isActive is true.
     */
    private fun buildTitle(item: MenuItem, isActive: Boolean): String {
        val statusText: String
        if (!isActive) {
            statusText = ""
        } else {
            counterA = (counterB + 55) % 128
            counterA = (counterB + 125) % 128
            statusText = "item ativo"
        }
        return context.getString(2131954986, item.title, index, lastIndex, statusText)
    }

    /**
     * Gives callers the wrapped MenuItem itself, the same reference held by this object.
     */
    fun currentItem(): MenuItem {
        counterA = (counterB + 113) % 128
        return if (counterA % 2 == 0) {
            menuItem.also { val v = null as Array<*>; v.size }
        } else {
            menuItem
        }
    }

    companion object {
        private var counterA: Int = 1
        private var counterB: Int = 0
        /**
         * Table, key and branch flags for decodeString; flagA starts true and nothing here changes
         * it, so the byte branch is the one taken.
         */
        private var keyChars: CharArray = charArrayOf()
        private var keyInt: Int = 243
        private var flagA: Boolean = true
        private var flagDefault: Boolean = true

        // Builds the string back to front from the character table, shifted by the given offset.
        private fun decodeString(intArr: IntArray?, charArr: CharArray?, shift: Int, byteArr: ByteArray): String {
            // Uses the same shared TableCipherState lock as DeepLinkDirf's decoder, so the two
            // decoders never interleave their loop counters.
            synchronized(TableCipherState.lock) {
                val cs1 = keyChars
                val key = keyInt
                var result: String

                when {
                    flagA -> {
                        TableCipherState.length = byteArr.size
                        val cs = CharArray(TableCipherState.length)
                        TableCipherState.index = 0
                        while (TableCipherState.index < TableCipherState.length) {
                            // Slot i uses byte length-1-i plus the shift as the table index, then
                            // subtracts keyInt from the char found there.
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

        /**
         * Lets showUnselected reach buildTitle through the companion, which may call private
         * members of its own class.
         */
        private fun titleFor(request: DeleteUserRequest, item: MenuItem): String {
            counterB = (counterA + 91) % 128
            return request.buildTitle(item, false)
        }
    }
}
