/*
 * Builds display strings for receivable details. Cash-back, charge and block entries each become a
 * localized resource string that holds a description or title and an amount from
 * formatCurrency(true). String constants used for matching and date parsing come from two private
 * decode routines in the companion. Both routines run under locks on shared cipher state objects,
 * so concurrent calls cannot interleave their index and key fields.
 */
package crypto

import android.content.Context
import br.com.nornetro.entity.block.BlockRationalDetails
import br.com.nornetro.entity.receivables.CashBackDetails
import br.com.nornetro.entity.receivables.ChargeDetail

class ReceivableTextFormatter(private val context: Context) {

    /**
     * Returned by descriptionOrFallback whenever the description is empty.
     */
    private val fallback = "outros"

    /**
     * Computed once, when the formatter is constructed, and reused by every hasEntryBefore call.
     */
    private val cutoffDate = DateParser.parse(decode(charArrayOf(), 11887).intern())

    fun descriptionOrFallback(details: CashBackDetails): String {
        // Only an empty description triggers the fallback, so a description made only of spaces is
        // returned unchanged.
        if (details.description.isNotEmpty()) {
            return details.description
        }
        return fallback
    }

    /**
     * The third format argument is always an empty string.
     */
    fun formatCashBack(details: CashBackDetails): String =
        context.getString(
            2131952225,
            descriptionOrFallback(details),
            details.value.formatCurrency(true).trimStart(*charArrayOf()),
            ""
        )

    fun getStringOrEmpty(id: Int, s: String?): String =
        s?.let { context.getString(id, it) } ?: ""

    fun titleFor(s: String): String {
        // Cases are tested top to bottom by exact string equality against decoded constants, and a
        // string matching none gets the default resource.
        val id = when (s) {
            decode(intArrayOf(), 6).intern() -> 2131952044
            decode(intArrayOf(-1903944613, -1043431437, -934276060, 507133066), 7).intern() -> 2131952045
            decode(charArrayOf(), 62297).intern() -> 2131952046
            else -> 2131952839
        }
        return context.getString(id)
    }

    fun formatCharge(detail: ChargeDetail): String =
        context.getString(2131952260,
            detail.description,
            detail.value.formatCurrency(true).trimStart(*charArrayOf()),
            "")

    /**
     * Unlike formatCharge, this passes the description through titleFor, so an unknown description
     * shows the default title instead of its own text.
     */
    fun formatBlock(details: BlockRationalDetails) =
        context.getString(2131952253,
            titleFor(details.description),
            details.value.formatCurrency(true).trimStart(*charArrayOf()),
            "")

    fun hasEntryBefore(list: List<ChargeDetail>, s: String): Boolean =
        list.isNotEmpty() && DateParser.parse(s)!!.before(cutoffDate)

    companion object {

        private const val STRING_KEY = -3939808780740174144L

        private val KEYS = intArrayOf()

        @JvmStatic
        fun hasItems(list: List<CashBackDetails>): Boolean =
            list.isNotEmpty()

        @JvmStatic
        fun hasUpdates(list: List<UpdateItem>): Boolean =
            list.isNotEmpty()

        @JvmStatic
        fun hasMoreThanOne(list: List<Any>): Boolean =
            list.size > 1

        @JvmStatic
        fun prefixed(s: String?): String =
            s?.let { decode(intArrayOf(), 2).intern()
                .plus(s) }
                .orEmpty()

        // Decodes an obfuscated string by XOR-ing each char with its position times the key.
        private fun decode(chars: CharArray, key: Int): String {
            // The index and key fields are shared outside this call, so without the lock two
            // threads decoding at once would corrupt each other's output.
            synchronized(XorCipherState.lock) {
                XorCipherState.key = key
                val out = CharArray(chars.size)
                XorCipherState.index = 0
                while (XorCipherState.index < chars.size) {
                    // Each char is XORed with index times key, then with STRING_KEY, and toChar
                    // keeps the low 16 bits. For example, with key 3 the char at index 2 is XORed
                    // with 6 before STRING_KEY is applied.
                    out[XorCipherState.index] = ((chars[XorCipherState.index].code
                            xor (XorCipherState.index * XorCipherState.key)).toLong()
                            xor STRING_KEY).toInt().toChar()
                    XorCipherState.index++
                }
                return String(out)
            }
        }

        // Decodes an obfuscated string stored as pairs of 32-bit halves run through a 16-round Feistel network.
        private fun decode(data: IntArray, length: Int): String {
            synchronized(BlockCipherState.lock) {
                val block = CharArray(4)
                // Each Int packs two chars, and entries are read in pairs, so each pair yields
                // four output chars.
                val out = CharArray(data.size shl 1)
                // Cloned so that permuteKeys rearranges a working copy and leaves KEYS unchanged.
                val keys = KEYS.clone()
                BlockCipherState.index = 0
                while (BlockCipherState.index < data.size) {
                    block[0] = (data[BlockCipherState.index] shr 16).toChar()
                    block[1] = data[BlockCipherState.index].toChar()
                    block[2] = (data[BlockCipherState.index + 1] shr 16).toChar()
                    block[3] = data[BlockCipherState.index + 1].toChar()
                    BlockCipherState.left = (block[0].code shl 16) + block[1].code
                    BlockCipherState.right = (block[2].code shl 16) + block[3].code
                    BlockCipherState.permuteKeys(keys)
                    // Each round XORs left with a round key, feeds it through roundFunction into
                    // right, and then swaps the halves.
                    for (round in 0 until 16) {
                        BlockCipherState.left = BlockCipherState.left xor keys[round]
                        BlockCipherState.right =
                            BlockCipherState.roundFunction(BlockCipherState.left) xor BlockCipherState.right
                        val swap = BlockCipherState.left
                        BlockCipherState.left = BlockCipherState.right
                        BlockCipherState.right = swap
                    }
                    // Undoes the last round's swap, then XORs the halves with keys 16 and 17.
                    val swap = BlockCipherState.left
                    BlockCipherState.left = BlockCipherState.right
                    BlockCipherState.right = swap
                    BlockCipherState.right = swap xor keys[16]
                    BlockCipherState.left = BlockCipherState.left xor keys[17]
                    block[0] = (BlockCipherState.left ushr 16).toChar()
                    block[1] = BlockCipherState.left.toChar()
                    block[2] = (BlockCipherState.right ushr 16).toChar()
                    block[3] = BlockCipherState.right.toChar()
                    BlockCipherState.permuteKeys(keys)
                    out[BlockCipherState.index shl 1] = block[0]
                    out[(BlockCipherState.index shl 1) + 1] = block[1]
                    out[(BlockCipherState.index shl 1) + 2] = block[2]
                    out[(BlockCipherState.index shl 1) + 3] = block[3]
                    BlockCipherState.index += 2
                }
                // Trims the output to length, which drops unused chars from the final block, so
                // length must not exceed twice the data size.
                return String(out, 0, length)
            }
        }
    }
}
