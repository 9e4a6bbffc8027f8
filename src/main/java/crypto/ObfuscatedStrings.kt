/*
 * Decodes three strings with decodeKey and passes them, interned, to the StringTripleEntry
 * constructor of one shared object. decodeKey walks an input array backwards, uses each element
 * offset by a shift as an index into keyChars, and lowers the found character by keyShift.
 */
package crypto

import android.text.TextUtils
import android.view.ViewConfiguration

// 暗号化された3つの文字列を復号して基底クラスに渡す単一インスタンス
object ObfuscatedStrings : StringTripleEntry(
    decodeKey(null, null, 127 - (ViewConfiguration.getDoubleTapTimeout() shr 16), byteArrayOf()).intern(),
    decodeKey(null, null, 127 - TextUtils.getOffsetAfter("", 0), byteArrayOf()).intern(),
    decodeKey(null, null, TextUtils.lastIndexOf("", '0', 0) + 128, byteArrayOf()).intern()
)

private var keyChars: CharArray = charArrayOf()

/**
 * While true, decodeKey reads only the byte array and ignores the other inputs.
 */
private var useBytes = true

private var useChars = true

private var keyShift = 173

// 鍵表と逆順に並んだ添字列から文字列を復号する
private fun decodeKey(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray?): String = synchronized(CharCipherState.lock) {
    val key = keyChars
    val mod = keyShift
    when {
        useBytes -> {
            // count and index live in CharCipherState, so holding its lock keeps concurrent calls
            // from overwriting each other's counters.
            CharCipherState.count = bytes!!.size
            val array = CharArray(CharCipherState.count)
            CharCipherState.index = 0
            while (CharCipherState.index < CharCipherState.count) {
                // Position i takes element count-1-i, so with count 3 position 0 reads element 2;
                // this branch adds shift, the other two subtract it.
                array[CharCipherState.index] = (key[bytes[CharCipherState.count - 1 - CharCipherState.index] + shift] - mod)
                CharCipherState.index++
            }
            array.concatToString()
        }
        useChars -> {
            CharCipherState.count = chars!!.size
            val array = CharArray(CharCipherState.count)
            CharCipherState.index = 0
            while (CharCipherState.index < CharCipherState.count) {
                array[CharCipherState.index] = (key[chars[CharCipherState.count - 1 - CharCipherState.index].code - shift] - mod)
                CharCipherState.index++
            }
            array.concatToString()
        }
        else -> {
            CharCipherState.count = ints!!.size
            val array = CharArray(CharCipherState.count)
            CharCipherState.index = 0
            while (CharCipherState.index < CharCipherState.count) {
                array[CharCipherState.index] = (key[ints[CharCipherState.count - 1 - CharCipherState.index] - shift] - mod)
                CharCipherState.index++
            }
            array.concatToString()
        }
    }
}
