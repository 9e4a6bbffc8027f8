/*
 * Click handler that casts its argument to View, steps two counters modulo 128, runs a decoder
 * that looks chars up in a table and then passes the stored item to onItemClicked. decodeString
 * picks one of three input forms from the useStub and useXor flags in the companion object. It
 * keeps its length and loop index in TableCipherState and locks on that object.
 */
package dop

import android.graphics.ImageFormat
import android.view.View

internal class CreditAddressCepItemClick(private val tabsCallback: CreditAddressController, private val navigationEvent: CreditAddressItem) : Function1<Any, Unit> {


    override fun invoke(p1: Any) {
        Companion.stateA = (Companion.stateB + 105) % 128
        handleClick(p1 as View)
        Companion.stateB = (Companion.stateA + 109) % 128
    }

    private fun handleClick(view: View) {
        Companion.stateB = (Companion.stateA + 113) % 128
        decodeString(null, null, ImageFormat.getBitsPerPixel(0) + 128, ByteArray(0)).intern()
        tabsCallback.onItemClicked(navigationEvent)
        Companion.stateA = (Companion.stateB + 55) % 128
    }

    // Decodes a string by reverse lookup in the cipher table.
    private fun decodeString(encodedChars: IntArray?, encodedCharsWithLength: CharArray?, dynamicKeyStatic: Int, byteArray: ByteArray): String {
        synchronized(TableCipherState.lock) {
            // The table and key are read into locals once, so the whole decode uses the same
            // values.
            val cipherCharsLocal = Companion.cipherChars
            val cipherKeyLocal = Companion.cipherKey
            val decodedChars: CharArray?
            if (Companion.useStub) {
                TableCipherState.length = byteArray.size
                decodedChars = CharArray(TableCipherState.length)
                TableCipherState.index = 0
                while (TableCipherState.index < TableCipherState.length) {
                    // Input is read back to front, so output position 0 uses the last byte. Each
                    // byte plus dynamicKeyStatic indexes cipherChars, so the sum must fall in 0..1
                    // for this two-entry table; cipherKey is then subtracted from the chosen table
                    // char.
                    decodedChars[TableCipherState.index] = (cipherCharsLocal[byteArray[TableCipherState.length - 1 - TableCipherState.index] + dynamicKeyStatic].code - cipherKeyLocal).toChar()
                    ++TableCipherState.index
                }
                return String(decodedChars)
            } else if (Companion.useXor) {
                TableCipherState.length = encodedCharsWithLength!!.size
                decodedChars = CharArray(TableCipherState.length)
                TableCipherState.index = 0
                while (TableCipherState.index < TableCipherState.length) {
                    // This is the same reversed lookup, but the table index is the char code minus
                    // dynamicKeyStatic.
                    decodedChars[TableCipherState.index] = (cipherCharsLocal[encodedCharsWithLength[TableCipherState.length - 1 - TableCipherState.index].code - dynamicKeyStatic].code - cipherKeyLocal).toChar()
                    ++TableCipherState.index
                }
                return String(decodedChars)
            } else {
                TableCipherState.length = encodedChars!!.size
                decodedChars = CharArray(TableCipherState.length)
                TableCipherState.index = 0
                while (TableCipherState.index < TableCipherState.length) {
                    // This is the Int-array form of the reversed lookup, again subtracting
                    // dynamicKeyStatic to form the index.
                    decodedChars[TableCipherState.index] = (cipherCharsLocal[encodedChars[TableCipherState.length - 1 - TableCipherState.index] - dynamicKeyStatic].code - cipherKeyLocal).toChar()
                    ++TableCipherState.index
                }
                return String(decodedChars)
            }
        }
    }

    companion object {
        private var stateA = 1
        private var stateB = 0
        private var cipherChars = charArrayOf('\u0133', '\u013e')
        private var cipherKey = 202
        private var useStub = true
        private var useXor = true
    }
}
