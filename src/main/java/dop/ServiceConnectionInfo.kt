/*
 * Holds the name, origin, tags, label and Context of one service connection as a value type whose
 * equality and hash cover all five fields. toString builds a description by interleaving the
 * fields with separator text produced by two private companion decoders. Each decoder keeps its
 * loop counters in a shared holder object and runs inside a synchronized block on that holder's
 * lock, so concurrent toString calls take turns within each decoder.
 */
package dop

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class ServiceConnectionInfo(
    val name: ConnectionName,
    val origin: ConnectionOrigin = ConnectionOrigin.DEFAULT,
    val tags: List<String>,
    val label: String,
    val context: Context
) {

    /**
     * name and origin are compared by reference, while tags, label and context use ==, so two
     * infos whose names are equal but separate instances are not equal.
     */
    override fun equals(rawOther: Any?): Boolean {
        if (this === rawOther) return true
        if (rawOther !is ServiceConnectionInfo) return false

        val other = rawOther
        if (name !== other.name) return false
        if (origin !== other.origin) return false
        if (tags != other.tags) return false
        if (label != other.label) return false
        return context == other.context
    }

    /**
     * Uses the usual 31-multiplier fold over the same five fields as equals, so equal infos get
     * equal hashes whenever name and origin hash by identity or consistently.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + context.hashCode()
        return result
    }

    /**
     * Each separator comes from a decode call whose length argument is computed from a framework
     * call, and every decoded string is interned before it is appended.
     */
    override fun toString(): String = StringBuilder(
                        decodeChars(
                            charArrayOf(),
                            ExpandableListView.getPackedPositionGroup(0L)
                        ).intern()
                    )
            .append(name)
            .append(decodeBlocks(intArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 8).intern())
            .append(origin)
            .append(
                decodeChars(
                    charArrayOf(),
                    ViewConfiguration.getScrollDefaultDelay() shr 16
                ).intern()
            )
            .append(tags)
            .append(
                decodeChars(
                    charArrayOf(),
                    View.MeasureSpec.getMode(0)
                ).intern()
            )
            .append(label)
            .append(
                decodeChars(
                    charArrayOf(),
                    View.MeasureSpec.makeMeasureSpec(0, 0)
                ).intern()
            )
            .append(context)
            .append(')')
            .toString()

    companion object {
        private val decodeKey: Long = 4518811744317797748L
        private val blockKey = intArrayOf()

        // Decodes an obfuscated string constant (XOR stream keyed by decodeKey).
        private fun decodeChars(cs: CharArray, length: Int): String {
            return synchronized(CharDecodeLock.lock) {
                // prepare returns the working array, whose first 4 chars act as the seed that
                // every later position is mixed with.
                val result = CharDecodeLock.prepare(decodeKey, cs, length)
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < result.size) {
                    CharDecodeLock.round = CharDecodeLock.index - 4
                    // Index 4 gives round 0, so only result[0] is mixed in; index 5 gives round 1,
                    // mixing in result[1] and the low 16 bits of decodeKey. Seeds are never
                    // overwritten, so index 8 reuses result[0].
                    result[CharDecodeLock.index] =
                            (result[CharDecodeLock.index].code.toLong() xor result[CharDecodeLock.index % 4].code.toLong() xor
                                    (CharDecodeLock.round.toLong() * decodeKey)).toInt().toChar()
                    CharDecodeLock.index++
                }
                // The 4 seed chars are dropped, so the returned text is result.size minus 4 chars
                // long.
                String(result, 4, result.size - 4)
            }
        }

        // Decodes an obfuscated string constant with a 16-round Feistel cipher keyed by blockKey.
        private fun decodeBlocks(ints: IntArray, length: Int): String {
            return synchronized(CipherState.lock) {
                val cs = CharArray(4)
                val result = CharArray(ints.size shl 1)
                // The key schedule is changed by processKeys, so it works on a copy and leaves
                // blockKey as it was for later calls; the loop reads up to keys[17], so 18 entries
                // are needed.
                val keys = blockKey.clone()
                CipherState.position = 0
                while (CipherState.position < ints.size) {
                    // Each pair of ints forms one 64-bit block, with each int split into its high
                    // and low 16-bit chars, so ints.size must be even.
                    cs[0] = (ints[CipherState.position] shr 16).toChar()
                    cs[1] = ints[CipherState.position].toChar()
                    cs[2] = (ints[CipherState.position + 1] shr 16).toChar()
                    cs[3] = ints[CipherState.position + 1].toChar()
                    CipherState.left = ((cs[0].code shl 16) + cs[1].code)
                    CipherState.right = ((cs[2].code shl 16) + cs[3].code)
                    CipherState.processKeys(keys)
                    for (round in 0 until 16) {
                        CipherState.left = CipherState.left xor keys[round]
                        CipherState.right = CipherState.roundFunction(CipherState.left) xor CipherState.right
                        val leftHalf = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = leftHalf
                    }
                    val leftHalf2 = CipherState.left
                    CipherState.left = CipherState.right
                    // Undoes the last swap and mixes in the final two key words, which completes
                    // the 16-round Feistel structure.
                    CipherState.right = leftHalf2 xor keys[16]
                    CipherState.left = CipherState.left xor keys[17]
                    cs[0] = (CipherState.left ushr 16).toChar()
                    cs[1] = (CipherState.left).toChar()
                    cs[2] = (CipherState.right ushr 16).toChar()
                    cs[3] = (CipherState.right).toChar()
                    // processKeys runs again after each block, so every block starts from the
                    // schedule as the previous block left it.
                    CipherState.processKeys(keys)
                    result[CipherState.position shl 1] = cs[0]
                    result[(CipherState.position shl 1) + 1] = cs[1]
                    result[(CipherState.position shl 1) + 2] = cs[2]
                    result[(CipherState.position shl 1) + 3] = cs[3]
                    CipherState.position += 2
                }
                // result holds two chars per int; for example, 2 ints fill result[0..3], and
                // length then trims that to the wanted text.
                String(result, 0, length)
            }
        }
    }
}
