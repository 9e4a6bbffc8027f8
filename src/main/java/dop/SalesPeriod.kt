/*
 * Models a sales period as a sealed hierarchy that shares a label. Primary and Secondary each wrap
 * a PeriodData, and Action wraps a LabeledEntry source. Primary and Secondary keep counters in
 * their companion objects, so all instances share them, and periodData() calls advance them modulo
 * 128 without a lock. Each companion also has a private string-rebuilding routine that takes a
 * lock owned by another class while it changes that class's scratch fields.
 */
package dop

sealed class SalesPeriod(@JvmField val label: String) {

    class Primary(private val periodData: PeriodData, label: String) : SalesPeriod(label) {
        companion object {
            /**
             * Added to every table index in decodeText, so the index argument counts from this
             * base.
             */
            private var indexBase = -707576995
            private var validationState: Int = 1
            private var baseOffset = -1287202958
            /**
             * Added to hintB to get the output length, and added to a table entry when that sum is
             * -1.
             */
            private var tableOffset = 70
            private var stubState: Int = 0
            /**
             * When non-null, decodeText reads this table; otherwise it reads shortTable, which
             * must then be non-null.
             */
            private var byteTable: ByteArray? = byteArrayOf()
            private var shortTable: ShortArray? = null

            // Rebuilds an obfuscated string from the byte (or short) table, walking it backwards.
            @JvmStatic
            private fun decodeText(index: Int, hintB: Int, charIn: Int, byteIn: Byte, hintA: Short): String {
                // The whole decode holds DecodeScratch.lock because cursor, counter and the char
                // fields are shared static scratch that concurrent calls would overwrite.
                return synchronized(DecodeScratch.lock) {
                    val result = StringBuilder()
                    var diff = hintB + tableOffset
                    // A sum of exactly -1 means the length is read from the table entry at
                    // indexBase + index instead of coming from hintB.
                    val usePointerDelta = if (diff == -1) 1 else 0
                    if (usePointerDelta != 0) {
                        diff = ((if (byteTable != null) {
                            val x = byteTable!![indexBase + index]
                            (x + tableOffset).toByte()
                        } else {
                            val x = shortTable!![indexBase + index]
                            (x + tableOffset).toShort()
                        }.toInt()))
                    }
                    // A length of zero or below gives an empty string.
                    if (diff > 0) {
                        // Starts the cursor at the last of the diff - 1 entries to read, which are
                        // then read downward. With diff 3 and no table length, it reads indexBase
                        // + index + 1 and then indexBase + index. When the length came from the
                        // table, the added 1 skips that length entry.
                        DecodeScratch.cursor = index + diff - 2 + indexBase + if (usePointerDelta != 0) 1 else 0
                        // The first char comes from charIn shifted by baseOffset, not from a
                        // table.
                        DecodeScratch.outChar = (charIn + baseOffset).toChar()
                        result.append(DecodeScratch.outChar)
                        DecodeScratch.prevChar = DecodeScratch.outChar
                        DecodeScratch.counter = 1
                        // Runs diff - 1 times after the first char, so the result is exactly diff
                        // chars long.
                        while (DecodeScratch.counter < diff) {
                            // Each entry, plus hintA and cut to the table's width, is XORed with
                            // byteIn to give a delta.
                            val xored = if (byteTable != null) {
                                val v = byteTable!![DecodeScratch.cursor--]
                                (v + hintA).toByte().toInt() xor byteIn.toInt()
                            } else {
                                val v = shortTable!![DecodeScratch.cursor--]
                                ((v + hintA).toShort().toInt() xor byteIn.toInt())
                            }
                            // Each char is the previous char plus the delta, so one bad entry
                            // shifts every later char.
                            DecodeScratch.outChar = (DecodeScratch.prevChar.code + xored).toChar()
                            result.append(DecodeScratch.outChar)
                            DecodeScratch.prevChar = DecodeScratch.outChar
                            DecodeScratch.counter++
                        }
                    }
                    result.toString()
                }
            }
        }

        // Counter updates and deliberate faults come from code obfuscation.
        fun periodData(): PeriodData {
            // validationState and stubState are shared by all Primary instances and move by fixed
            // steps modulo 128 on each call. Both branches select this instance's periodData.
            val first = validationState + 29
            stubState = first % 128
            val selected: PeriodData
            if (first % 2 != 0) {
                selected = periodData
                (null as Primary?)!!.hashCode()
            } else {
                selected = periodData
            }
            val second = stubState + 119
            validationState = second % 128
            if (second % 2 != 0) {
                return selected
            }
            val zero = 97 / 0
            return selected
        }
    }

    class Secondary(private val periodData: PeriodData, label: String) : SalesPeriod(label) {
        companion object {
            private var stateFlag: Int = 1
            private var stateIndex: Int = 0
            /**
             * Seeds CharCipherState.transform and scales each position's offset in decodeChars.
             */
            private var keyLong = 1864052910504590081L

            // Rebuilds an obfuscated string by XOR-ing against the first four chars and a long key.
            @JvmStatic
            private fun decodeChars(cArray: CharArray, i: Int): String {
                // Holds CharCipherState.lock because index and prevIndex are shared static scratch
                // fields.
                return synchronized(CharCipherState.lock) {
                    val input = CharCipherState.transform(keyLong, cArray, i)
                    // The first four chars act as a key. Each later char at position i is XORed
                    // with char i % 4 and with the low 32 bits of (i - 4) * keyLong. For example,
                    // position 5 uses char 1 and keyLong * 1.
                    CharCipherState.index = 4
                    while (CharCipherState.index < input.size) {
                        CharCipherState.prevIndex = CharCipherState.index - 4
                        val left = input[CharCipherState.index].code
                        val right = input[CharCipherState.index % 4].code
                        val delta = (CharCipherState.prevIndex * (keyLong)).toInt()
                        input[CharCipherState.index] = (left xor right xor delta).toChar()
                        CharCipherState.index++
                    }
                    // The four key chars are dropped, so the result is input.size - 4 chars long.
                    String(input, 4, input.size - 4)
                }
            }
        }

        // Counter updates and deliberate faults come from code obfuscation.
        fun periodData(): PeriodData {
            // stateIndex and stateFlag are shared by every Secondary instance, and each call moves
            // them by fixed steps modulo 128. Both branches pick this instance's periodData.
            val next = stateIndex + 67
            stateFlag = next % 128
            val branchValue: PeriodData
            if (next % 2 == 0) {
                branchValue = periodData
                (null as Array<Any?>?)!!.size
            } else {
                branchValue = periodData
            }
            val after = stateFlag + 65
            stateIndex = after % 128
            val parity = after % 2
            return branchValue
        }
    }

    /** An action of a period filter, from the request that it stands for ([crypto.BaseRequest.getSource]). */
    class Action(val source: crypto.LabeledEntry, label: String) : SalesPeriod(label)
}
