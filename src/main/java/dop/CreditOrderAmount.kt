/*
 * Presents an ItemSource to ItemAdapter by position. getItem, checkItem and handleItem each fetch
 * the entry through entryAt, and getItemCount reads the source's size. Every method also advances
 * the counters stateA and stateB, keeping them in 0..127 with modulo 128. Because these counters
 * live in the companion object, all instances update the same pair.
 */
package dop

class CreditOrderAmount(private val cardNumber: ItemSource): ItemAdapter() {

    override fun getItem(i: Int): ListItem { val i2=Companion.stateB + 61
        Companion.stateA = i2 % 128
        val amount = entryAt(i) as ListItem
        val i3=Companion.stateB + 75
        Companion.stateA = i3 % 128
        return amount
    }

    /**
     * This is the only path to cardNumber.getEntry for getItem, checkItem and handleItem, so a
     * change in how entries are fetched applies to all three.
     */
    private fun entryAt(i: Int): ListItem.Entry { val i2=Companion.stateB + 9
        Companion.stateA = i2 % 128
        val event = cardNumber.getEntry(i)
        val i3=Companion.stateB + 49
        Companion.stateA = i3 % 128
        if (i3 % 2 == 0) return event
        // Deliberately fails on this branch
        (null as Array<Any>?)!!.size
        return event
    }

    override fun getItemCount(): Int { val i2=Companion.stateA + 45
        Companion.stateB = i2 % 128
        return when { i2 % 2 != 0 -> cardNumber.size() else -> {
            val count = cardNumber.size()
            // Deliberately fails on this branch
            (null as CreditOrderAmount?)!!.hashCode()
            count
        } }
    }

    override fun checkItem(i: Int): Boolean { val i2=Companion.stateA + 35
        Companion.stateB = i2 % 128
        // Passes the entry itself, not the position, to checkEntry, so the source judges the same
        // object that getItem would return.
        val checked = cardNumber.checkEntry(entryAt(i))
        val i3=Companion.stateB + 53
        Companion.stateA = i3 % 128; i3 % 2; return checked
    }

    override fun handleItem(i: Int) { val i2=Companion.stateA + 29
        Companion.stateB = i2 % 128
        cardNumber.handleEntry(entryAt(i))
        val i3=Companion.stateA + 73
        Companion.stateB = i3 % 128
    }

    companion object {
        private var stateA = 0
        private var stateB = 1
        private var decodeShift: Int = 172
        private var decodeTable: CharArray = charArrayOf()
        private var flagA = true
        private var flagB = true

        // Decodes an obfuscated string by reading the lookup table in reverse index order
        private fun decodeString(ints: IntArray?, cs: CharArray?, i: Int, bs: ByteArray?): String {
            // The loop length and index live in TableDecodeState rather than in locals, so holding
            // the lock keeps concurrent calls from overwriting each other's progress.
            return synchronized(TableDecodeState.lock) {
                val cArr = decodeTable
                val i2 = Companion.decodeShift
                // flagA selects bs, otherwise flagB selects cs, otherwise ints is used. Only the
                // selected array is dereferenced with !!, so it must be non-null while the others
                // may be null.
                if (flagA) {
                    TableDecodeState.length = bs!!.size
                    val chars = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        // Output is filled from the end of the input: for a 3-byte input, chars[0]
                        // uses bs[2] and chars[2] uses bs[0]. The byte plus i indexes decodeTable,
                        // and decodeShift is subtracted from the char found there.
                        chars[TableDecodeState.index] = (cArr[bs[TableDecodeState.length - 1 - TableDecodeState.index] + i].code - i2).toChar()
                        TableDecodeState.index++
                    }
                    String(chars)
                } else if (flagB) {
                    TableDecodeState.length =  cs!!.size
                    val chars = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        // Same reversed walk, but the input char code minus i gives the table
                        // index.
                        chars[TableDecodeState.index] = (cArr[cs[TableDecodeState.length - 1 - TableDecodeState.index].code - i].code - i2).toChar()
                        TableDecodeState.index++
                    }
                    String(chars)
                } else {
                    TableDecodeState.length = ints!!.size
                    val chars = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        chars[TableDecodeState.index] = (cArr[ints[TableDecodeState.length - 1 - TableDecodeState.index] - i].code - i2).toChar()
                        TableDecodeState.index++
                    }
                    String(chars)
                }
            }
        }
    }
}
