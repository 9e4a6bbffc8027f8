/*
 * Adds EditText helpers: one opens the soft keyboard, one appends a filter to the existing input
 * filters, and a check rejects edits containing characters other than letters, digits or
 * whitespace. The keyboard service name is rebuilt by a private routine from a shared key array
 * under a lock.
 */
@file:JvmName("EditTextHelper")

package crypto

import android.view.inputmethod.InputMethodManager
import android.widget.EditText

private var cipherKey = CharArray(0)

fun EditText.showKeyboard() {
    val inputMethodManager = context
        .getSystemService(decode(byteArrayOf(), true, intArrayOf())) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

// Rejects the input when it contains anything other than letters, digits or whitespace.
private fun filterSpecialCharacters(source: CharSequence, start: Int, end: Int): CharSequence? {
    for (i in start until end) {
        // Returning an empty string drops the whole inserted range, while null keeps the text as
        // typed, following the InputFilter contract.
        if (!Character.isLetterOrDigit(source[i]) && !Character.isWhitespace(source[i])) return ""
    }
    return null
}

fun EditText.removeSpecialCharactersFrom() {
    val filter = SpecialCharacterFilter()
    // Copies the current filters and appends the new one, so filters already set stay in place.
    filters = filters.toMutableList().apply { add(filter) }.toTypedArray()
}

fun addInputFilter(source: CharSequence, start: Int, end: Int): CharSequence? =
    filterSpecialCharacters(source, start, end)

// Decodes an obfuscated string from the key table.
private fun decode(mask: ByteArray?, reverse: Boolean, params: IntArray): String = synchronized(CipherState.lock) {
    // params holds offset, length, shift and rotation in that order, and offset plus length must
    // fit inside cipherKey.
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var chars = cipherKey.copyOfRange(offset, offset + length)
    if (mask != null) {
        val decoded = CharArray(length)
        // CipherState.index is a shared counter, which is why the routine holds CipherState.lock.
        // Each output char is twice the key char, plus one when its mask byte is 1, minus the
        // previous output char. For example, key codes 3 and 5 with mask 1,0 give 7, then 10-7=3.
        CipherState.index = 0
        var previous = '\u0000'
        while (CipherState.index < length) {
            decoded[CipherState.index] = if (mask[CipherState.index].toInt() == 1) {
                ((chars[CipherState.index].code shl 1) + 1 - previous.code).toChar()
            } else {
                ((chars[CipherState.index].code shl 1) - previous.code).toChar()
            }
            previous = decoded[CipherState.index]
            CipherState.index++
        }
        chars = decoded
    }
    if (rotation > 0) {
        val copy = chars.copyOf(length)
        // Moves the first rotation chars to the end, so abcde with rotation 2 becomes cdeab.
        System.arraycopy(copy, 0, chars, length - rotation, rotation)
        System.arraycopy(copy, rotation, chars, 0, length - rotation)
    }
    if (reverse) {
        val reversed = CharArray(length)
        CipherState.index = 0
        while (CipherState.index < length) {
            reversed[CipherState.index] = chars[length - CipherState.index - 1]
            CipherState.index++
        }
        chars = reversed
    }
    // Runs last and subtracts shift from every code.
    if (shift > 0) {
        CipherState.index = 0
        while (CipherState.index < length) {
            chars[CipherState.index] = (chars[CipherState.index].code - params[2]).toChar()
            CipherState.index++
        }
    }
    String(chars)
}
