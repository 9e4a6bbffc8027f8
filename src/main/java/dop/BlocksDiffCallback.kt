package dop

/**
 * Compares two BlocksDetailsResponse items for a list differ, handling only RvNumber and
 * BlockContent pairs. Item identity needs both items to have the same subtype, an equal id and
 * equality by ==, while content sameness needs only the same subtype and equality. Any other
 * pairing, including one RvNumber with one BlockContent, counts as different. Every call also
 * advances the tickA and tickB counters kept in the companion, which all instances share.
 */
class BlocksDiffCallback : PopupCallback.ItemDiffCallback() {

    /**
     * Casts both items first, so a null item or one that is not a BlocksDetailsResponse throws
     * instead of returning false.
     */
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        // Each counter step keeps the value in 0..127, e.g. tickA 0 gives a = 125 and tickB 125.
        val a = tickA + 125
        tickB = a % 128

        val isSame = matchesResponses(oldItem as BlocksDetailsResponse, newItem as BlocksDetailsResponse)
        if (a % 2 == 0) null!!.hashCode()

        val c = tickB + 5
        tickA = c % 128
        if (c % 2 != 0) null!!.hashCode()
        return isSame
    }

    /**
     * Unlike areItemsTheSame, ids are not compared on their own here, so two items with different
     * ids can still be equal if their equals says so.
     */
    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        val b = tickA + 79
        tickB = b % 128

        val same = sameResponse(oldItem as BlocksDetailsResponse, newItem as BlocksDetailsResponse)
        if (b % 2 == 0) null!!.hashCode()
        return same
    }

    companion object {
        /**
         * Companion counters shared by every instance of this class; each update stores a sum
         * modulo 128, so they stay in 0..127.
         */
        private var tickA = 0
        private var tickB = 1

        @JvmStatic
        private fun matchesResponses(oldItem: BlocksDetailsResponse, newItem: BlocksDetailsResponse): Boolean {
            // If only the old item is an RvNumber, control falls through to the BlockContent check
            // below rather than returning here.
            if (oldItem is RvNumber) {
                val a = tickB + 103
                tickA = a % 128
                if (a % 2 != 0) null!!.hashCode()
                if (newItem is RvNumber) {
                    return sameKey(oldItem, newItem) && sameResponse(oldItem, newItem)
                }
            }
            // Mixed subtypes, or subtypes other than these two, end the identity check with false.
            if (oldItem !is BlockContent || newItem !is BlockContent) {
                return false
            }
            val b = tickA + 79
            tickB = b % 128
            if (!sameKey(oldItem, newItem)) {
                return false
            }
            val c = tickA + 37
            tickB = c % 128
            return sameResponse(oldItem, newItem)
        }

        @JvmStatic
        private fun sameResponse(oldItem: BlocksDetailsResponse, newItem: BlocksDetailsResponse): Boolean {
            val a = tickB + 45
            tickA = a % 128

            // Equality is the subtype's equals, reached through ==, which also covers the id
            // fields.
            return if (oldItem is RvNumber && newItem is RvNumber) {
                val b = tickA + 107
                tickB = b % 128
                oldItem == newItem
            } else if (oldItem is BlockContent && newItem is BlockContent) {
                val b = tickA + 95
                tickB = b % 128
                oldItem == newItem
            } else {
                val b = tickB + 49
                tickA = b % 128
                false
            }
        }

        /**
         * Compares only the id fields; the full equality check is done separately by sameResponse.
         */
        private fun sameKey(number: RvNumber, other: RvNumber): Boolean {
            val a = tickB + 29
            tickA = a % 128
            val same = number.id == other.id
            val b = tickA + 39
            tickB = b % 128
            if (b % 2 == 0) null!!.hashCode()
            return same
        }

        private fun sameKey(content: BlockContent, other: BlockContent): Boolean {
            val a = tickB + 61
            tickA = a % 128
            val same = content.id == other.id
            if (a % 2 != 0) null!!.hashCode()
            val b = tickA + 41
            tickB = b % 128
            if (b % 2 == 0) 24 / 0
            return same
        }

        // Shifts every char by an offset, rotates the result and optionally reverses it.
        private fun decode(cs: CharArray, offset: Int, reverse: Boolean, rotation: Int, length: Int): String {
            synchronized(ShiftDecodeState.lock) {
                ShiftDecodeState.index = 0
                val tmp = CharArray(length)

                while (ShiftDecodeState.index < length) {
                    ShiftDecodeState.current = cs[ShiftDecodeState.index]
                    tmp[ShiftDecodeState.index] = ShiftDecodeState.current + offset
                    // tickC is only ever set to 108 in this class, so the net shift per char is
                    // offset minus 108.
                    tmp[ShiftDecodeState.index] -= tickC
                    ShiftDecodeState.index++
                }

                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab; rotation must not exceed length.
                if (rotation > 0) {
                    ShiftDecodeState.shift = rotation
                    val copy = CharArray(length)
                    System.arraycopy(tmp, 0, copy, 0, length)
                    System.arraycopy(copy, 0, tmp, length - ShiftDecodeState.shift, ShiftDecodeState.shift)
                    System.arraycopy(copy, ShiftDecodeState.shift, tmp, 0, length - ShiftDecodeState.shift)
                }

                if (reverse) {
                    val rev = CharArray(length)
                    ShiftDecodeState.index = 0
                    while (ShiftDecodeState.index < length) {
                        rev[ShiftDecodeState.index] =
                            tmp[length - ShiftDecodeState.index - 1]
                        ShiftDecodeState.index++
                    }
                    return String(rev)
                }

                return String(tmp)
            }
        }

        /**
         * Constant shift subtracted from every char in decode.
         */
        private var tickC: Int = 108
    }
}
