/*
 * Builds the payment status and type strings when each object loads. Status uses two decoders.
 * decodeBytes cuts a slice from keyChars and reshapes it through optional bit expansion, rotation,
 * reversal and subtraction. decodeChars hands keyLong and the input to CharDecodeLock.unpack, then
 * unmixes the result against its salt. Type runs its one string through a 16-round block decoder
 * keyed by four chars. Each decoder keeps its counters in a shared state object and holds that
 * object's lock, and each init calls initKeys before decoding.
 */
package br.com.nornetro.entity.api

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import dop.CharDecodeLock
import crypto.DecodeState
import crypto.TypeDecodeState

object PaymentsApiFilters {

    object Status {
        @JvmField
        val VALID_STATUSES_WITH_CHARGE: String
        @JvmField
        val VALID_STATUSES: String
        @JvmField
        val SUSPENDED: String
        @JvmField
        val RETAINED: String
        @JvmField
        val REJECTED: String
        @JvmField
        val PENDING: String
        @JvmField
        val PAWNED: String
        @JvmField
        val PAID: String
        @JvmField
        val FORETHOUGHT: String
        @JvmField
        val CHARGED: String
        private var keyLong = -6107700924038748397L
        private var keyChars = charArrayOf()
        private var counterBase = 0
        private var counterState = 1

