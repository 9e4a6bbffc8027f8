/*
 * Builds the display strings for one day's sales summary entry from its status, date and an
 * optional server response. The date and period lines go through Android string resources. The
 * label depends on the status, and the money totals fall back to zero when the response is null.
 * Some format patterns and separators are produced at runtime by two companion routines, each
 * guarded by its own shared lock object. The expanded and highlighted flags are stored per
 * instance and only read here.
 */
package dop

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import br.com.nornetro.entity.api.response.CurrentDaySalesSummaryResponse
import java.time.LocalDate
import java.math.BigDecimal

/**
 * The expanded and highlighted flags are vars, but nothing in this class reassigns them.
 */
class SalesSummaryText(
    private val context: Context,
    private val kind: SaleStatus,
    private val date: LocalDate,
    private val response: CurrentDaySalesSummaryResponse?,
    private var expanded: Boolean,
    private var highlighted: Boolean
) : SummaryEntry() {

    /**
     * Formats the date with a pattern produced by decodeInts, then passes the result as the single
     * argument of a string resource.
     */
    fun dateText(): String = context.getString(
        2131952699,
        DateTextFormatter.format(date, decodeInts(intArrayOf(), 12 - Color.green(0)))
    )

    /**
     * Formats the same date with a second pattern from decodeText; View.resolveSize(0, 0) returns
     * 0 for an unspecified spec, so the char seed is 14403, and any tap timeout below 65536 shifts
     * to 0.
     */
    fun dateLabel(): String = DateTextFormatter.format(
        date,
        decodeText(
            charArrayOf(), charArrayOf(), charArrayOf(),
            ViewConfiguration.getTapTimeout() shr 16, (View.resolveSize(0, 0) + 14403).toChar()
        )
    )

    /**
     * Calls both date formatters and passes their results, in that order, as the two arguments of
     * another string resource.
     */
    fun periodText(): String = context.getString(2131952700, dateText(), dateLabel())

    fun label(): String = salesLabel()

    /**
     * The separator length is 2 because TextUtils.getOffsetAfter on an empty string at offset 0
     * returns 0.
     */
    fun summaryText(): String =
        "${salesLabel()}${decodeInts(intArrayOf(), 2 - TextUtils.getOffsetAfter("", 0))}${totalText()}"

    /**
     * Zero is substituted when either the response or its totalValue is null, so the formatter
     * always receives a value.
     */
    fun totalText(): String =
        MoneyTextFormatter.format(response?.totalValue ?: BigDecimal.ZERO, true)

    fun totalVanText(): String =
        MoneyTextFormatter.format(response?.totalVanValue ?: BigDecimal.ZERO, true)

    /**
     * The formatted van total comes first and the fixed Portuguese note about voucher sales second
     * in the resource arguments.
     */
    fun noteText(): String = context.getString(
        2131954759,
        totalVanText(),
        "os valores exibidos de vendas voucher s\u00e3o capturados pela Acme por\u00e9m a aplica\u00e7\u00e3o de taxas e recebimento dos valores \u00e9 de responsabilidade das bandeiras."
    )

    fun isExpanded(): Boolean = expanded

    fun isHighlighted(): Boolean = highlighted

    /**
     * The label is chosen by ordinal, so reordering SaleStatus changes the mapping; ordinals 1 to
     * 4 and any above 7 get the generic label.
     */
    private fun salesLabel(): String = when (kind.ordinal) {
        0 -> "total de vendas aprovadas"
        5 -> "total de vendas negadas"
        6 -> "total de vendas estornadas"
        7 -> "total de vendas em processamento"
        else -> "total de vendas"
    }

    companion object {
        private var secretKey: Long = -2368375491520889262L

        private var secretChar: Char = 0.toChar()

        private var secretInt1: Int = 0

        /**
         * Cloned on each decodeInts call, so the shuffles applied while decoding never alter the
         * stored table.
         */
        private var keyInts: IntArray = intArrayOf()

        // Decodes an obfuscated string from the given char data and seed values
        private fun decodeText(cs: CharArray, cs1: CharArray, cs2: CharArray, i: Int, c: Char): String {
            // Holding CipherState3.lock keeps a concurrent call from overwriting the shared index
            // and mixed fields.
            synchronized(CipherState3.lock) {
                // The seed arrays are cloned so the per-call changes below leave the caller's
                // arrays intact.
                val cs3 = cs1.clone()
                val cs4 = cs2.clone()
                cs3[0] = (c.code xor cs3[0].code).toChar()
                cs4[2] = (cs4[2].code + i).toChar()
                val length = cs.size
                val cs5 = CharArray(length)
                CipherState3.index = 0
                while (CipherState3.index < length) {
                    // Positions rotate through a 4-slot ring; for index 5, the value slot is 1, i1
                    // is 3 and i2 is 0.
                    val i1 = (CipherState3.index + 2) % 4
                    val i2 = (CipherState3.index + 3) % 4
                    // The next state char is the multiply-add result mod 65535, and its quotient
                    // by 65535 becomes the carry stored in cs4.
                    CipherState3.mixed =
                        ((cs3[CipherState3.index % 4].code * 32718 + cs4[i1].code) % 65535).toChar()
                    cs4[i2] = ((cs3[i2].code * 32718 + cs4[i1].code) / 65535).toChar()
                    cs3[i2] = CipherState3.mixed
                    // Only the low 16 bits of this XOR survive the final toChar.
                    cs5[CipherState3.index] = (cs3[i2].code.toLong() xor cs[CipherState3.index].code.toLong()
                        xor secretKey xor secretInt1.toLong() xor secretChar.code.toLong()).toInt().toChar()
                    CipherState3.index++
                }
                return String(cs5)
            }
        }

        // Decodes an obfuscated string from pairs of ints using a 16-round block cipher
        private fun decodeInts(iss: IntArray, i: Int): String {
            // Locking CipherState.lock serializes use of the shared left, right and index fields.
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                val cs2 = CharArray(iss.size shl 1)
                val key = keyInts.clone()
                CipherState.index = 0
                while (CipherState.index < iss.size) {
                    // Each int is split into its high and low 16-bit halves, and the halves are
                    // rejoined into two 32-bit words.
                    block[0] = (iss[CipherState.index] shr 16).toChar()
                    block[1] = iss[CipherState.index].toChar()
                    block[2] = (iss[CipherState.index + 1] shr 16).toChar()
                    block[3] = iss[CipherState.index + 1].toChar()
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    CipherState.shuffleKey(key)
                    // Each of the sixteen rounds XORs the left word with a round key, mixes it
                    // into the right word through roundFunction, then swaps the two words.
                    for (round in 0 until 16) {
                        CipherState.left = CipherState.left xor key[round]
                        CipherState.right = CipherState.roundFunction(CipherState.left) xor CipherState.right
                        val swap = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap
                    }
                    // The last round's swap is undone, then key entries 16 and 17 are XORed into
                    // the two halves.
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                    CipherState.right = swap xor key[16]
                    CipherState.left = CipherState.left xor key[17]
                    block[0] = (CipherState.left ushr 16).toChar()
                    block[1] = CipherState.left.toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = CipherState.right.toChar()
                    CipherState.shuffleKey(key)
                    cs2[CipherState.index shl 1] = block[0]
                    cs2[(CipherState.index shl 1) + 1] = block[1]
                    cs2[(CipherState.index shl 1) + 2] = block[2]
                    cs2[(CipherState.index shl 1) + 3] = block[3]
                    CipherState.index += 2
                }
                // Only the first i chars are kept; for example, one pair yields 4 chars and an i
                // of 3 returns three of them.
                return String(cs2, 0, i)
            }
        }
    }
}
