/*
 * Builds a TextTriple from three interned strings made by a private decoder that runs a
 * multiply-and-carry keystream. The decoder copies its two four-char keys, so the caller's arrays
 * stay unchanged. It keeps its loop fields in the shared CipherState under that object's lock.
 */
package dop

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class EncodedTextTriple : TextTriple(decode(CharArray(0), CharArray(0), CharArray(0), -445067779 - (ViewConfiguration.getEdgeSlop() shr 16),
    TextUtils.getCapsMode("", 0, 0).toChar()
).intern(), decode(CharArray(0), CharArray(0), CharArray(0), (Process.getThreadPriority(0) + 20 shr 6) + 52645842,
    ExpandableListView.getPackedPositionGroup(0L).toChar()
).intern(), decode(CharArray(0), CharArray(0), CharArray(0), 6140844.unaryMinus() - TextUtils.lastIndexOf("", '0'),
    (Color.red(0) + 20151).toChar()
).intern()
) {
    companion object {
        private var keyInt = -418800879
        private var keyChar = 0.toChar()
        private var keyLong = 0L
        /**
         * Both keys need at least four chars. firstByte is XORed into key1[0], and keyAdjust is
         * added to key2[2], truncated to 16 bits.
         */
        private fun decode(data: CharArray, key1In: CharArray, key2In: CharArray, keyAdjust: Int, firstByte: Char): String = synchronized(CipherState.lock) {
            val key1 = key1In.clone()
            val key2 = key2In.clone()
            key1[0] = (firstByte.code xor key1[0].code).toChar()
            key2[2] = (key2[2].code + keyAdjust).toChar()
            val result = CharArray(data.size)
            CipherState.index = 0
            while (CipherState.index < data.size) {
                val idxA = (CipherState.index + 2) % 4
                val idxB = (CipherState.index + 3) % 4
                // Each step multiplies by 32718 and reduces mod 65535; with key1[0]=2 and
                // key2[2]=5, the first cur is 65441.
                CipherState.cur = ((key1[CipherState.index % 4].code * 32718 + key2[idxA].code) % 65535).toChar()
                key2[idxB] = ((key1[idxB].code * 32718 + key2[idxA].code) / 65535).toChar()
                key1[idxB] = CipherState.cur
                val dataIdx = CipherState.index
                // Only the low 16 bits of the combined XOR survive the conversion to Char.
                val decrypted = (data[CipherState.index].code.toLong() xor key1[idxB].code.toLong() xor keyLong xor keyInt.toLong() xor keyChar.code.toLong()).toInt()
                result[dataIdx] = decrypted.toChar()
                CipherState.index++
            }
            String(result)
        }
    }
}
