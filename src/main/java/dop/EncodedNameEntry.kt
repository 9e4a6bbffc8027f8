/*
 * Builds the string passed to NamedEntry by deciphering eight packed ints with an 18-entry subkey
 * table and a 16-round Feistel loop. initSubkeys must run first, because decode copies subkeys and
 * indexes entries 0 through 17. The init block then updates the file-level counters.
 */
package dop

/**
 * Empty until initSubkeys fills it. decode reads it only through a copy.
 */
private var subkeys = intArrayOf()
private var seed = 0
private var phase = 1

object EncodedNameEntry : NamedEntry(
    run {
        initSubkeys()
        /**
         * Android thread priorities run from -20 to 19, so priority+20 falls in 0..39 and shifting
         * it right by 6 gives 0. With priority 0, the length is 13 of the 16 decoded chars. intern
         * returns the pooled instance.
         */
        intArrayOf(
            817791537, -109241210, 1135665642, -1410139217, -286036039, -1779719321,
            487276337, 1759565349
        ).decode(13 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).intern()
    }
) {

    init {
        // seed is 0 here, so step is 61 and phase becomes 61.
        val step = seed + 61
        phase = step % 128
        // The counter starts at an odd value here, so this branch is not taken.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

}

private fun initSubkeys() {
    subkeys = intArrayOf(
        -440598575,
        -477770887,
        -1475404089,
        -263289282,
        -2122848712,
        1064603129,
        -1502742527,
        1814349396,
        790731888,
        -1572374148,
        -1317138321,
        -1364354676,
        1081903345,
        1202711437,
        1278720773,
        1964243306,
        184211057,
        1646394036
    )

}

/**
 * Splits each pair of ints into four 16-bit chars and rejoins them as left and right words. It
 * then runs 16 rounds that xor left with a subkey, xor right with transform(left), and swap the
 * two. After the rounds it undoes the last swap and xors in entries 16 and 17. The output has two
 * chars per int, trimmed to len, and the receiver size must be even.
 */
private fun IntArray.decode(len: Int): String = synchronized(CipherState.lock) {
    val block = CharArray(0x4)
    val output = CharArray(size shl 0x1)
    // Cloning keeps subkeys itself unchanged by anything applyKeys does to the schedule.
    val keySchedule = subkeys.clone()
    CipherState.index = 0x0
    while (CipherState.index < size) {
        val encoded = this@decode
        // shr keeps the sign, but toChar keeps only the low 16 bits, so this yields the high half.
        block[0x0] = (encoded[CipherState.index] shr 0x10).toChar()
        block[0x1] = encoded[CipherState.index].toChar()
        block[0x2] = (encoded[CipherState.index + 0x1] shr 0x10).toChar()
        block[0x3] = encoded[CipherState.index + 0x1].toChar()
        CipherState.left = block[0x0].code.shl(0x10).plus(block[0x1].code)
        CipherState.right = block[0x2].code.shl(0x10).plus(block[0x3].code)
        CipherState.applyKeys(keySchedule)
        for (round in 0x0..0xf) {
            CipherState.left = CipherState.left xor keySchedule[round]
            CipherState.right =
                CipherState.transform(CipherState.left) xor CipherState.right
            CipherState.left =
                CipherState.left.let { l -> CipherState.right.also { CipherState.right = l } }
        }
        // Undoes the swap made by the sixteenth round before the final two subkeys are applied.
        CipherState.left = CipherState.left.let { l -> CipherState.right.also { CipherState.right = l } }
        CipherState.right = CipherState.right xor keySchedule[0x10]
        CipherState.left = CipherState.left xor keySchedule[0x11]
        block[0x0] = (CipherState.left.ushr(0x10)).toChar()
        block[0x1] = (CipherState.left).toChar()
        block[0x2] = (CipherState.right.ushr(0x10)).toChar()
        block[0x3] = (CipherState.right).toChar()
        CipherState.applyKeys(keySchedule)
        output[CipherState.index shl 0x1] = block[0x0].code.toChar()
        output[(CipherState.index shl 0x1).plus(0x1)] =
            block[0x1].code.toChar()
        output[(CipherState.index shl 0x1).plus(0x2)] =
            block[0x2].code.toChar()
        output[(CipherState.index shl 0x1).plus(0x3)] =
            block[0x3].code.toChar()
        CipherState.index = CipherState.index.plus(0x2)
    }
    String(output, 0x0, len)
}
