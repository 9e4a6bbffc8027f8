/*
 * Builds a KeyValueEntry whose key is decoded by the companion and whose value is the feature name
 * mapped through FeatureKeys.Names.Mapper. The decoder reads its input from last element to first,
 * looks each adjusted value up in table and subtracts offset from the result. useBytes and
 * useChars decide whether the bytes, the chars or the ints are read. The whole decode runs under
 * ReverseTableCipher's lock, because its length and position are shared fields.
 */
package dop

import android.view.KeyEvent

class PendingToString(featureName: String) : KeyValueEntry(
    decodeString(null, null, 126 - KeyEvent.getModifierMetaStateMask().toByte(), byteArrayOf()).intern(),
    FeatureKeys.Names.Mapper.map(featureName)
) {
    companion object {
        private var table = charArrayOf()
        private var offset = 296
        private var useBytes = true
        private var useChars = true

        private fun decodeString(ints: IntArray?, cs: CharArray?, i: Int, bs: ByteArray): String {
            synchronized(ReverseTableCipher.lock) {
                // The companion fields are copied into locals once, after the lock is taken, and
                // every branch reads those copies.
                val table = PendingToString.table
                val offset = PendingToString.offset
                // With useBytes true, only bs is read, so ints and cs may be null. Output position
                // p reads bs[length - 1 - p] and adds i to it to get the table index.
                if (useBytes) {
                    ReverseTableCipher.length = bs.size
                    val chars = CharArray(ReverseTableCipher.length)
                    ReverseTableCipher.position = 0
                    while (ReverseTableCipher.position < ReverseTableCipher.length) {
                        chars[ReverseTableCipher.position] =
                            (table[bs[ReverseTableCipher.length - 1 - ReverseTableCipher.position] + i].code - offset).toChar()
                        ReverseTableCipher.position++
                    }
                    return String(chars)
                }
                // This branch is reached only when useBytes is false. cs must then be non-null,
                // and i is subtracted from each char code instead of added.
                if (useChars) {
                    ReverseTableCipher.length = cs!!.size
                    val chars = CharArray(ReverseTableCipher.length)
                    ReverseTableCipher.position = 0
                    while (ReverseTableCipher.position < ReverseTableCipher.length) {
                        chars[ReverseTableCipher.position] =
                            (table[cs[ReverseTableCipher.length - 1 - ReverseTableCipher.position].code - i].code - offset).toChar()
                        ReverseTableCipher.position++
                    }
                    return String(chars)
                }
                // This is the last path, taken when both flags are false; ints must then be
                // non-null and i is subtracted from each value.
                ReverseTableCipher.length = ints!!.size
                val chars = CharArray(ReverseTableCipher.length)
                ReverseTableCipher.position = 0
                while (ReverseTableCipher.position < ReverseTableCipher.length) {
                    chars[ReverseTableCipher.position] =
                        (table[ints[ReverseTableCipher.length - 1 - ReverseTableCipher.position] - i].code - offset).toChar()
                    ReverseTableCipher.position++
                }
                return String(chars)
            }
        }
    }
}
