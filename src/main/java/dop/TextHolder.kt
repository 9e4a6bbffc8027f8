/*
 * Creates a singleton page entry whose name comes from decodeText when the object is initialized,
 * and is interned. The decoder picks one of three input arrays by two flags. It reads that array
 * back to front and maps each element through a table, then subtracts a shift.
 */
package dop

import android.text.TextUtils

// Decoder state lives at file level so it is ready before the supertype constructor of TextHolder runs
private var flagA = true
/**
 * With both flags as initialized, decodeText takes the byte-array branch.
 */
private var flagB = true
private var shift = 120
private var table = CharArray(0)

/**
 * An empty byte array yields an empty decoded name.
 */
object TextHolder : PageEntry(decodeText(null, null, TextUtils.indexOf("", '0', 0) + 128, byteArrayOf()).intern()) {

    private var stateCounter = 1
    private var resultCode = 0

    init {
        // At load, next is 1 + 119 = 120, and that value is stored in resultCode.
        val next = stateCounter + 119
        resultCode = next % 128
    }
}

// Decodes a string from the table, reading the source array back to front
private fun decodeText(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
    // The table and shift are read once under the lock, which also keeps the shared DecodeState
    // length and index apart between concurrent calls.
    synchronized(DecodeState.lock) {
        val localTable = table
        val localShift = shift

        return when {
            flagA -> {
                DecodeState.length = bytes!!.size
                val decoded = CharArray(DecodeState.length)
                DecodeState.index = 0

                while (DecodeState.index < DecodeState.length) {
                    // Output i comes from input length-1-i, so a 3-byte input fills decoded[0]
                    // from bytes[2]. Bytes are signed, so bytes[index] + offset spans offset-128
                    // to offset+127 and must stay inside the table.
                    val index = DecodeState.length - 1 - DecodeState.index
                    decoded[DecodeState.index] = (localTable[bytes[index] + offset].code - localShift).toChar()
                    DecodeState.index++
                }
                String(decoded)
            }
            flagB -> {
                DecodeState.length = chars!!.size
                val decoded = CharArray(DecodeState.length)
                DecodeState.index = 0

                while (DecodeState.index < DecodeState.length) {
                    val index = DecodeState.length - 1 - DecodeState.index
                    // In the char and int branches, offset is subtracted rather than added before
                    // the table lookup.
                    val intVal = chars[index].code - offset
                    decoded[DecodeState.index] = (localTable[intVal].code - localShift).toChar()
                    DecodeState.index++
                }
                String(decoded)
            }
            else -> {
                DecodeState.length = ints!!.size
                val decoded = CharArray(DecodeState.length)
                DecodeState.index = 0

                while (DecodeState.index < DecodeState.length) {
                    val index = DecodeState.length - 1 - DecodeState.index
                    val arrVal = ints[index]
                    val intVal = arrVal - offset
                    decoded[DecodeState.index] = (localTable[intVal].code - localShift).toChar()
                    DecodeState.index++
                }
                String(decoded)
            }
        }
    }
}
