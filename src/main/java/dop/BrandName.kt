package dop

/**
 * Maps four ContentAnchor values to their response objects, and hasAnchor reports whether an
 * anchor has an entry. anchorMap builds a fresh map on every call, so hasAnchor rebuilds it once
 * per lookup. The private decodeBlock runs pairs of ints through a 16-round Feistel network keyed
 * by a copy of the key table and packs each resulting pair into four chars. All calls advance the
 * shared tickA and tickB counters.
 */
object BrandName {

    @JvmStatic
    fun anchorMap(): Map<ContentAnchor, ContentResponse> {
        val e = tickB + 109
        tickA = e % 128
        val rv = mapOf<ContentAnchor, ContentResponse>(
            ContentAnchor.FIRST to FirstAnchorResponse,
            ContentAnchor.SECOND to CurrentDaySalesListItemResponse,
            ContentAnchor.THIRD to ThirdAnchorResponse,
            ContentAnchor.FOURTH to FourthAnchorResponse
        )
        val g = tickA + 91
        tickB = g % 128
        if (g % 2 != 0) null!!.hashCode()
        return rv
    }

    @JvmStatic
    fun hasAnchor(anchor: ContentAnchor): Boolean {
        val f = tickB + 73
        tickA = f % 128

        // Any ContentAnchor value other than the four listed here has no entry and yields false.
        if (anchorMap()[anchor] != null) {
            return true
        }

        val g = tickA + 67
        tickB = g % 128
        return false
    }

    // Block cipher over pairs of ints: 16 rounds with the key table, then a final whitening step.
    private fun decodeBlock(input: IntArray, len: Int): String {
        synchronized(CipherState.lock) {
            val temp = CharArray(4)
            val output = CharArray(input.size shl 1)
            // Works on a clone so that the mixKeys calls before and after each block never change
            // the stored table.
            val b = table.clone()

            CipherState.index = 0
            // Reads input[index + 1] on every pass, so the input size must be even.
            while (CipherState.index < input.size) {
                temp[0] = (input[CipherState.index] shr 16).toChar()
                temp[1] = input[CipherState.index].toChar()
                temp[2] = (input[CipherState.index + 1] shr 16).toChar()
                temp[3] = input[CipherState.index + 1].toChar()

                CipherState.left = (temp[0].code shl 16) + temp[1].code
                CipherState.right = (temp[2].code shl 16) + temp[3].code

                CipherState.mixKeys(b)

                // Each round XORs the left half with one key word, mixes it into the right half
                // with the round function, and swaps the halves; sixteen rounds use key words 0
                // through 15.
                for (round in 0 until 16) {
                    CipherState.left = CipherState.left xor b[round]
                    CipherState.right = CipherState.roundFunction(CipherState.left) xor CipherState.right
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                }

                // Undoes the last swap and then whitens with key words 16 and 17, so the key table
                // needs at least 18 entries.
                val swap = CipherState.left
                CipherState.left = CipherState.right
                CipherState.right = swap
                CipherState.right = swap xor b[16]
                CipherState.left = CipherState.left xor b[17]
                val n = CipherState.left
                val i = CipherState.right

                temp[0] = (CipherState.left ushr 16).toChar()
                temp[1] = CipherState.left.toChar()
                temp[2] = (CipherState.right ushr 16).toChar()
                temp[3] = CipherState.right.toChar()

                CipherState.mixKeys(b)

                output[CipherState.index shl 1] = temp[0]
                output[(CipherState.index shl 1) + 1] = temp[1]
                output[(CipherState.index shl 1) + 2] = temp[2]
                output[(CipherState.index shl 1) + 3] = temp[3]

                CipherState.index += 2
            }

            // Each int pair yields four chars, so len must not exceed twice the input size; len
            // trims any padding.
            return String(output, 0, len)
        }
    }

    private var tickA = 1
    private var tickB = 0
    private var table = IntArray(0)

}