        init {
            // This resets keyLong and keyChars before any decoder below reads them.
            initKeys()
            VALID_STATUSES_WITH_CHARGE = decodeChars(charArrayOf(), 1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern()
            VALID_STATUSES = decodeBytes(byteArrayOf(), false, intArrayOf()).intern()
            SUSPENDED = decodeChars(charArrayOf(), 1 - TextUtils.indexOf("", "", 0, 0)).intern()
            RETAINED = decodeBytes(byteArrayOf(), false, intArrayOf()).intern()
            REJECTED = decodeBytes(byteArrayOf(), true, intArrayOf()).intern()
            PENDING = decodeBytes(byteArrayOf(), false, intArrayOf()).intern()
            PAWNED = decodeBytes(null, true, intArrayOf()).intern()
            PAID = decodeChars(charArrayOf(), -ExpandableListView.getPackedPositionChild(0L)).intern()
            FORETHOUGHT = decodeBytes(byteArrayOf(), false, intArrayOf()).intern()
            // View.MeasureSpec.getSize(0) is 0, so the count here is 1.
            CHARGED = decodeChars(charArrayOf(), View.MeasureSpec.getSize(0) + 1).intern()
            // Counter bookkeeping; its result is not used.
            val step = counterBase + 105
            counterState = step % 128
            val parity = step % 2
        }

        // Decodes a slice of the key table: optional bit expansion, rotation, reversal and shift.
        private fun decodeBytes(data: ByteArray?, reverse: Boolean, indices: IntArray): String {
            return synchronized(DecodeState.lock) {
                // indices holds four values in fixed order: slice start, slice length, a value
                // subtracted from every char, and a rotation amount.
                val start = indices[0]
                val length = indices[1]
                val head = indices[2]
                val dataOffset = indices[3]
                val keyCharsSlice = CharArray(length)
                // Because the slice is a copy, the steps below never change keyChars, even when
                // data is null and the slice is used unchanged.
                System.arraycopy(keyChars, start, keyCharsSlice, 0, length)
                val keyBytes: CharArray

                if (data != null) {
                    keyBytes = CharArray(length)
                    DecodeState.index = 0
                    var previous = 0.toChar()
                    while (DecodeState.index < length) {
                        if (data[DecodeState.index].toInt() == 1) {
                            // Each char becomes twice the key char, plus 1 when the data byte is
                            // 1, minus the previous output char. Slice [3, 5] with data [1, 0]
                            // gives 6 + 1 - 0 = 7, then 10 - 7 = 3.
                            keyBytes[DecodeState.index] = ((keyCharsSlice[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            keyBytes[DecodeState.index] = ((keyCharsSlice[DecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = keyBytes[DecodeState.index]
                        DecodeState.index++
                    }
                } else {
                    keyBytes = keyCharsSlice
                }

                if (dataOffset > 0) {
                    // The copy is needed because both moves write into keyBytes. The result is a
                    // left rotation by dataOffset, so [a, b, c, d, e] with offset 2 becomes [c, d,
                    // e, a, b].
                    val swapped = CharArray(length)
                    System.arraycopy(keyBytes, 0, swapped, 0, length)
                    var remaining = length - dataOffset
                    System.arraycopy(swapped, 0, keyBytes, remaining, dataOffset)
                    System.arraycopy(swapped, dataOffset, keyBytes, 0, remaining)
                }

                val target: CharArray =
                    if (reverse) {
                        val reversed = CharArray(length)
                        DecodeState.index = 0
                        while (DecodeState.index < length) {
                            reversed[DecodeState.index] = keyBytes[length - DecodeState.index - 1]
                            DecodeState.index++
                        }
                        reversed
                    } else {
                        keyBytes
                    }

                // Reversal happens before this subtraction. head and indices[2] are the same
                // value.
                if (head > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        target[DecodeState.index] = (target[DecodeState.index] - indices[2])
                        DecodeState.index++
                    }
                }

                String(target)
            }
        }

        // Decodes chars keyed by the long key; the first four chars are the salt.
        private fun decodeChars(chars: CharArray, count: Int): String {
            return synchronized(CharDecodeLock.lock) {
                val seedData = CharDecodeLock.unpack(keyLong, chars, count)
                CharDecodeLock.index = 4
                // Each char from position 4 on is XORed with salt char index % 4 and with the low
                // 16 bits of (index - 4) * keyLong. At index 4 the second term is 0; at index 5 it
                // is the low 16 bits of keyLong itself. Overflow in the product does not matter,
                // since toChar keeps only 16 bits.
                while (CharDecodeLock.index < seedData.size) {
                    CharDecodeLock.offset = CharDecodeLock.index - 4
                    seedData[CharDecodeLock.index] = ((seedData[CharDecodeLock.index].code xor seedData[CharDecodeLock.index % 4].code).toLong()
                            xor (CharDecodeLock.offset * keyLong)).toInt().toChar()
                    CharDecodeLock.index++
                }
                String(seedData, 4, seedData.size - 4)
            }
        }

        private fun initKeys() {
            // This sets the same keyLong as its declaration, so calling it again restores the
            // starting keys.
            keyLong = -6107700924038748397L
            keyChars = charArrayOf()
        }
    }

    object Type {
        @JvmField
        val ANTICIPATION: String
        private var key1 = 0.toChar()
        private var key2 = 0.toChar()
        private var key4 = 0.toChar()
        private var key3 = 0.toChar()
        private var counterBase = 1
        private var counterState = 0

        init {
            initKeys()
            ANTICIPATION = decodeBlocks(charArrayOf(), length = ExpandableListView.getPackedPositionType(0L) + 12).intern()
            // Counter bookkeeping; its result is not used.
            val step = counterBase + 63
            counterState = step % 128
            val parity = step % 2
        }

        // Decodes pairs of chars with 16 rounds of a TEA-style cipher.
        private fun decodeBlocks(src: CharArray, length: Int): String {
            return synchronized(TypeDecodeState.lock) {
                // Chars are taken two at a time, so src needs an even size, and String(output, 0,
                // length) keeps only the first length chars.
                val output = CharArray(src.size)
                TypeDecodeState.index = 0
                val block = CharArray(2)
                val delta = 40503

                while (TypeDecodeState.index < src.size) {
                    block[0] = src[TypeDecodeState.index]
                    block[1] = src[TypeDecodeState.index + 1]
                    var sum = 58224

                    var round = 0
                    while (round < 16) {
                        val right = block[0].code
                        val leftMask = block[1].code
                        // Each round first updates block[1] from block[0] using key2 and key4,
                        // then updates block[0] from the new block[1] using key1 and key3. The
                        // arithmetic runs in Int and is cut to 16 bits by toChar.
                        block[1] = (leftMask - (((right + sum) xor ((right shl 4) + key2.code)) xor ((right ushr 5) + key4.code))).toChar()
                        block[0] = (right - (((block[1].code + sum) xor ((block[1].code shl 4) + key1.code)) xor ((block[1].code ushr 5) + key3.code))).toChar()
                        // sum is not masked: after one round it is 58224 - 40503 = 17721, and
                        // after sixteen rounds it is -589824.
                        sum -= delta
                        round++
                    }

                    output[TypeDecodeState.index] = block[0]
                    output[TypeDecodeState.index + 1] = block[1]
                    TypeDecodeState.index += 2
                }
                String(output, 0, length)
            }
        }

        private fun initKeys() {
            // The four keys start at zero, so init must call this before decodeBlocks.
            key4 = '\uf502'
            key1 = '\u488a'
            key2 = '\u495d'
            key3 = '\u3200'
        }
    }
}
