/*
 * Holds a sale's payment details as one JSON-mappable value: charges, cashbacks and blocks, each
 * paired with a String, plus expected-value and anticipation responses. equals and hashCode use
 * all five properties in declaration order. toString writes the properties between separator
 * strings built by two private companion helpers. Both helpers lock a shared object and keep their
 * loop counters in its fields, so calls must go through that lock.
 */
package br.com.nornetro.entity.saledetails

import android.graphics.Color
import android.view.ViewConfiguration
import br.com.nornetro.entity.api.response.PaymentAnticipationResponse
import br.com.nornetro.entity.api.response.PaymentExpectedValueResponse
import br.com.nornetro.entity.block.BlockRationalDetails
import br.com.nornetro.entity.receivables.CashBackDetails
import br.com.nornetro.entity.receivables.ChargeDetail
import dop.CharDecodeLock
import crypto.KeyedCharDecoder
import com.squareup.moshi.JsonClass as ModelConfig

/**
 * Moshi's JsonClass with generateAdapter = true makes code generation produce a JSON adapter for
 * the primary constructor properties.
 */
@ModelConfig(generateAdapter = true)
data class PaymentSaleDetailsData(val charges: Pair<List<ChargeDetail>, String>,
                                  val cashBacks: Pair<List<CashBackDetails>, String>,
                                  val blocks: Pair<List<BlockRationalDetails>, String>,
                                  val expectedValue: PaymentExpectedValueResponse,
                                  val anticipation: PaymentAnticipationResponse
) {
    /**
     * Pair equality compares both the list and its String, so two instances match only when every
     * component matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentSaleDetailsData) return false

        return charges == other.charges &&
                cashBacks == other.cashBacks &&
                blocks == other.blocks &&
                expectedValue == other.expectedValue &&
                anticipation == other.anticipation
    }

    /**
     * Folds with multiplier 31: for property hashes a..e, the result is
     * (((a*31+b)*31+c)*31+d)*31+e, with Int overflow wrapping. Equal objects therefore hash alike.
     */
    override fun hashCode(): Int {
        var result = charges.hashCode()
        result = 31 * result + cashBacks.hashCode()
        result = 31 * result + blocks.hashCode()
        result = 31 * result + expectedValue.hashCode()
        result = 31 * result + anticipation.hashCode()
        return result
    }

    /**
     * Output order is separator, charges, separator, cashBacks, separator, blocks, separator,
     * expectedValue, separator, anticipation, and then a closing parenthesis.
     */
    override fun toString(): String {
        val sb = StringBuilder(decodeWithLock(charArrayOf(), ViewConfiguration.getDoubleTapTimeout() shr 16).intern())
        sb.append(charges)
        sb.append(decodeWithKey(charArrayOf(), 36343 - (ViewConfiguration.getTouchSlop() shr 8)).intern())
        sb.append(cashBacks)
        sb.append(decodeWithKey(charArrayOf(), 9803 + Color.blue(0)).intern())
        sb.append(blocks)
        sb.append(decodeWithLock(charArrayOf(), Color.blue(0)).intern())
        sb.append(expectedValue)
        sb.append(decodeWithLock(charArrayOf(), Color.argb(0, 0, 0, 0)).intern())
        sb.append(anticipation)
        sb.append(')')
        return sb.toString()
    }

    companion object {
        private val cipherSeed: Long = -7247693535011697810
        private val cipherKey: Long = -3974545394389236499

        // Decodes an obfuscated string: the first four chars of the prepared buffer seed the xor stream.
        private fun decodeWithLock(cs: CharArray, i: Int): String {
            // position and step are shared fields, so without the lock concurrent callers would
            // overwrite each other's counters.
            synchronized(CharDecodeLock.lock) {
                val cs1 = CharDecodeLock.prepare(cipherSeed, cs, i)
                CharDecodeLock.position = 4
                // Each char from index 4 on is xored with chars[position % 4] and with step *
                // cipherSeed, then cut to 16 bits. At position 6, for example, step is 2 and the
                // partner char is index 2.
                while (CharDecodeLock.position < cs1.size) {
                    CharDecodeLock.step = CharDecodeLock.position - 4
                    cs1[CharDecodeLock.position] = (cs1[CharDecodeLock.position].code.toLong() xor
                            cs1[CharDecodeLock.position % 4].code.toLong() xor
                            (CharDecodeLock.step * cipherSeed)).toInt().toChar()
                    CharDecodeLock.position++
                }
                // The four leading chars act only as partners in the xor and are left out of the
                // result.
                return String(cs1, 4, cs1.size - 4)
            }
        }

        // Decodes an obfuscated string by xor-ing each char with an index-scaled key.
        private fun decodeWithKey(cs: CharArray, i: Int): String {
            synchronized(KeyedCharDecoder.lock) {
                KeyedCharDecoder.key = i
                val cs1 = CharArray(cs.size)
                KeyedCharDecoder.index = 0
                while (KeyedCharDecoder.index < cs.size) {
                    // The char at index n is xored with n * key and with cipherKey. n * key is
                    // multiplied as an Int, so it can wrap before it is widened to Long.
                    cs1[KeyedCharDecoder.index] = (cs[KeyedCharDecoder.index].code.toLong() xor
                            (KeyedCharDecoder.index *
                                    KeyedCharDecoder.key).toLong() xor
                            cipherKey).toInt().toChar()
                    KeyedCharDecoder.index++
                }
                return String(cs1)
            }
        }
    }
}
