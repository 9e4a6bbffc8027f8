/*
 * Formats BigDecimal amounts with DecimalFormat in the AppLocale.current() locale, building every
 * pattern at call time from strings returned by a private decoder. formatCurrency is the core path
 * that formatWithFlag and formatWithPrefix reuse. The decoder depends on four key chars that the
 * init block sets once.
 */
package dop

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

public object AmountFormatter {
    // Keys are declared before the init block so that initKeys() is not overwritten afterwards
    private var keyB: Char = '\u0000'
    private var keyA: Char = '\u0000'
    private var keyC: Char = '\u0000'
    private var keyD: Char = '\u0000'

    /**
     * Runs on first access to the object, so the keys are set before any format method can call
     * decode.
     */
    init {
        initKeys()
    }

    @JvmStatic
    fun formatCurrency(decimal: BigDecimal, withSymbol: Boolean): String {
        // Joins three decoded pieces, with the third repeated twice, and then ends the pattern
        // with ';'.
        var pattern: String = StringBuilder(
            decode(charArrayOf(), 5 - View.MeasureSpec.getMode(0)).intern()
        ).append(decode(charArrayOf(), -TextUtils.indexOf("", '0')).intern()).append(
            decode(
                charArrayOf(),
                TextUtils.indexOf("", "") + 1
            ).intern().repeat(2)
        ).append(';').toString()
        val currencySymbol: String = NumberFormat.getCurrencyInstance(
            AppLocale.current()
        ).getCurrency().getSymbol(AppLocale.current())
        // The symbol and one space go into the pattern itself, ahead of the decoded part, rather
        // than being added to the formatted output.
        if (withSymbol) {
            val sb = StringBuilder()
            pattern = sb.append(currencySymbol).append(' ').append(pattern).toString()
        }
        return DecimalFormat(pattern, DecimalFormatSymbols.getInstance(AppLocale.current())).format(
            decimal
        )
    }

    @JvmStatic
    fun formatPlain(decimal: BigDecimal): String {
        return DecimalFormat(
            decode(
                charArrayOf(),
                KeyEvent.normalizeMetaState(0) + 20
            ).intern(),
            DecimalFormatSymbols.getInstance(AppLocale.current())
        ).format(decimal)
    }

    @JvmStatic
    fun formatWithFlag(decimal: BigDecimal, withSymbol: Boolean): String {
        return formatCurrency(decimal, withSymbol)
    }

    @JvmStatic
    fun formatWithPrefix(decimal: BigDecimal): String {
        // Adds one more decoded string in front of the symbol-prefixed currency text.
        return (decode(
            charArrayOf(),
            -(KeyEvent.getModifierMetaStateMask().toByte().toInt())
        ).intern() + formatCurrency(
            decimal, true
        ))
    }

    /**
     * Reverses a 16-round mixing over pairs of chars, keyed by keyB, keyA, keyC and keyD, and
     * returns the first length chars. The input must have an even size because each step reads
     * index and index + 1.
     */
    private fun decode(input: CharArray, length: Int): String {
        // The loop index is shared static state in BlockCipherState, so concurrent calls must not
        // interleave.
        synchronized(BlockCipherState.lock) {
            val rounds = 16
            val output = CharArray(input.size)
            BlockCipherState.index = 0
            val block = CharArray(2)
            while (BlockCipherState.index < input.size) {
                block[0] = input[BlockCipherState.index]
                block[1] = input[BlockCipherState.index + 1]
                // Each pair starts from the same sum and subtracts 40503 per round, undoing the
                // two half-steps in reverse order.
                var sum = 58224
                for (round in 0 until rounds) {
                    block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + keyC.code) xor ((block[0].code ushr 5) + keyD.code))).toChar()
                    block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + keyB.code) xor ((block[1].code ushr 5) + keyA.code))).toChar()
                    sum -= 40503
                }
                output[BlockCipherState.index] = block[0]
                output[BlockCipherState.index + 1] = block[1]
                BlockCipherState.index += 2
            }
            return String(output, 0, length)
        }
    }

    private fun initKeys() {
        keyD = 38749.toChar()
        keyB = 47220.toChar()
        keyC = 32364.toChar()
        keyA = 27396.toChar()
    }

}
